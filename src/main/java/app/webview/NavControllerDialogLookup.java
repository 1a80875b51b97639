package app.webview;

import app.functions2.NoArgFunction;
import app.lambda.LambdaBase;
import app.model.ViewExtensionsKt;

import com.torvevo.show4me.common.client.views.webview.DialogFragmentWebView;

/**
 * Looks up the dialog's nav controller on every call. The result may be null.
 */
public final class NavControllerDialogLookup extends LambdaBase implements NoArgFunction {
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
