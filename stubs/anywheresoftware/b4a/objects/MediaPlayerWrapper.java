// Stand-in for the B4A runtime's MediaPlayer (no registry serves it), over android.media.MediaPlayer.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;
import java.io.IOException;

public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
    public void Initialize() {
        setObject(new MediaPlayer());
    }

    public void Load(String dir, String name) throws IOException {
        getObject().reset();
        // Only the assets folder loads in this stub; B4A's MediaPlayer also loads other folders.
        try (AssetFileDescriptor fd = File.openAsset(dir, name)) {
            getObject().setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
        }
        getObject().prepare();
    }

    public void Play() {
        getObject().start();
    }

    public void Stop() {
        getObject().stop();
    }

    public void Release() {
        getObject().release();
    }

    public void setLooping(boolean looping) {
        getObject().setLooping(looping);
    }
}
