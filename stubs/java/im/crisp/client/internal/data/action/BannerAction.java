// Stand-in for the chat SDK's banner action (im.crisp.client internals, not served): the banner's link, opened when it is tapped.
package im.crisp.client.internal.data.action;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class BannerAction {
    private String url;

    public void perform(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
