// Stand-in for the B4A runtime's B4XView, XUI and B4XBitmap (no registry serves them). LoadLayout
// inflates res/layout/<name>.xml into the panel, binds each view to the page field "_" + its id
// (making the custom views through their fields' classes), sends label clicks to the page as
// <id>_click and runs the layout's designer script.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.streams.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class B4XViewWrapper extends ViewWrapper<View> {
    public void LoadLayout(String name, BA ba) throws Exception {
        ViewGroup panel = (ViewGroup) getObject();
        Context context = panel.getContext();
        int first = panel.getChildCount();
        // B4A reads the designer's .bal layout file here; this stub needs an Android layout
        // resource of the same name.
        LayoutInflater.from(context).inflate(context.getResources().getIdentifier(name, "layout", context.getPackageName()), panel, true);
        Map<String, LayoutBuilder.ViewWrapperAndAnchor> props = new HashMap<>();
        for (int i = first; i < panel.getChildCount(); i++) {
            View view = panel.getChildAt(i);
            String id = context.getResources().getResourceEntryName(view.getId());
            // Every inflated view needs an id and a matching public page field, or this throws;
            // B4A skips undeclared views.
            Field field = ba.target.getClass().getField("_" + id);
            Object wrapper = field.getType().getDeclaredConstructor().newInstance();
            if (wrapper instanceof AbsObjectWrapper) {
                ((AbsObjectWrapper<View>) wrapper).setObject(view);
            } else {
                field.getType().getMethod("_initialize", BA.class, Object.class, String.class).invoke(wrapper, ba, ba.target, id);
                field.getType().getMethod("_designercreateview", Object.class).invoke(wrapper, view);
            }
            field.set(ba.target, wrapper);
            // Only text views, buttons included, get a click listener here, while B4A raises click
            // events for other views too.
            if (view instanceof TextView) {
                view.setOnClickListener(v -> ba.raiseEvent(wrapper, id + "_click"));
            }
            ViewWrapper<View> vw = new ViewWrapper<>();
            vw.setObject(view);
            props.put(id, new LayoutBuilder.ViewWrapperAndAnchor(vw));
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int width = panel.getWidth() > 0 ? panel.getWidth() : dm.widthPixels;
        int height = panel.getHeight() > 0 ? panel.getHeight() : dm.heightPixels;
        Class.forName(context.getPackageName() + ".designerscripts.LS_" + name)
                .getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class, int.class, int.class, float.class)
                .invoke(null, ba, panel, new LayoutValues(), new HashMap<>(), props, width, height, dm.density);
    }

    public void RemoveAllViews() {
        ((ViewGroup) getObject()).removeAllViews();
    }

    public static class XUI {
        public B4XBitmapWrapper LoadBitmapResize(String dir, String name, int width, int height, boolean keepAspectRatio)
                throws IOException {
            Bitmap b;
            try (InputStream in = File.openAsset(dir, name).createInputStream()) {
                b = BitmapFactory.decodeStream(in);
            }
            float sx = (float) width / b.getWidth();
            float sy = (float) height / b.getHeight();
            if (keepAspectRatio) {
                sx = sy = Math.min(sx, sy);
            }
            B4XBitmapWrapper w = new B4XBitmapWrapper();
            w.setObject(Bitmap.createScaledBitmap(b, Math.max(1, Math.round(b.getWidth() * sx)),
                    Math.max(1, Math.round(b.getHeight() * sy)), true));
            return w;
        }
    }

    public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {
    }
}
