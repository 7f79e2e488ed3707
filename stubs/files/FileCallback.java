// Stand-in: the Facebook SDK's file-download callback (a downloaded file is ready) under the name the recovered code uses.
package files;

import java.io.File;

public interface FileCallback {
    void onFileReady(File file);
}
