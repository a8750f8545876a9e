// Stand-in for the B4A runtime's view wrapper (no registry serves it): a view placed by its margins
// in a frame, as the designer scripts and the page move and size it.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.AbsObjectWrapper;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    private ViewGroup.MarginLayoutParams lp() {
        return (ViewGroup.MarginLayoutParams) getObject().getLayoutParams();
    }

    private void set(Runnable change) {
        change.run();
        getObject().setLayoutParams(lp());
    }

    public int getLeft() {
        return lp().leftMargin;
    }

    public void setLeft(int left) {
        set(() -> lp().leftMargin = left);
    }

    public int getTop() {
        return lp().topMargin;
    }

    public void setTop(int top) {
        set(() -> lp().topMargin = top);
    }

    public int getWidth() {
        return lp().width;
    }

    public void setWidth(int width) {
        set(() -> lp().width = width);
    }

    public int getHeight() {
        return lp().height;
    }

    public void setHeight(int height) {
        set(() -> lp().height = height);
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
}
