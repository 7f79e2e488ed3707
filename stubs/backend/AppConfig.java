// Stand-in: libGDX's AndroidApplicationConfiguration under the app's name, with the fields the
// game fragment sets (libGDX's defaults).
package backend;

public class AppConfig {
    public boolean useAccelerometer = true;
    public boolean useCompass = true;
    public boolean useImmersiveMode = false;
    public int numSamples = 0;
}
