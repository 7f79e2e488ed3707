/*
 * Opens one of two fixed web pages with an ACTION_VIEW intent on the captured context: classId 0
 * picks the first page and any other value picks the second.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class OpenLinkAction implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final Context $context;

    public OpenLinkAction(Context context, int classId) {
        this.classId = classId;
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // If no installed activity handles the intent, startActivity throws
                // ActivityNotFoundException, and nothing here catches it.
                this.$context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://studio.example/privacy.html")));
                break;
            default:
                this.$context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://studio.example/terms.html")));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
