/*
 * Keeps a full-screen custom view filling the screen whenever the system UI visibility changes. It
 * reads the custom view held by its FullscreenChromeClient, strips all margins and sets both
 * dimensions to match the parent. It then reapplies the client's full-screen flags to the decor
 * view.
 */
package app.concert.online;

import android.view.View;
import android.widget.FrameLayout;

import com.torvevo.show4me.crowdfunding.client.concert.details.online.CfConcertOnlineViewerFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SystemUiVisibilityListener implements android.view.View.OnSystemUiVisibilityChangeListener {
    public final CfConcertOnlineViewerFragment.FullscreenChromeClient holder;

    public SystemUiVisibilityListener(CfConcertOnlineViewerFragment.FullscreenChromeClient client) {
        this.holder = client;
    }

    @Override
    public final void onSystemUiVisibilityChange(int i) {
        FrameLayout.LayoutParams layoutParams;
        CfConcertOnlineViewerFragment.FullscreenChromeClient client = this.holder;
        Intrinsics.checkNotNullParameter(client, "this$0");
        View view = client.customView;
        if (view == null) {
            layoutParams = null;
        } else {
            layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        }
        // With no custom view, the layout steps are skipped, but the decor view still gets the
        // flags.
        if (layoutParams != null) {
            layoutParams.bottomMargin = 0;
        }
        if (layoutParams != null) {
            layoutParams.topMargin = 0;
        }
        if (layoutParams != null) {
            layoutParams.leftMargin = 0;
        }
        if (layoutParams != null) {
            layoutParams.rightMargin = 0;
        }
        if (layoutParams != null) {
            // -1 is MATCH_PARENT, so the view fills its parent in both directions.
            layoutParams.height = -1;
        }
        if (layoutParams != null) {
            layoutParams.width = -1;
        }
        View view2 = client.customView;
        if (view2 != null) {
            // Setting the params again makes the changed margins and size take effect.
            view2.setLayoutParams(layoutParams);
        }
        View view3 = client.getDecorView();
        if (view3 != null) {
            view3.setSystemUiVisibility(client.getFULLSCREEN_FLAGS());
        }
    }
}
