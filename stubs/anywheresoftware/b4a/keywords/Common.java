// Stand-in for the B4A runtime's keywords (no registry serves it): resumable subs resumed on the
// main looper, the async message box, numbers and the log. Only what this project calls.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.util.Log;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final anywheresoftware.b4a.keywords.constants.DialogResponse DialogResponse = null;
    public static Random random = new Random();
    // Each entry: event name, BA, waiting sub, awaited sender (null for any).
    private static final ArrayList<Object[]> waiting = new ArrayList<>();

    private static Handler handler() {
        return new Handler(Looper.getMainLooper());
    }

    private static void resume(BA ba, BA.ResumableSub sub, Object[] result) {
        try {
            sub.resume(ba, result);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void Sleep(BA ba, BA.ResumableSub sub, int milliseconds) {
        handler().postDelayed(() -> resume(ba, sub, null), milliseconds);
    }

    public static void WaitFor(String event, BA ba, BA.ResumableSub sub, Object sender) {
        Object awaited = sender instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) sender).getObject() : sender;
        waiting.add(new Object[] {event, ba, sub, awaited});
    }

    private static void raise(String event, BA ba, Object sender, Object value) {
        for (Object[] w : waiting) {
            if (w[0].equals(event) && (ba == null || w[1] == ba) && (w[3] == null || w[3] == sender)) {
                waiting.remove(w);
                resume((BA) w[1], (BA.ResumableSub) w[2], new Object[] {value});
                return;
            }
        }
    }

    public static void ReturnFromResumableSub(BA.ResumableSub sub, Object value) {
        handler().post(() -> raise("complete", null, sub, value));
    }

    public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel,
            String negative, CanvasWrapper.BitmapWrapper icon, BA ba, boolean cancelable) {
        DialogInterface.OnClickListener click = (d, which) -> raise("msgbox_result", ba, null, which);
        AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message)
                .setCancelable(cancelable).setOnCancelListener(d -> raise("msgbox_result", ba, null, DialogResponse.CANCEL));
        if (positive.length() > 0) {
            b.setPositiveButton(positive, click);
        }
        if (cancel.length() > 0) {
            b.setNeutralButton(cancel, click);
        }
        if (negative.length() > 0) {
            b.setNegativeButton(negative, click);
        }
        return b.show();
    }

    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static double Abs(double value) {
        return Math.abs(value);
    }

    public static long Round(double value) {
        return Math.round(value);
    }

    public static String NumberFormat2(double number, int minimumIntegers, int maximumFractions,
            int minimumFractions, boolean groupingUsed) {
        NumberFormat f = NumberFormat.getInstance(Locale.US);
        f.setMinimumIntegerDigits(minimumIntegers);
        f.setMaximumFractionDigits(maximumFractions);
        f.setMinimumFractionDigits(minimumFractions);
        f.setGroupingUsed(groupingUsed);
        return f.format(number);
    }

    public static void LogImpl(String id, String message, int color) {
        // The id and color go unused in this stub, where B4A's log shows the message in that
        // color.
        Log.i("B4A", message);
    }

    public static void ExitApplication() {
        Process.killProcess(Process.myPid());
    }

    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }
}
