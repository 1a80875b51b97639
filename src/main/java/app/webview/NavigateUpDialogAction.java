package app.webview;

import androidx.navigation.NavController;

import app.functions2.NoArgFunction;
import app.lambda.LambdaBase;
import app.model.ViewExtensionsKt;
import kotlin.Unit;

import com.torvevo.show4me.common.client.views.webview.DialogFragmentWebView;

/**
 * Navigates up from the dialog when a nav controller is found, and does nothing otherwise. It
 * always returns NoValue.INSTANCE.
 */
public final class NavigateUpDialogAction extends LambdaBase implements NoArgFunction {
    public final DialogFragmentWebView fragment;

    public NavigateUpDialogAction(DialogFragmentWebView dialogFragmentWebView) {
        super(0);
        this.fragment = dialogFragmentWebView;
    }

    @Override
    public Object invoke() {
        NavController findNavControllerSafely = ViewExtensionsKt.findNavControllerSafely(this.fragment);
        // A missing controller skips navigation instead of failing.
        if (findNavControllerSafely != null) {
            findNavControllerSafely.navigateUp();
        }
        return Unit.INSTANCE;
    }
}
