package b4a.PETSPOP;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

// The app's one activity: the pages manager makes the main page in it, and the back key asks the
// page whether to close.
public class main extends Activity {
    private b4xpagesmanager pages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pages = new b4xpagesmanager(this);
        try {
            pages.start();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            pages.closeRequest();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
