/*
 * Zero-argument Kotlin function that looks up the WebViewFragment's NavController through
 * findNavControllerSafely on each invoke and returns the result. WebViewSetupCallback passes it to
 * CustomWebViewClient.
 */
package app.webview;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.model.ViewExtensionsKt;

import com.torvevo.show4me.common.client.views.webview.WebViewFragment;

public final class NavControllerFragmentLookup extends Lambda implements Function0 {
    public final WebViewFragment fragment;

    public NavControllerFragmentLookup(WebViewFragment webViewFragment) {
        super(0);
        this.fragment = webViewFragment;
    }

    @Override
    public Object invoke() {
        return ViewExtensionsKt.findNavControllerSafely(this.fragment);
    }
}
