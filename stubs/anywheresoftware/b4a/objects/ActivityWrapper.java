// Stand-in for the B4A runtime's Activity wrapper (no registry serves it).
package anywheresoftware.b4a.objects;

import android.app.Activity;
import anywheresoftware.b4a.AbsObjectWrapper;

public class ActivityWrapper extends AbsObjectWrapper<Activity> {
    public void Finish() {
        getObject().finish();
    }
}
