// Stand-in for the B4A runtime's File (no registry serves it): the assets folder and the app's
// internal folder, with text read and written whole.
package anywheresoftware.b4a.objects.streams;

import android.content.res.AssetFileDescriptor;
import anywheresoftware.b4a.BA;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class File {
    private static final String ASSETS = "AssetsDir";

    public static String getDirAssets() {
        return ASSETS;
    }

    public static String getDirInternal() {
        return BA.applicationContext.getFilesDir().getPath();
    }

    public static boolean Exists(String dir, String name) {
        return new java.io.File(dir, name).exists();
    }

    public static String ReadString(String dir, String name) throws IOException {
        return new String(Files.readAllBytes(Paths.get(dir, name)), StandardCharsets.UTF_8);
    }

    public static void WriteString(String dir, String name, String text) throws IOException {
        Files.write(Paths.get(dir, name), text.getBytes(StandardCharsets.UTF_8));
    }

    // The descriptor of a file of the assets folder, as the media players load it.
    public static AssetFileDescriptor openAsset(String dir, String name) throws IOException {
        if (!ASSETS.equals(dir)) {
            throw new IOException("not in the assets folder: " + dir);
        }
        return BA.applicationContext.getAssets().openFd(name);
    }
}
