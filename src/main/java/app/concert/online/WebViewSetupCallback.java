/*
 * Runs the two steps that prepare the concert player web view and start the stream, chained
 * through web cookie callbacks and chosen by an integer variant. ConcertStateObserver builds
 * variant 0 as the callback of removeAllCookies. That variant turns on JavaScript and DOM storage,
 * installs the player's web view client, and sets a token cookie whose own callback is a variant 1
 * instance. Variant 1 installs a FullscreenChromeClient and loads the stream URL, so loading
 * starts only after the token cookie has been set. The Boolean result delivered by each cookie
 * call is not checked.
 */
package app.concert.online;

import android.view.View;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;

import com.torvevo.show4me.R;
import com.torvevo.show4me.crowdfunding.client.concert.details.online.CfConcertOnlineViewerFragment;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewSetupCallback implements ValueCallback {

    /**
     * Selects the step: 0 runs after cookies are cleared, and any other value runs after the token
     * cookie is set.
     */
    public final int variant;
    public final CfConcertOnlineViewerFragment fragment;
    /**
     * The URL to load, carried unchanged from the variant 0 instance into the variant 1 instance
     * it creates.
     */
    public final String streamUrl;

    public WebViewSetupCallback(CfConcertOnlineViewerFragment cfConcertOnlineViewerFragment, String str, int i) {
        variant = i;
        fragment = cfConcertOnlineViewerFragment;
        streamUrl = str;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        Object playerView;
        switch (variant) {
            case 0:
                CfConcertOnlineViewerFragment cfConcertOnlineViewerFragment = this.fragment;
                String str = this.streamUrl;
                Boolean bool = (Boolean) obj;
                int companion = CfConcertOnlineViewerFragment.ZERO;
                Intrinsics.checkNotNullParameter(cfConcertOnlineViewerFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "$streamUrl");
                // Every lookup here tolerates a missing view or web view by skipping that step.
                View view = cfConcertOnlineViewerFragment.getView();
                android.webkit.WebView webView = (android.webkit.WebView) (view == null ? null : view.findViewById(R.id.cfConcertOnlinePlayerWv));
                WebSettings settings = webView == null ? null : webView.getSettings();
                if (settings != null) {
                    settings.setJavaScriptEnabled(true);
                }
                View view2 = cfConcertOnlineViewerFragment.getView();
                android.webkit.WebView webView2 = (android.webkit.WebView) (view2 == null ? null : view2.findViewById(R.id.cfConcertOnlinePlayerWv));
                WebSettings settings2 = webView2 == null ? null : webView2.getSettings();
                if (settings2 != null) {
                    settings2.setDomStorageEnabled(true);
                }
                View view3 = cfConcertOnlineViewerFragment.getView();
                android.webkit.WebView webView3 = (android.webkit.WebView) (view3 == null ? null : view3.findViewById(R.id.cfConcertOnlinePlayerWv));
                if (webView3 != null) {
                    webView3.setWebViewClient(new PlayerWebViewClient(cfConcertOnlineViewerFragment));
                }
                CookieManager instance = CookieManager.getInstance();
                instance.acceptCookie();
                // The cookie value is token= followed by the token from the viewer view model's
                // local storage; its callback continues with variant 1.
                instance.setCookie(".stage-front.concerts.example", Intrinsics.stringPlus("token=", cfConcertOnlineViewerFragment.getViewerViewModel().repository.localStorage.commonLocalStorage.getToken()), new WebViewSetupCallback(cfConcertOnlineViewerFragment, str, 1));
                View view4 = cfConcertOnlineViewerFragment.getView();
                if (view4 != null) {
                    playerView = view4.findViewById(R.id.cfConcertOnlinePlayerWv);
                } else {
                    playerView = null;
                }
                if (playerView != null) {
                    // Allows third-party cookies for this web view, so content embedded in the
                    // page can also use cookies.
                    instance.setAcceptThirdPartyCookies((android.webkit.WebView) playerView, true);
                }
                return;
            default:
                CfConcertOnlineViewerFragment cfConcertOnlineViewerFragment2 = this.fragment;
                String str2 = this.streamUrl;
                Boolean bool2 = (Boolean) obj;
                int companion2 = CfConcertOnlineViewerFragment.ZERO;
                Intrinsics.checkNotNullParameter(cfConcertOnlineViewerFragment2, "this$0");
                Intrinsics.checkNotNullParameter(str2, "$streamUrl");
                View view5 = cfConcertOnlineViewerFragment2.getView();
                android.webkit.WebView webView4 = (android.webkit.WebView) (view5 == null ? null : view5.findViewById(R.id.cfConcertOnlinePlayerWv));
                if (webView4 != null) {
                    // A new FullscreenChromeClient is created on each run, bound to this fragment.
                    webView4.setWebChromeClient(cfConcertOnlineViewerFragment2.new FullscreenChromeClient());
                }
                View view6 = cfConcertOnlineViewerFragment2.getView();
                android.webkit.WebView webView5 = (android.webkit.WebView) (view6 != null ? view6.findViewById(R.id.cfConcertOnlinePlayerWv) : null);
                if (webView5 != null) {
                    // Loading from inside the setCookie callback puts the token cookie in place
                    // before the first request.
                    webView5.loadUrl(str2);
                    return;
                }
                return;
        }
    }
}
