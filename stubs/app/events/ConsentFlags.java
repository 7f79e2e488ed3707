// Stand-in: the attribution SDK's consent flags; by default sharing is allowed.
package app.events;

public final class ConsentFlags {
    private static final ConsentFlags DEFAULT = new ConsentFlags(true);
    public final boolean allowed;

    public ConsentFlags(boolean allowed) {
        this.allowed = allowed;
    }

    public static ConsentFlags getDefault() {
        return DEFAULT;
    }
}
