// Stand-in for the pages library's manager (no registry serves it): makes the main page, gives it
// a root panel filling the activity and raises its page events, logging each once the page has
// asked for it.
package b4a.PETSPOP;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class b4xpagesmanager {
    public boolean _vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv2 = false;
    final Activity activity;
    private final BA ba;
    b4xmainpage page;

    public b4xpagesmanager(Activity activity) {
        this.activity = activity;
        ba = new BA(activity, this);
        b4xpages.manager = this;
    }

    private Object raise(String event, Object... args) {
        if (_vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv2) {
            Log.i("B4A", "** MainPage: " + event + " **");
        }
        return page.ba.raiseEvent(page, event, args);
    }

    public void start() throws Exception {
        page = new b4xmainpage();
        page._initialize(ba);
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        raise("B4XPAGE_CREATED", (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), root));
    }

    // The activity closes only when the page's close request answers True.
    public void closeRequest() {
        Object answer = raise("B4XPage_CloseRequest");
        if (answer instanceof Common.ResumableSubWrapper) {
            Common.WaitFor("complete", ba, new BA.ResumableSub() {
                @Override
                public void resume(BA ba, Object[] result) {
                    if (Boolean.TRUE.equals(result[0])) {
                        activity.finish();
                    }
                }
            }, answer);
        } else if (Boolean.TRUE.equals(answer)) {
            activity.finish();
        }
    }
}
