// Stand-in: the Facebook SDK class whose crash-guard entry shields background event logging; only its class is used.
package indexing;

public final class EventBridge {
    private EventBridge() {
    }
}
