// Stand-in: the attribution SDK's consent flags; by default sharing is allowed.
package app.events;

public final class ErrorCodes {
    private static final ErrorCodes DEFAULT = new ErrorCodes(true);
    public final boolean allowed;

    public ErrorCodes(boolean allowed) {
        this.allowed = allowed;
    }

    public static ErrorCodes getDefault() {
        return DEFAULT;
    }
}
