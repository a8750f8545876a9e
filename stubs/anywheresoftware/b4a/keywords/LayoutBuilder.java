// Stand-in for the B4A runtime's layout builder (no registry serves it): scales the designer's
// views to the screen before a designer script sets its own sizes.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;
import java.util.Map;

public class LayoutBuilder {
    private static float scale = 1;

    // The views were laid out for a 320 x 480 dip screen; a larger screen grows them by rate times
    // its relative growth.
    public static void setScaleRate(double rate) {
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        double diagonal = Math.hypot(dm.widthPixels, dm.heightPixels) / dm.density;
        scale = (float) (1 + rate * (diagonal / Math.hypot(320, 480) - 1));
    }

    public static void scaleAll(Map<String, ViewWrapperAndAnchor> props) {
        for (ViewWrapperAndAnchor p : props.values()) {
            ViewWrapper<?> v = p.vw;
            v.setLeft(Math.round(v.getLeft() * scale));
            v.setTop(Math.round(v.getTop() * scale));
            v.setWidth(Math.round(v.getWidth() * scale));
            v.setHeight(Math.round(v.getHeight() * scale));
            if (v.getObject() instanceof TextView) {
                TextView t = (TextView) v.getObject();
                t.setTextSize(0, t.getTextSize() * scale);
            }
        }
    }

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }
}
