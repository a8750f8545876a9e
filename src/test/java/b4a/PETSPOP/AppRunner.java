package b4a.PETSPOP;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.TreeMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the app under Robolectric, its host here: runs the main activity's looper for -Dseconds,
 * taps -Dtaps ("seconds:what,...", what being a control's id, Yes, No or back), prints the app's
 * log and writes the screen to -Dpng. Run by the README's start command, not by the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRunner {
    /**
     * What the host needs for media: every file plays for ten minutes. (The shadow player's looping
     * doubles its pending events at each loop, so a short track would swamp the looper.)
     */
    static void hostMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
    }

    /** Taps a control by its id, a dialog's Yes or No, or the back key. */
    static void tap(main activity, String what) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        boolean dialogShown = dialog != null && dialog.isShowing();
        if (what.equals("Yes") || what.equals("No")) {
            dialog.getButton(what.equals("Yes") ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
        } else if (what.equals("back")) {
            if (dialogShown) {
                dialog.onBackPressed();
            } else {
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            }
        } else {
            activity.findViewById(activity.getResources().getIdentifier(what, "id", activity.getPackageName())).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper for the given milliseconds, a tenth of a second at a time. */
    static void idle(long milliseconds) {
        for (long t = 0; t < milliseconds; t += 100) {
            long started = System.nanoTime();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, milliseconds - t)));
            if (System.getProperty("trace") != null) System.out.println("t+" + t + " took " + (System.nanoTime() - started) / 1000000 + " ms");
        }
    }

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        hostMedia();
        TreeMap<Long, String> taps = new TreeMap<>();
        for (String t : System.getProperty("taps", "").split(",")) {
            if (t.contains(":")) {
                long at = (long) (Double.parseDouble(t.substring(0, t.indexOf(':'))) * 1000);
                while (taps.containsKey(at)) {
                    at++;
                }
                taps.put(at, t.substring(t.indexOf(':') + 1).trim());
            }
        }
        main activity = Robolectric.buildActivity(main.class).setup().get();
        long now = 0;
        long end = (long) (Double.parseDouble(System.getProperty("seconds", "30")) * 1000);
        for (long at : taps.keySet()) {
            if (at > end) {
                break;
            }
            idle(at - now);
            now = at;
            System.out.println("** tap " + taps.get(at) + " at " + at + " ms **");
            tap(activity, taps.get(at));
        }
        idle(end - now);
        View screen = activity.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        String png = System.getProperty("png", "target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("** screen written to " + png + " **");
    }
}
