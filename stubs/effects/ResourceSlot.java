// Stand-in: the Facebook SDK's slot for an on-device model (which asset, its downloaded file, what runs once it is there) under the name the recovered code uses.
package effects;

import java.io.File;

public final class ResourceSlot {
    public ResourceInfo source;
    public File file;
    public Runnable onReady;
}
