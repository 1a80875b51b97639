/*
 * WebViewClient that offers URLs to DeepLinkHandler.routeUrl, using a NavController fetched from a
 * provider on each callback. Only URLs the router does not handle are loaded in the WebView. A
 * failed host lookup before the first page finishes hides the view and runs onErrorAction. The two
 * onReceivedError overloads split by SDK level, so only one of them acts on a given device.
 * pageLoaded, set in onPageFinished, gates that error path.
 */
package app.ui.util;

import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.navigation.NavController;

import app.ui2.ViewUtils;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class CustomWebViewClient extends WebViewClient {
    /**
     * Invoked on every callback rather than cached. A null result skips routing, and in the
     * shouldOverrideUrlLoading overloads it also skips loading the URL.
     */
    public final kotlin.jvm.functions.Function0<NavController> navControllerProvider;
    public final kotlin.jvm.functions.Function0<Unit> onErrorAction;
    public final kotlin.jvm.functions.Function0<Unit> onPageFinishedAction;
    /**
     * Becomes true after the first finished page and is never reset, so only errors before then
     * trigger onErrorAction.
     */
    public boolean pageLoaded;

    public CustomWebViewClient(kotlin.jvm.functions.Function0<Unit> onErrorAction, kotlin.jvm.functions.Function0<Unit> onPageFinishedAction, kotlin.jvm.functions.Function0<? extends NavController> navControllerProvider) {
        this.onErrorAction = onErrorAction;
        this.onPageFinishedAction = onPageFinishedAction;
        this.navControllerProvider = (kotlin.jvm.functions.Function0<NavController>) navControllerProvider;
    }

    @Override // android.webkit.WebViewClient
    public void doUpdateVisitedHistory(WebView webView, String url, boolean z) {
        super.doUpdateVisitedHistory(webView, url, z);
        // Each history update is also offered to the router. The boolean result is ignored here,
        // so the WebView keeps its page either way.
        NavController navControllerInvoke = this.navControllerProvider.invoke();
        if (navControllerInvoke != null) {
            DeepLinkHandler.INSTANCE.routeUrl(navControllerInvoke, url);
        }
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView webView, String str) {
        // onPageFinishedAction runs on every finished page, not only the first, and before
        // pageLoaded is set.
        this.onPageFinishedAction.invoke();
        this.pageLoaded = true;
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedError(WebView webView, int i, String str, String str2) {
        // -2 is a failed host lookup
        if (Build.VERSION.SDK_INT < 23 && !this.pageLoaded && i == -2) {
            // Hides the WebView when present, then runs onErrorAction. The superclass handler
            // still runs afterwards in every case.
            if (webView != null) {
                ViewUtils.setVisible(webView, false);
            }
            this.onErrorAction.invoke();
        }
        super.onReceivedError(webView, i, str, str2);
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        Integer iValueOf;
        // On SDK 23 and later this overload handles the error. A null error gives no code and so
        // no action, and code -2 matches the same case as the older overload.
        if (Build.VERSION.SDK_INT >= 23 && !this.pageLoaded) {
            if (webResourceError == null) {
                iValueOf = null;
            } else {
                iValueOf = Integer.valueOf(webResourceError.getErrorCode());
            }
            if (iValueOf != null && iValueOf.intValue() == -2) {
                if (webView != null) {
                    ViewUtils.setVisible(webView, false);
                }
                this.onErrorAction.invoke();
            }
        }
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        NavController navControllerInvoke = this.navControllerProvider.invoke();
        if (navControllerInvoke != null) {
            String string = request.getUrl().toString();
            Intrinsics.checkNotNullExpressionValue(string, "request.url.toString()");
            // When routeUrl returns false the link is loaded in this WebView. Returning true from
            // this method stops the WebView from loading on its own, so nothing loads when the
            // provider returns null.
            if (!DeepLinkHandler.INSTANCE.routeUrl(navControllerInvoke, string)) {
                view.loadUrl(request.getUrl().toString());
            }
        }
        return true;
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        NavController navControllerInvoke = this.navControllerProvider.invoke();
        // Same flow as the request overload, but loading is also skipped when the URL or the view
        // is null.
        if (navControllerInvoke != null && !DeepLinkHandler.INSTANCE.routeUrl(navControllerInvoke, str) && str != null && webView != null) {
            webView.loadUrl(str);
        }
        return true;
    }
}
