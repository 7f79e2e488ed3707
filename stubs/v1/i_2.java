// Stand-in: Compose's last semantics id counter under the obfuscated name the recovered code uses (i_2.a; only read).
package v1;

import java.util.concurrent.atomic.AtomicInteger;

public final class i_2 {
    public static final AtomicInteger a = new AtomicInteger(0);

    private i_2() {
    }
}
