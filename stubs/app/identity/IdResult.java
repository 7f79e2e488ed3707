// Stand-in: the attribution SDK's resolved id and its source.
package app.identity;

public final class IdResult {
    public final Object value;
    public final int source;

    public IdResult(Object value, int source) {
        this.value = value;
        this.source = source;
    }
}
