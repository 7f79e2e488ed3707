// Stand-in: the attribution SDK's log-tag holder and /event reply handler under one of the names the recovered code uses; it is the merged companion i5.i_2 (kind 19 with a tag).
package app.support;

public class LogEntry extends i5.i_2 implements app.events.EventMessage {
    public LogEntry(int kind) {
        super(kind);
    }

    public LogEntry(int kind, String tag) {
        super(kind, tag);
    }

    /** Kind 16, the /event reply: the server took the event when it answered 200. */
    @Override
    public boolean handle(app.events.AppHost host, int status, String body) {
        return status == 200;
    }
}
