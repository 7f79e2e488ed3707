// Stand-in: androidx.core's ViewCompat constants under the name the recovered code uses: a is the tag key of the
// unhandled-key-event manager.
package v2;

public final class l_2 {
    public static final int a = com.lannera.luckyclash.R.id.tag_unhandled_key_event_manager;

    private l_2() {
    }
}
