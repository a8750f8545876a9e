// Stand-in for the GIF-view custom view library (no registry serves it): shows a GIF of the assets,
// animated, in an image view filling the designer's panel.
package b4a.PETSPOP;

import android.graphics.ImageDecoder;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import anywheresoftware.b4a.BA;
import java.io.IOException;

public class b4xgifview {
    private ImageView view;

    public String _initialize(BA ba, Object callback, String eventName) {
        return "";
    }

    public void _designercreateview(Object base) {
        view = new ImageView(((View) base).getContext());
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ((ViewGroup) base).addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public String _setgif(String dir, String name) throws IOException {
        Drawable gif = ImageDecoder.decodeDrawable(ImageDecoder.createSource(view.getContext().getAssets(), name));
        view.setImageDrawable(gif);
        if (gif instanceof Animatable) {
            ((Animatable) gif).start();
        }
        return "";
    }
}
