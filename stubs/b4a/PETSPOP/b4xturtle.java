// Stand-in for the turtle-graphics custom view library (no registry serves it), with the members
// this project calls under the names it calls them by. The turtle draws at once onto a bitmap the
// size of the view, which the view shows; heading 0 points right and stamps turn with the heading.
package b4a.PETSPOP;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class b4xturtle {
    private BA ba;
    private String eventName;
    private View view;
    private Bitmap drawing;
    private Canvas canvas;
    private final Paint pen = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float x, y, heading;
    private boolean penDown = true, marker = true;

    public String _initialize(BA ba, Object callback, String eventName) {
        this.ba = ba;
        this.eventName = eventName;
        return "";
    }

    public void _designercreateview(Object base) {
        Context context = ((View) base).getContext();
        view = new View(context) {
            @Override
            protected void onSizeChanged(int w, int h, int oldw, int oldh) {
                if (w == 0 || h == 0) {
                    return;
                }
                Bitmap old = drawing;
                drawing = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                canvas = new Canvas(drawing);
                if (old == null) {
                    x = w / 2f;
                    y = h / 2f;
                    new Handler(Looper.getMainLooper()).post(() -> ba.raiseEvent(b4xturtle.this, eventName + "_start"));
                } else {
                    canvas.drawBitmap(old, 0, 0, null);
                }
            }

            @Override
            protected void onDraw(Canvas c) {
                if (drawing != null) {
                    c.drawBitmap(drawing, 0, 0, null);
                }
                if (marker) {
                    Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
                    p.setColor(Color.GREEN);
                    c.drawCircle(x, y, 8 * getResources().getDisplayMetrics().density, p);
                }
            }
        };
        ((ViewGroup) base).addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean IsInitialized() {
        return view != null;
    }

    public int _getvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv2() {
        return drawing.getWidth();
    }

    public int _getvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv0() {
        return drawing.getHeight();
    }

    // Stop: every move is drawn at once, so nothing is left pending to cancel.
    public b4xturtle _vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv7() {
        view.invalidate();
        return this;
    }

    // Clear the drawing.
    public b4xturtle _vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6() {
        drawing.eraseColor(Color.TRANSPARENT);
        view.invalidate();
        return this;
    }

    // Show or hide the turtle's own marker.
    public b4xturtle _vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv0(boolean visible) {
        marker = visible;
        view.invalidate();
        return this;
    }

    // Pen up.
    public b4xturtle _vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv4() {
        penDown = false;
        return this;
    }

    // Pen size.
    public b4xturtle _vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv7(float size) {
        pen.setStrokeWidth(size);
        return this;
    }

    // Turn toward (toX, toY) and move there, drawing a line only when the pen is down.
    public b4xturtle _vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1(float toX, float toY) {
        if (toX != x || toY != y) {
            heading = (float) Math.toDegrees(Math.atan2(toY - y, toX - x));
        }
        if (penDown) {
            canvas.drawLine(x, y, toX, toY, pen);
        }
        x = toX;
        y = toY;
        view.invalidate();
        return this;
    }

    // Stamp the bitmap centred on the turtle, turned to its heading; it stays on the drawing.
    public b4xturtle _vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(B4XViewWrapper.B4XBitmapWrapper bitmap) {
        Bitmap b = bitmap.getObject();
        canvas.save();
        canvas.rotate(heading, x, y);
        canvas.drawBitmap(b, x - b.getWidth() / 2f, y - b.getHeight() / 2f, null);
        canvas.restore();
        view.invalidate();
        return this;
    }

    public float _vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv4() {
        return x;
    }

    public float _vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv5() {
        return y;
    }

    // Move to the centre of the canvas.
    public b4xturtle _vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1() {
        return _vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1(drawing.getWidth() / 2f, drawing.getHeight() / 2f);
    }

    // Back to the start heading.
    public b4xturtle _vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6() {
        heading = 0;
        return this;
    }
}
