// Stand-in: androidx.emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader under the name the recovered
// code uses: it keeps the context and the font request from which the emoji font would be fetched.
package z2;

import android.content.Context;
import app.fonts.FontRequest;

public final class o_2 {
    public final Context context;
    public final FontRequest request;

    public o_2(Context context, FontRequest request) {
        this.context = context.getApplicationContext();
        this.request = request;
    }
}
