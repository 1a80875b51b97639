/*
 * Zero-argument Kotlin function that hides the WebViewFragment's toolbar unless alwaysShowTitle is
 * set, returning Unit either way. WebViewSetupCallback passes it to CustomWebViewClient as the
 * second action.
 */
package app.webview;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.ui2.ViewUtils;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.ToolbarView;
import com.torvevo.show4me.common.client.views.webview.WebViewFragment;

public final class ToolbarHideFragmentAction extends Lambda implements Function0 {
    public final WebViewFragment fragment;

    public ToolbarHideFragmentAction(WebViewFragment webViewFragment) {
        super(0);
        this.fragment = webViewFragment;
    }

    @Override
    public Object invoke() {
        ToolbarView toolbarView;
        WebViewFragment webViewFragment = this.fragment;
        if (!webViewFragment.alwaysShowTitle) {
            // With no view, meaning before it is created or after it is destroyed, no toolbar is
            // found and nothing is hidden.
            View view = webViewFragment.getView();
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
