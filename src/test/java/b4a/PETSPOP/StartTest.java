/*
 * Starts the activity as the app does and checks the opening screen, then, after four seconds,
 * that the game layout has replaced it, with its controls bound to the page's fields and a game
 * begun.
 */
package b4a.PETSPOP;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void theOpeningShowsThenTheGameLayoutStartsAGame() {
        AppRunner.hostMedia();
        main activity = Robolectric.buildActivity(main.class).setup().get();
        App opening = new App(activity);
        View picture = opening.view("b1");
        int height = activity.getWindow().getDecorView().getHeight();
        // Six sevenths of the window height, cast down to an int: a 1400-high window gives 1200.
        assertEquals((int) (height / 7d * 6), picture.getLayoutParams().height);
        assertNotNull(((ImageView) ((android.view.ViewGroup) opening.view("b2")).getChildAt(0)).getDrawable());

        opening.idle(4);
        App app = new App(activity);
        assertNull(app.view("b1"));
        // The page's view fields must hold the very views the layout shows.
        assertSame(app.view("gauche"), app.page._gauche.getObject());
        assertSame(app.view("son_off"), app.page._son_off.getObject());
        assertEquals(View.INVISIBLE, app.view("son_on").getVisibility());
        assertEquals(View.INVISIBLE, app.view("gameover").getVisibility());
        int gap = app.view("droite").getLeft() - app.view("descendre").getRight();
        // The gap between descendre and droite must recur between droite and reset.
        assertEquals("reset sits one gap after right", gap, app.view("reset").getLeft() - app.view("droite").getRight());
        assertEquals("0000", app.page._score.getObject().getText().toString());
        assertTrue("the board's Start began the game", app.page.areaWidth > 0 && app.page._tur2.IsInitialized());
    }
}
