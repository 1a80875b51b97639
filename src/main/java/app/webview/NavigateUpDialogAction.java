/*
 * Zero-argument Kotlin function that navigates up from the dialog fragment when
 * findNavControllerSafely returns a controller, does nothing otherwise, and returns Unit either
 * way. WebViewSetupCallback wraps it in the DialogBackJsInterface exposed to the page as
 * "campaign".
 */
package app.webview;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.model.ViewExtensionsKt;
import kotlin.Unit;

import com.torvevo.show4me.common.client.views.webview.DialogFragmentWebView;

public final class NavigateUpDialogAction extends Lambda implements Function0 {
    public final DialogFragmentWebView fragment;

    public NavigateUpDialogAction(DialogFragmentWebView dialogFragmentWebView) {
        super(0);
        this.fragment = dialogFragmentWebView;
    }

    @Override
    public Object invoke() {
        NavController findNavControllerSafely = ViewExtensionsKt.findNavControllerSafely(this.fragment);
        if (findNavControllerSafely != null) {
            findNavControllerSafely.navigateUp();
        }
        return Unit.INSTANCE;
    }
}
