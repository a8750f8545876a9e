// Stand-in for the pages library (no registry serves it): reaches the one pages manager and the
// activity that holds the pages.
package b4a.PETSPOP;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;

public class b4xpages {
    static b4xpagesmanager manager;

    public static b4xpagesmanager _vv4(BA ba) {
        return manager;
    }

    public static ActivityWrapper _getnativeparent(BA ba, Object page) {
        return (ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), manager.activity);
    }
}
