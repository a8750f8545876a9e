/*
 * Checks the page's board rules one method at a time on a bare b4xmainpage, with its fields from
 * _class_globals and six columns laid out by hand in setUp. Each test writes fields such as _grid,
 * pieceX and the column tops, calls one rule and reads back what it changed. No activity or game
 * loop runs, so no timing enters.
 */
package b4a.PETSPOP;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.objects.collections.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the page rests on, on a page with its globals and a 720 x 1200 board. */
@RunWith(RobolectricTestRunner.class)
public class BoardRulesTest {
    private b4xmainpage page;

    @Before
    public void setUp() throws Exception {
        page = new b4xmainpage();
        page._class_globals();
        // Column centres sit 120 apart across the 720-wide board, and the tests aim the piece 2
        // left of a centre, as on a column's mark.
        page.posX1 = 60;
        page.posX2 = 180;
        page.posX3 = 300;
        page.posX4 = 419;
        page.posX5 = 540;
        page.posX6 = 660;
        page.animalSize = 90;
        page.rowHeight = 100;
    }

    @Test
    public void floodCellCollectsATouchingGroupUpToTheLastColumnAndRow() throws Exception {
        // An L of five cats (kind 2), indexed [column][row], that reaches column 5 and row 9, the
        // last of each.
        int[][] cats = {{3, 9}, {4, 9}, {5, 9}, {5, 8}, {5, 7}};
        for (int[] c : cats) {
            page._grid[c[0]][c[1]] = 2;
        }
        page._grid[4][8] = 5;
        page._grid[2][8] = 2; // touches the group only at a corner
        List group = new List();
        group.Initialize();
        // Started from the L's top end, the search must turn through (5, 9) and (4, 9) to reach
        // (3, 9), and a count of five means the corner cat at (2, 8) and the kind 5 cell were both
        // left out.
        page.floodCell(5, 7, 2, group);
        assertEquals(5, group.getSize());
        page.floodCell(3, 9, 2, group); // visited cells are not collected again
        assertEquals(5, group.getSize());
    }

    @Test
    public void placeAnimalStoresTheCellUnderThePieceWithTheRowClamped() throws Exception {
        // 417 is within half an animal (45) of posX4, giving column 4 (index 3), and 1100 gives
        // the bottom row (index 9); _placements[1] reads kind, column and one-based row: 3, 4, 10.
        page.pieceX = page.posX4 - 2;
        page.pieceY = 1100;
        page.placeAnimal(3);
        assertEquals(3, page._grid[3][9]);
        assertEquals("3410", page._placements[1]);
        // 50 lands in the top row, index 0; 1600, past the board, is clamped to row 10.
        page.pieceY = 50;
        page.placeAnimal(4);
        assertEquals(4, page._grid[3][0]);
        page.pieceY = 1600;
        page.placeAnimal(5);
        assertEquals(10, page._landrow);
        page.pieceX = 120; // no column centre within half an animal
        page.placeAnimal(1);
        // 120 is 60 from both posX1 and posX2, more than 45, and column 1 is expected; the
        // counters see all four calls but kind 3 once.
        assertEquals(1, page._landcolumn);
        assertEquals(4, page._totalplaced);
        assertEquals(1, page._animal3count);
    }

    @Test
    public void checkGameOverIsRaisedByTenInOneColumn() throws Exception {
        page._col6count = 9;
        page.checkGameOver();
        assertFalse(page.blocked);
        // Ten in a column, one per row, is the first count that blocks.
        page._col6count = 10;
        page.checkGameOver();
        assertTrue(page.blocked);
    }

    @Test
    public void updateTargetYTakesTheTopOfThePiecesColumn() throws Exception {
        page._col1top = 1100;
        page._col6top = 700;
        page.pieceX = page.posX1 - 2;
        page.updateTargetY();
        assertEquals(1100, page.floorY);
        page.pieceX = page.posX6 - 2;
        page.updateTargetY();
        assertEquals(700, page.floorY);
        page.pieceX = page.posX6; // between steps the piece is not on a column's mark
        page.updateTargetY();
        assertEquals(700, page.floorY);
    }

    @Test
    public void applyInputStateStopsAtTheEdgesAndAtStacksAndWaitsDuringAJellyfish() throws Exception {
        page._col1top = page._col2top = page._col5top = page._col6top = 1100;
        // Column 3's top at 400 is above the piece at 500, so a move into it is refused, while the
        // tops at 1100 leave room.
        page._col3top = 400;
        page.pieceY = 500;
        page.pieceX = page.posX6;
        page._right = true;
        page._applyinputstate();
        assertEquals(page.posX6, page.pieceX);
        assertFalse(page._right);
        page.pieceX = page.posX1;
        page._left = true;
        page._applyinputstate();
        assertEquals(page.posX1, page.pieceX);
        page._right = true;
        page._applyinputstate();
        assertEquals(page.posX2, page.pieceX);
        page._right = true; // column 3 is stacked above the piece
        page._applyinputstate();
        assertEquals(page.posX2, page.pieceX);
        // Kind 6 is what a jellyfish piece shows as in PlayTest; its press is not applied and
        // stays set.
        page.shapeType = 6;
        page._left = true;
        page._applyinputstate();
        assertEquals(page.posX2, page.pieceX);
        assertTrue("the press waits", page._left);
    }

    @Test
    public void computeOffsetPutsThePieceOneRowAboveItsLanding() throws Exception {
        page.floorY = 800;
        page.pieceX = page.posX2 - 2;
        page.downPressed = true;
        page._computeoffset();
        // One row above the landing: 800 - 100 = 700.
        assertEquals(700, page.pieceY);
        assertFalse(page.downPressed);
    }
}
