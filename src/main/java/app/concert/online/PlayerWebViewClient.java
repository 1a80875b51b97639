/*
 * Hides the player's loading spinner once the web view reports that a page has finished loading.
 */
package app.concert.online;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.torvevo.show4me.R;
import com.torvevo.show4me.crowdfunding.client.concert.details.online.CfConcertOnlineViewerFragment;
import app.ui2.ViewUtils;

public final class PlayerWebViewClient extends WebViewClient {
    public final CfConcertOnlineViewerFragment this$0;

    public PlayerWebViewClient(CfConcertOnlineViewerFragment cfConcertOnlineViewerFragment) {
        this.this$0 = cfConcertOnlineViewerFragment;
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        View view = this.this$0.getView();
        View findViewById = view == null ? null : view.findViewById(R.id.cfConcertOnlinePlayerPb);
        // The fragment's view can be gone by the time the page finishes, and then nothing is
        // hidden; otherwise the found view is cast to ProgressBar before hiding.
        if (findViewById != null) {
            ViewUtils.setVisible((ProgressBar) findViewById, false);
        }
    }
}
