// Stand-in: libGDX's AndroidFileHandle under its obfuscated name: a real gdx FileHandle whose
// Internal files are read through the Android AssetManager. The int type is the FileType's ordinal
// plus one (2 = Internal); b() is exists() and k() is readString().
package t3;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import com.badlogic.gdx.Files.FileType;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class b_2 extends FileHandle {
    public final AssetManager assets;

    public b_2(AssetManager assets, String path, int type) {
        this(assets, path, FileType.values()[type - 1]);
    }

    public b_2(AssetManager assets, String path, FileType type) {
        super(path.replace('\\', '/'), type);
        this.assets = assets;
    }

    public boolean b() {
        return exists();
    }

    public String k() {
        return readString();
    }

    public AssetFileDescriptor getAssetFileDescriptor() throws IOException {
        return assets != null ? assets.openFd(path()) : null;
    }

    @Override
    public FileHandle child(String name) {
        return new b_2(assets, path().isEmpty() ? name : path() + "/" + name, type);
    }

    @Override
    public FileHandle sibling(String name) {
        return parent().child(name);
    }

    @Override
    public FileHandle parent() {
        File parent = file.getParentFile();
        return new b_2(assets, parent == null ? "" : parent.getPath(), type);
    }

    @Override
    public InputStream read() {
        if (type != FileType.Internal) {
            return super.read();
        }
        try {
            return assets.open(path());
        } catch (IOException e) {
            throw new GdxRuntimeException("Error reading file: " + file + " (" + type + ")", e);
        }
    }

    @Override
    public boolean exists() {
        if (type != FileType.Internal) {
            return super.exists();
        }
        try {
            assets.open(path()).close();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public File file() {
        if (type == FileType.Local) {
            return new File(Gdx.files.getLocalStoragePath(), path());
        }
        return super.file();
    }
}
