/*
 * Starts the app with scripted pieces, taps controls by id or a dialog's Yes and No, and checks
 * the grid, score text, visibility, dialog titles and media. Pieces fall in turn into columns 3
 * and 4, so a control's effect shows as a landing away from them.
 */
package b4a.PETSPOP;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The controls, tapped in the running app. */
@RunWith(RobolectricTestRunner.class)
public class ControlsTest {
    private static final int WHALE = 1, CAT = 2, BIRD = 5;

    /**
     * Waits one drop step after each tap, so repeated presses are spread a step apart.
     */
    private static void step(App app, String control) {
        app.tap(control);
        app.idle(app.page.dropDelay / 1000.0);
    }

    private static String dialogTitle() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
    }

    @Test
    public void leftAndRightMoveOneColumnAndStopAtTheEdges() {
        // The cat starts in column 3: two taps reach column 1 and the third meets the edge; the
        // bird, from column 4, likewise ends in column 6.
        App app = App.start(new App.Pieces(CAT, BIRD));
        for (int i = 0; i < 3; i++) {
            step(app, "gauche");
        }
        app.idleUntilPlaced(1, 30);
        assertEquals(CAT, app.page._grid[0][9]);
        app.idle(1);
        for (int i = 0; i < 3; i++) {
            step(app, "droite");
        }
        app.idleUntilPlaced(2, 30);
        assertEquals(BIRD, app.page._grid[5][9]);
    }

    @Test
    public void downLandsThePieceAtOnceOnTopOfItsStack() {
        App app = App.start(new App.Pieces(CAT, BIRD, BIRD, CAT));
        app.idleUntilPlaced(2, 60);
        app.idle(1);
        // The third piece, a bird in column 3, gets 2.5 s to land, under the 6 s a whale's fall
        // takes, and must stop on the cat there.
        app.tap("descendre");
        app.idleUntilPlaced(3, 1 + 1.5);
        assertEquals(BIRD, app.page._grid[2][8]);
        assertEquals(CAT, app.page._grid[2][9]);
    }

    @Test
    public void resetAsksNoPlaysOnAndYesDuringALandingStartsANewGameOnAClearedBoard() {
        App app = App.start(new App.Pieces(WHALE, WHALE, CAT, BIRD, CAT, BIRD));
        b4xmainpage p = app.page;
        // A whale falls for 6 s, then plays its landing frames for 3.8 s.
        app.idle(7);
        app.tap("reset");
        assertEquals("Reset ?", dialogTitle());
        // No closes the dialog and the first whale is still placed; seven more seconds put the
        // second whale in its landing frames when Yes is tapped.
        app.tap("No");
        app.idleUntilPlaced(1, 4);
        app.idle(7);
        app.tap("reset");
        app.tap("Yes");
        app.idle(1);
        assertEquals("0000", p._score.getObject().getText().toString());
        assertEquals(0, p._totalplaced);
        assertEquals(View.INVISIBLE, app.view("gameover").getVisibility());
        app.idleUntilPlaced(2, 30);
        assertEquals("2310", p._placements[1]);
        assertEquals("5410", p._placements[2]);
        // A sum of 7 is just the new game's cat and bird: the first whale was cleared and the
        // landing one never stored.
        assertEquals("the old game placed nothing", CAT + BIRD, Arrays.stream(p._grid).flatMapToInt(Arrays::stream).sum());
    }

    @Test
    public void soundOffSilencesThePopAndSoundOnBringsTheMusicBack() {
        App app = App.start(new App.Pieces(CAT, CAT, CAT, CAT, BIRD, 1));
        // son_off stops the music and swaps which sound button shows.
        app.tap("son_off");
        assertFalse(app.playing());
        assertEquals(View.VISIBLE, app.view("son_on").getVisibility());
        assertEquals(View.INVISIBLE, app.view("son_off").getVisibility());
        app.idleUntilPlaced(4, 60);
        app.idle(3);
        assertEquals("0400", app.page._score.getObject().getText().toString());
        // Four cats in a square over columns 3 and 4 pop for 400, but no pop sound is counted
        // while sound is off.
        assertEquals(0, app.popSounds());
        app.tap("son_on");
        assertTrue(app.playing() && app.page.mediaPlayer.getObject().isLooping());
        assertEquals("music.mid", app.track());
        assertEquals(View.VISIBLE, app.view("son_off").getVisibility());
    }

    @Test
    public void exitAsksAndOnlyYesEndsTheApp() {
        App app = App.start(new App.Pieces(CAT, BIRD));
        app.tap("btnsortie");
        assertEquals("Exit ?", dialogTitle());
        app.tap("No");
        // Back goes through main.onKeyDown to the page's close request and opens the same dialog;
        // a second back, with it showing, dismisses it and play goes on.
        app.tap("back");
        assertEquals("Exit ?", dialogTitle());
        app.tap("back");
        app.idleUntilPlaced(1, 30);
        assertFalse(app.activity.isFinishing());
        app.tap("back");
        app.tap("Yes");
        assertTrue(app.activity.isFinishing());
        assertTrue(app.page.exiting);
        // Yes ends the app: the activity finishes, the player reaches END and the root view is
        // emptied.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(app.page.mediaPlayer.getObject()).getState());
        assertEquals(0, ((ViewGroup) app.page._root.getObject()).getChildCount());
    }
}
