/*
 * Restyles the profile toolbar as the app bar scrolls. The total scroll range plus the vertical
 * offset gives the part still showing. At or below 146, the toolbar shows its image, hides its
 * text, drops its background and takes blackColor. Rising past 146 restores bg_toolbar, the text
 * and toolbarContentColor.
 */
package app.profile;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.ToolbarView;
import com.torvevo.show4me.profile.client.general.details.ProfileDetailsFragment;

public final class ToolbarScrollListener implements AppBarLayout.OnOffsetChangedListener {
    public boolean collapsed;
    public final ProfileDetailsFragment fragment;
    /**
     * -1 means the range has not been read yet. The first callback stores getTotalScrollRange, and
     * every later callback reuses that stored value.
     */
    public int scrollRange = -1;

    public ToolbarScrollListener(ProfileDetailsFragment profileDetailsFragment) {
        this.fragment = profileDetailsFragment;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (this.scrollRange == -1)
            this.scrollRange = appBarLayout.getTotalScrollRange();
        // The offset is 0 when the bar is fully expanded and falls toward minus the range as it
        // collapses. With a range of 600, an offset of -460 gives 140 and takes the collapsed
        // path, while -400 gives 200 and does not.
        if (this.scrollRange + i <= 146) {
            View view = this.fragment.getView();
            ToolbarView toolbarView = (ToolbarView) (view == null ? null : view.findViewById(R.id.toolbar_content_view));
            if (toolbarView != null) {
                ProfileDetailsFragment profileDetailsFragment = this.fragment;
                toolbarView.setImageVisibility(true);
                toolbarView.setTextVisibility(false);
                toolbarView.setBackground(null);
                toolbarView.setToolbarContentColor(profileDetailsFragment.blackColor);
            }
            this.collapsed = true;
            return;
        }
        // The expanded style is applied only when leaving the collapsed state. The flag is cleared
        // before the view lookup, so a missing toolbar view is not retried on later callbacks.
        if (this.collapsed) {
            this.collapsed = false;
            View view2 = this.fragment.getView();
            ToolbarView toolbarView2 = (ToolbarView) (view2 != null ? view2.findViewById(R.id.toolbar_content_view) : null);
            if (toolbarView2 != null) {
                ProfileDetailsFragment profileDetailsFragment2 = this.fragment;
                toolbarView2.setBackgroundResource(R.drawable.bg_toolbar);
                toolbarView2.setTextVisibility(true);
                toolbarView2.setImageVisibility(false);
                toolbarView2.setToolbarContentColor(profileDetailsFragment2.toolbarContentColor);
            }
        }
    }
}
