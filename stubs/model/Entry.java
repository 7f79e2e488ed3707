// Stand-in: a key-value entry of bundled library code (the library is not identified) under the name the recovered
// code uses; app.config.KeyComparator orders entries by key and SendRequest mode 0 breaks ties on the value.
package model;

public final class Entry {
    public final Comparable key;
    public final Object value;

    public Entry(Comparable key, Object value) {
        this.key = key;
        this.value = value;
    }
}
