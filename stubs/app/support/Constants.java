// Stand-in: the Facebook SDK's app-events constants under the name the recovered code uses; tag is the log tag.
package app.support;

public final class Constants {
    public static final String tag = "AppEvents";

    private Constants() {
    }
}
