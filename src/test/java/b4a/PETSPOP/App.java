package b4a.PETSPOP;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import anywheresoftware.b4a.keywords.Common;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/** The app started from its activity with given pieces, and what a test reads of it. */
final class App {
    final main activity;
    final b4xmainpage page;

    /** Animals in the order the game draws them; jelly checks are the rolls of Rnd(1, 5), 1 is a jellyfish. */
    static final class Pieces extends Random {
        final int[] animals;
        final ArrayDeque<Integer> jellyChecks = new ArrayDeque<>();
        int drawn;
        int jellyColumn = 1;

        Pieces(int... animals) {
            this.animals = animals;
        }

        @Override
        public int nextInt(int bound) {
            if (bound == 5) {
                return animals[drawn++ % animals.length] - 1;
            }
            if (bound == 4) {
                return jellyChecks.isEmpty() ? 1 : jellyChecks.poll() - 1;
            }
            return jellyColumn - 1;
        }
    }

    App(main activity) {
        this.activity = activity;
        this.page = b4xpages.manager.page;
    }

    /** Starts the app and runs it until the board's Start has begun the game. */
    static App start(Pieces pieces) {
        Common.random = pieces;
        AppRunner.hostMedia();
        // A media player's source reads as the name of the track it was opened from.
        DataSource.setFileDescriptorTransform(App::trackName);
        App app = new App(Robolectric.buildActivity(main.class).setup().get());
        for (int i = 0; i < 100 && app.page.areaWidth == 0; i++) {
            app.idle(0.1);
        }
        assertTrue("the game began", app.page.areaWidth > 0);
        return app;
    }

    private static String trackName(FileDescriptor fd, long offset) {
        try {
            for (String name : new String[] {"music.mid", "jfish.mp3", "gameover.mp3"}) {
                byte[] track = Files.readAllBytes(Paths.get("src/main/assets", name));
                ByteBuffer read = ByteBuffer.allocate(track.length);
                new FileInputStream(fd).getChannel().read(read, offset);
                if (Arrays.equals(track, read.array())) {
                    return name;
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return "?";
    }

    /** Writes the record file before the app starts. */
    static void record(String text) throws Exception {
        Files.write(RuntimeEnvironment.getApplication().getFilesDir().toPath().resolve("highscore.txt"), text.getBytes());
    }

    void idle(double seconds) {
        AppRunner.idle((long) (seconds * 1000));
    }

    /** Runs the game until its placement counter reaches count, at most the given seconds. */
    void idleUntilPlaced(int count, double seconds) {
        for (double t = 0; t < seconds && page._totalplaced < count; t += 0.1) {
            idle(0.1);
        }
        assertTrue("placed " + count, page._totalplaced >= count);
    }

    void tap(String what) {
        AppRunner.tap(activity, what);
    }

    View view(String id) {
        return activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
    }

    /** The colour the board shows at (x, y) of the turtle's canvas. */
    int pixel(double x, double y) {
        View board = view("tur2");
        Bitmap shot = Bitmap.createBitmap(board.getWidth(), board.getHeight(), Bitmap.Config.ARGB_8888);
        board.draw(new Canvas(shot));
        return shot.getPixel((int) x, (int) y) | 0xFF000000;
    }

    String track() {
        return ReflectionHelpers.getField(shadowOf(page.mediaPlayer.getObject()).getDataSource(), "dataSource");
    }

    boolean playing() {
        return page.mediaPlayer.getObject().isPlaying();
    }

    int popSounds() {
        List<?> played = ReflectionHelpers.getField(shadowOf(page._soundpool.getObject()), "playedSounds");
        return played.size();
    }

    /** Stops the game loop at its next drop step, leaving the board to the test. */
    App stopLoop() {
        page.exiting = true;
        idle(1);
        page.exiting = false;
        return this;
    }

    static final int BOARD = 0xFFFFF4E0;
    static final int[] COLOURS = {0, 0xFF1E63D6, 0xFFF08A1C, 0xFFD62828, 0xFF2BA84A, 0xFFE8C21A, 0xFF9B4DCA};
}
