// Stand-in for the B4A runtime's class base (no registry serves it): each object gets its own BA
// and runs its _class_globals once.
package anywheresoftware.b4a;

public interface B4AClass {
    boolean IsInitialized();

    abstract class ImplB4AClass implements B4AClass {
        public BA ba;

        protected void innerInitialize(BA outer) {
            if (ba == null) {
                ba = new BA(outer.context, this);
                ba.raiseEvent(null, "class_globals");
            }
        }

        public boolean IsInitialized() {
            return ba != null;
        }
    }
}
