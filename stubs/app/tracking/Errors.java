// Stand-in: androidx.collection's throwNoSuchElementException helper under the name the recovered code uses.
package app.tracking;

import java.util.NoSuchElementException;

public final class Errors {
    private Errors() {
    }

    public static void fail(String message) {
        throw new NoSuchElementException(message);
    }
}
