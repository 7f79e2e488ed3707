// Stand-in: a Facebook-SDK task run under the crash guard by its runTask(), under the name the recovered code uses.
package app.tracking;

public interface ScheduledTask {
    void runTask();
}
