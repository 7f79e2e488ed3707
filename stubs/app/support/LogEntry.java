// Stand-in: the attribution SDK's log-tag holder under one of the names the recovered code uses; it is the merged companion i5.i_2 (kind 19 with a tag).
package app.support;

public class LogEntry extends i5.i_2 {
    public LogEntry(int kind) {
        super(kind);
    }

    public LogEntry(int kind, String tag) {
        super(kind, tag);
    }
}
