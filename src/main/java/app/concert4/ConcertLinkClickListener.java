/*
 * A click listener with two behaviours, chosen by kind. Kind 0 opens a video link through
 * DeepLinkHandler. Every other kind opens a link in the web view screen titled with the
 * description string. If the view model is idle, it clears the repository cache instead. Both
 * branches use the navController, viewModel and stringProvider of the given DescriptionViewHolder.
 */
package app.concert4;

import android.view.View;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.webview.WebViewFragment;

import kotlin.jvm.internal.Intrinsics;
import app.ui.util.DeepLinkHandler;

public final class ConcertLinkClickListener implements View.OnClickListener {

    public final int kind;

    public final DescriptionViewHolder holder;

    public final String url;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                DescriptionViewHolder holder = this.holder;
                String videoLink = this.url;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(videoLink, "$videoLink");
                // Unlike the default branch, this path does not check whether the view model is
                // idle.
                DeepLinkHandler.INSTANCE.openLink(holder.navController, videoLink, "", false);
                break;
            }
            default: {
                DescriptionViewHolder this$0 = this.holder;
                String it = this.url;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(it, "$link");
                if (this$0.viewModel.isIdle()) {
                    this$0.viewModel.repository.clearCache();
                } else {
                    this$0.navController.navigate(R.id.fragmentWebView, WebViewFragment.factory.createArguments(it, this$0.stringProvider.getStringValue(R.string.description), true), null);
                }
                break;
            }
        }
    }

    /**
     * DescriptionViewHolder passes kind 0 for the video cover and kind 1 for the read-more label.
     */
    public ConcertLinkClickListener(DescriptionViewHolder holder, String url, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.url = url;
    }
}
