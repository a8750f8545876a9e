/*
 * Plays games from the app's start with scripted pieces and a record file, checking the grid,
 * score text, track, pop sounds and pixels. The last tests set a board by hand on a page whose
 * loop stopLoop halted, or on a bare page, and call one rule.
 */
package b4a.PETSPOP;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import anywheresoftware.b4a.objects.collections.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Play from the app's start, with given pieces, then the rules it rests on. */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {
    private static final int WHALE = 1, CAT = 2, CRAB = 3, BIRD = 5;

    /**
     * Score text as shown, four digits, such as 0400.
     */
    private static String score(App app) {
        return app.page._score.getObject().getText().toString();
    }

    @Test
    public void aGameStartsWithTheRecordTheMusicAndThePairShown() throws Exception {
        App.record("1234");
        App app = App.start(new App.Pieces(CAT, BIRD, CRAB));
        b4xmainpage p = app.page;
        assertEquals(1234, p._highscore);
        assertEquals("0000", score(app));
        assertEquals("music.mid", app.track());
        assertTrue(app.playing() && p.mediaPlayer.getObject().isLooping());
        double top = p.areaHeight / 12.0;
        // The cat and bird sit over columns 3 and 4, and the crab, drawn third, over column 1.
        assertEquals(App.COLOURS[CAT], app.pixel(p.posX3, top));
        assertEquals(App.COLOURS[BIRD], app.pixel(p.posX4, top));
        assertEquals(App.COLOURS[CRAB], app.pixel(p.posX1, top));
    }

    @Test
    public void aPieceFallsARowEachStepAndLandsOnItsColumnsStack() {
        App app = App.start(new App.Pieces(CAT, BIRD, BIRD, CAT));
        b4xmainpage p = app.page;
        int y = p.pieceY;
        app.idle(p.dropDelay / 1000.0);
        assertEquals(y + p.rowHeight, p.pieceY);
        app.idleUntilPlaced(3, 60);
        assertEquals(CAT, p._grid[2][9]);
        assertEquals(BIRD, p._grid[3][9]);
        assertEquals(BIRD, p._grid[2][8]);
        // The third piece, a bird, lands on the cat in column 3: "539" is kind 5, column 3, row 9.
        assertEquals("539", p._placements[3]);
    }

    @Test
    public void fourAlikePopScoreAndCollapseWhileThreeStay() {
        App app = App.start(new App.Pieces(CAT, CAT, CAT, CAT, WHALE, BIRD));
        b4xmainpage p = app.page;
        app.idleUntilPlaced(3, 60);
        app.idle(1);
        // Cats at (2, 9), (3, 9) and (2, 8) touch but are only three; the fourth, at (3, 8),
        // closes a square of four worth 4 x 100.
        assertEquals("three alike stay", CAT, p._grid[2][8]);
        assertEquals(0, app.popSounds());
        app.idleUntilPlaced(4, 30);
        app.idle(3);
        assertEquals(1, app.popSounds());
        assertEquals("0400", score(app));
        for (int row = 0; row < 10; row++) {
            assertEquals(0, p._grid[2][row] + p._grid[3][row]);
        }
        assertEquals(App.BOARD, app.pixel(p.posX3, p.rowY11));
    }

    @Test
    public void aGroupFinishedByARoundsSixthPiecePopsBeforeTheSeventhLands() {
        App app = App.start(new App.Pieces(CAT, WHALE, CRAB, WHALE, WHALE, WHALE, BIRD, BIRD));
        b4xmainpage p = app.page;
        // Whales land at (3, 9), (3, 8), (2, 7) and sixth at (3, 7), four touching; after they
        // pop, the crab stays on the cat in column 3.
        app.idleUntilPlaced(6, 120);
        app.idle(2);
        assertEquals(6, p._totalplaced);
        assertEquals("0400", score(app));
        assertEquals(0, p._grid[3][9] + p._grid[2][7]);
        assertEquals(CRAB, p._grid[2][8]);
    }

    @Test
    public void aJellyfishFromTheSecondRoundClearsTheKindBelowIt() {
        // Cats and birds in a checkerboard in columns 3 and 4, then a jellyfish in column 3.
        App.Pieces pieces = new App.Pieces(CAT, BIRD, BIRD, CAT, CAT, BIRD, BIRD, CAT, CAT, BIRD, BIRD, CAT);
        // One queued roll of 1 gives a single jellyfish, since an empty queue rolls 2; other
        // bounds give column 3.
        pieces.jellyChecks.add(1);
        pieces.jellyColumn = 3;
        App app = App.start(pieces);
        b4xmainpage p = app.page;
        app.idleUntilPlaced(11, 200);
        app.idle(p.dropDelay / 1000.0 + 0.1);
        assertEquals(6, p.shapeType);
        assertEquals("jfish.mp3", app.track());
        app.tap("droite");
        app.idleUntilPlaced(12, 30);
        assertEquals("it cannot be steered", 3, p._landcolumn);
        assertEquals("music.mid", app.track());
        assertEquals("six birds at 150", "0900", score(app));
        // Column 3 keeps cats at rows 10, 8 and 6 and column 4 at rows 9 and 7; collapsed they
        // touch: 900 + 5 x 100 = 1400.
        app.idle(5);
        // The five cats left touch once the columns collapse, and pop too.
        assertEquals("1400", score(app));
        for (int row = 0; row < 10; row++) {
            assertEquals(0, p._grid[2][row] + p._grid[3][row]);
        }
    }

    @Test
    public void aFullColumnEndsTheGameAndTheBeatenRecordIsSavedAndShown() throws Exception {
        App.record("100");
        int[] animals = new int[60];
        for (int i = 0; i < animals.length; i++) {
            // After four cats that pop, column 3 gets cat, bird, cat and column 4 bird, cat, bird:
            // a checkerboard with no four alike, so a column reaches ten.
            animals[i] = i < 4 ? CAT : (i % 4 == 0 || i % 4 == 3) ? CAT : BIRD;
        }
        App app = App.start(new App.Pieces(animals));
        b4xmainpage p = app.page;
        for (int i = 0; i < 400 && !p.blocked && !p.finished; i++) {
            app.idle(1);
        }
        app.idle(1);
        assertEquals("gameover.mp3", app.track());
        assertEquals(App.BOARD, app.pixel(p.posX1, p.areaHeight / 12.0));
        app.idle(5);
        assertEquals(View.VISIBLE, app.view("gameover").getVisibility());
        assertEquals("GAME OVER\nBEST: 0400", p._gameover.getObject().getText().toString());
        // The 400 from the first four cats beats the record of 100, so it shows as BEST and
        // loadHighScore returns it.
        assertEquals(400, p.loadHighScore());
    }

    @Test
    public void collapseKeepsEachColumnsOrderWithTheGapsOnTop() throws Exception {
        b4xmainpage page = new b4xmainpage();
        page._class_globals();
        page._grid[0][2] = CAT;
        page._grid[0][5] = BIRD;
        page._grid[0][9] = CRAB;
        page._grid[5][0] = WHALE;
        // Column 0's cat, bird and crab at rows 2, 5 and 9 settle at 7, 8 and 9 in order; column
        // 5's whale falls from row 0 to 9.
        page._collapsecolumns();
        assertEquals(CRAB, page._grid[0][9]);
        assertEquals(BIRD, page._grid[0][8]);
        assertEquals(CAT, page._grid[0][7]);
        assertEquals(0, page._grid[0][2] + page._grid[0][5]);
        assertEquals(WHALE, page._grid[5][9]);
    }

    @Test
    public void aJellyfishWithNothingBelowClearsOnlyItsCellAndAnEmptyPopIsSilent() throws Exception {
        App app = App.start(new App.Pieces(CAT)).stopLoop();
        b4xmainpage p = app.page;
        p._grid = new int[6][10];
        p._grid[0][9] = 6;
        p._grid[1][9] = CAT;
        // _landcolumn and _landrow locate the jellyfish by one-based column and row, as
        // placeAnimal sets them.
        p._landcolumn = 1;
        p._landrow = 10;
        p.activateMedusa();
        app.idle(3);
        assertEquals(0, p._grid[0][9]);
        assertEquals(CAT, p._grid[1][9]);
        assertEquals("0000", score(app));
        List none = new List();
        none.Initialize();
        p._animatepop(none);
        app.idle(1);
        // One sound is counted after both the jellyfish and the empty pop; the test takes it as
        // the jellyfish's, so the empty list adds none.
        assertEquals(1, app.popSounds());
    }

    @Test
    public void aChainedPassScoresTwice() throws Exception {
        App app = App.start(new App.Pieces(CAT)).stopLoop();
        b4xmainpage p = app.page;
        p._grid = new int[6][10];
        // Four whales pop first; the cats above them then fall beside the cat below, four in a row.
        int[][] whales = {{1, 9}, {2, 9}, {3, 9}, {4, 9}};
        for (int[] w : whales) {
            p._grid[w[0]][w[1]] = WHALE;
        }
        p._grid[0][9] = CAT;
        p._grid[1][8] = p._grid[2][8] = p._grid[3][8] = CAT;
        p.verifyRegroupements();
        app.idle(4);
        assertEquals("0400 then 4 x 100 x 2", "1200", score(app));
    }
}
