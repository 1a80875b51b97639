/*
 * Zero-argument Kotlin function that, on each invoke, looks up the dialog fragment's NavController
 * through findNavControllerSafely and returns whatever that yields. WebViewSetupCallback hands it
 * to CustomWebViewClient.
 */
package app.webview;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.model.ViewExtensionsKt;

import com.torvevo.show4me.common.client.views.webview.DialogFragmentWebView;

public final class NavControllerDialogLookup extends Lambda implements Function0 {
    public final DialogFragmentWebView fragment;

    public NavControllerDialogLookup(DialogFragmentWebView dialogFragmentWebView) {
        super(0);
        this.fragment = dialogFragmentWebView;
    }

    @Override
    public Object invoke() {
        return ViewExtensionsKt.findNavControllerSafely(this.fragment);
    }
}
