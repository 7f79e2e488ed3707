// Stand-in: libGDX's AndroidFiles under the app's name: Internal files come from the APK's assets
// through the AssetManager, Local files from the app's files directory, External ones from its
// external files directory.
package app.sdk.events;

import android.content.Context;
import android.content.res.AssetManager;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.files.FileHandle;

import java.io.File;

public class AssetFileAccess implements Files {
    public final AssetManager assets;
    public final String localPath;
    public final String externalPath;

    public AssetFileAccess(AssetManager assets, Context context) {
        this.assets = assets;
        this.localPath = context.getFilesDir().getAbsolutePath() + "/";
        File external = context.getExternalFilesDir(null);
        this.externalPath = external != null ? external.getAbsolutePath() + "/" : null;
    }

    /**
     * Internal paths always go to the AssetManager here, while libGDX's AndroidFiles first checks
     * an APK expansion file once one is set.
     */
    @Override
    public FileHandle getFileHandle(String path, FileType type) {
        return new t3.b_2(type == FileType.Internal ? assets : null, path, type);
    }

    @Override public FileHandle classpath(String path) { return getFileHandle(path, FileType.Classpath); }
    @Override public FileHandle internal(String path) { return getFileHandle(path, FileType.Internal); }
    @Override public FileHandle external(String path) { return getFileHandle(path, FileType.External); }
    @Override public FileHandle absolute(String path) { return getFileHandle(path, FileType.Absolute); }
    @Override public FileHandle local(String path) { return getFileHandle(path, FileType.Local); }
    @Override public String getExternalStoragePath() { return externalPath; }
    @Override public boolean isExternalStorageAvailable() { return externalPath != null; }
    @Override public String getLocalStoragePath() { return localPath; }
    @Override public boolean isLocalStorageAvailable() { return true; }
}
