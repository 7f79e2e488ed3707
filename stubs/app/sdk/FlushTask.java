// Stand-in: a Facebook-SDK task posted to be run later by its execute(), under the name the recovered code uses.
package app.sdk;

public interface FlushTask {
    void execute();
}
