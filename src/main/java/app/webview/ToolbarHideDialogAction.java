/*
 * Zero-argument Kotlin function that hides the dialog fragment's toolbar unless the fragment's
 * alwaysShowTitle flag is set, returning Unit either way. WebViewSetupCallback passes it to
 * CustomWebViewClient as the second action.
 */
package app.webview;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.ui2.ViewUtils;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.ToolbarView;
import com.torvevo.show4me.common.client.views.webview.DialogFragmentWebView;

public final class ToolbarHideDialogAction extends Lambda implements Function0 {
    public final DialogFragmentWebView fragment;

    public ToolbarHideDialogAction(DialogFragmentWebView dialogFragmentWebView) {
        super(0);
        this.fragment = dialogFragmentWebView;
    }

    @Override
    public Object invoke() {
        ToolbarView toolbarView;
        DialogFragmentWebView dialogFragmentWebView = this.fragment;
        if (!dialogFragmentWebView.alwaysShowTitle) {
            // getView is null before the fragment's view exists or after it is destroyed. In that
            // case no toolbar is found and the call does nothing instead of throwing.
            View view = dialogFragmentWebView.getView();
            if (view != null) {
                toolbarView = (ToolbarView) view.findViewById(R.id.toolbar);
            } else {
                toolbarView = null;
            }
            if (toolbarView != null) {
                ViewUtils.setVisible(toolbarView, false);
            }
        }
        return Unit.INSTANCE;
    }
}
