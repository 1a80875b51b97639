/*
 * Zero-argument Kotlin function that navigates up from the WebViewFragment when
 * findNavControllerSafely finds a controller, does nothing otherwise, and returns Unit.
 * WebViewSetupCallback wraps it in the WebViewBackJsInterface exposed to the page as "campaign".
 */
package app.webview;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.model.ViewExtensionsKt;
import kotlin.Unit;

import com.torvevo.show4me.common.client.views.webview.WebViewFragment;

public final class NavigateUpFragmentAction extends Lambda implements Function0 {
    public final WebViewFragment fragment;

    public NavigateUpFragmentAction(WebViewFragment webViewFragment) {
        super(0);
        this.fragment = webViewFragment;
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
