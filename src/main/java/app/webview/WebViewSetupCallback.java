/*
 * ValueCallback that configures a fragment's web view once a value arrives. It sets the toolbar
 * title, turns on JavaScript and DOM storage, and loads the fragment's url. It also exposes a
 * back-navigation object to the page as "campaign" and installs a CustomWebViewClient built from
 * this package's toolbar-hide and NavController-lookup functions. The dialog and fragment variants
 * run the same steps, and the fragment variant also installs a VideoChromeClient for full-screen
 * video. The constructor used fixes which branch runs.
 */
package app.webview;

import android.view.ViewGroup;
import android.webkit.ValueCallback;

import app.callbacks.VideoStateCallback;
import app.checks.ParameterChecks;
import app.ui.util.CustomWebViewClient;
import app.ui.util.EmptyAction;
import app.video.VideoChromeClient;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.ToolbarView;
import com.torvevo.show4me.common.client.views.webview.DialogFragmentWebView;
import com.torvevo.show4me.common.client.views.webview.WebViewFragment;
import com.torvevo.show4me.common.client.views.webview.clients.VideoEnabledWebView;

public final class WebViewSetupCallback implements ValueCallback {
    // 0 sets up a DialogFragmentWebView, 1 a WebViewFragment
    public final int variant;
    /**
     * Either a DialogFragmentWebView or a WebViewFragment, and its type always matches variant
     * because only the two constructors set both fields. The casts in onReceiveValue rely on this.
     */
    public final Object target;

    public WebViewSetupCallback(DialogFragmentWebView dialogFragmentWebView) {
        this.variant = 0;
        this.target = dialogFragmentWebView;
    }

    public WebViewSetupCallback(WebViewFragment webViewFragment) {
        this.variant = 1;
        this.target = webViewFragment;
    }

    /**
     * The fragment's view must exist when this runs, since getView() is dereferenced without a
     * null check and a missing view throws NullPointerException. The delivered value must be a
     * Boolean or null, or the cast fails.
     */
    @Override
    public final void onReceiveValue(Object obj) {
        switch (this.variant) {
            case 0:
                DialogFragmentWebView dialogFragmentWebView = (DialogFragmentWebView) this.target;
                Boolean bool = (Boolean) obj;
                int i = DialogFragmentWebView.defaultValue;
                ParameterChecks.checkNotNull(dialogFragmentWebView, "this$0");
                // A null url fails here before any view is touched. The steps that follow set the
                // title, enable JavaScript and DOM storage, start loading the url, then add the
                // interface and the client, looking each view up by id every time.
                ParameterChecks.checkNotNull(dialogFragmentWebView.url, "message");
                ((ToolbarView) dialogFragmentWebView.getView().findViewById(R.id.toolbar)).setTitleText(dialogFragmentWebView.title);
                ((VideoEnabledWebView) dialogFragmentWebView.getView().findViewById(R.id.webview)).getSettings().setJavaScriptEnabled(true);
                ((VideoEnabledWebView) dialogFragmentWebView.getView().findViewById(R.id.webview)).getSettings().setDomStorageEnabled(true);
                ((VideoEnabledWebView) dialogFragmentWebView.getView().findViewById(R.id.webview)).loadUrl(dialogFragmentWebView.url);
                ((VideoEnabledWebView) dialogFragmentWebView.getView().findViewById(R.id.webview)).addJavascriptInterface(dialogFragmentWebView.new DialogBackJsInterface(new NavigateUpDialogAction(dialogFragmentWebView)), "campaign");
                ((VideoEnabledWebView) dialogFragmentWebView.getView().findViewById(R.id.webview)).setWebViewClient(new CustomWebViewClient(EmptyAction.INSTANCE, new ToolbarHideDialogAction(dialogFragmentWebView), new NavControllerDialogLookup(dialogFragmentWebView)));
                return;
            default:
                // Any variant other than 0 lands here, and only the WebViewFragment constructor
                // sets one, namely 1.
                final WebViewFragment webViewFragment = (WebViewFragment) this.target;
                Boolean bool2 = (Boolean) obj;
                WebViewFragment.ArgsFactory argsFactory = WebViewFragment.factory;
                ParameterChecks.checkNotNull(webViewFragment, "this$0");
                ParameterChecks.checkNotNull(webViewFragment.url, "message");
                ((ToolbarView) webViewFragment.getView().findViewById(R.id.toolbar)).setTitleText(webViewFragment.title);
                ((VideoEnabledWebView) webViewFragment.getView().findViewById(R.id.webview)).getSettings().setJavaScriptEnabled(true);
                ((VideoEnabledWebView) webViewFragment.getView().findViewById(R.id.webview)).getSettings().setDomStorageEnabled(true);
                ((VideoEnabledWebView) webViewFragment.getView().findViewById(R.id.webview)).loadUrl(webViewFragment.url);
                // The chrome client receives the normal content layout, the container for
                // full-screen video, a freshly inflated loading view with no parent, and the web
                // view itself.
                VideoChromeClient videoChromeClient = new VideoChromeClient(webViewFragment.getView().findViewById(R.id.nonVideoLayout), (ViewGroup) webViewFragment.getView().findViewById(R.id.videoLayout), webViewFragment.getLayoutInflater().inflate(R.layout.view_loading_video, (ViewGroup) null), (VideoEnabledWebView) webViewFragment.getView().findViewById(R.id.webview));
                // toggleCallback is set before the chrome client is attached to the web view
                // below.
                videoChromeClient.toggleCallback = new VideoStateCallback(webViewFragment);
                ((VideoEnabledWebView) webViewFragment.getView().findViewById(R.id.webview)).setWebChromeClient(videoChromeClient);
                ((VideoEnabledWebView) webViewFragment.getView().findViewById(R.id.webview)).addJavascriptInterface(webViewFragment.new WebViewBackJsInterface(new NavigateUpFragmentAction(webViewFragment)), "campaign");
                ((VideoEnabledWebView) webViewFragment.getView().findViewById(R.id.webview)).setWebViewClient(new CustomWebViewClient(EmptyAction.INSTANCE, new ToolbarHideFragmentAction(webViewFragment), new NavControllerFragmentLookup(webViewFragment)));
                return;
        }
    }
}
