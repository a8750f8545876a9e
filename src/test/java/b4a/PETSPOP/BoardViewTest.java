/*
 * Lets pieces fall in the running app and reads colours off the drawn board at column centres and
 * row heights.
 */
package b4a.PETSPOP;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The board the turtle draws, as the running app shows it. */
@RunWith(RobolectricTestRunner.class)
public class BoardViewTest {
    @Test
    public void piecesFallRowByRowWithoutTrailsAndStayWhereTheyLand() {
        // The cat falls in column 3, the bird in 4, the crab onto the cat; only the falling cat's
        // own row shows its colour.
        App app = App.start(new App.Pieces(2, 5, 3, 1));
        b4xmainpage p = app.page;
        double top = p.areaHeight / 12.0;
        app.idle(3 * p.dropDelay / 1000.0);
        assertEquals(App.COLOURS[2], app.pixel(p.posX3, p.pieceY));
        assertEquals(App.BOARD, app.pixel(p.posX3, p.pieceY - p.rowHeight));
        assertEquals(App.BOARD, app.pixel(p.posX3, top));
        app.idleUntilPlaced(3, 60);
        assertEquals(App.COLOURS[2], app.pixel(p.posX3, p.rowY11));
        assertEquals(App.COLOURS[5], app.pixel(p.posX4, p.rowY11));
        assertEquals(App.COLOURS[3], app.pixel(p.posX3 - 2, p.rowY10));
    }
}
