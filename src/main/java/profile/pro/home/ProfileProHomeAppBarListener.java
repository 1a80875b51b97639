/*
 * Switches the profile toolbar between its collapsed and expanded look as the app bar scrolls.
 * AppBarLayout reports a vertical offset from 0 when fully expanded down to minus the total scroll
 * range when fully collapsed. The listener adds that offset to the cached range and treats a sum
 * of 0 as collapsed. The collapsed flag makes the expanded look apply once per return from
 * collapse, not on every offset change.
 */
package profile.pro.home;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.ToolbarView;
import com.torvevo.show4me.profile.client.pro.ProfileProHomeFragment;

public final class ProfileProHomeAppBarListener implements AppBarLayout.OnOffsetChangedListener {
    public final ProfileProHomeFragment fragment;
    public boolean collapsed;
    /**
     * -1 means the range has not been read yet; it is taken from the app bar on the first callback
     * and kept after that.
     */
    public int scrollRange = -1;

    public ProfileProHomeAppBarListener(ProfileProHomeFragment profileProHomeFragment) {
        this.fragment = profileProHomeFragment;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (this.scrollRange == -1) {
            this.scrollRange = appBarLayout.getTotalScrollRange();
        }
        // Example: a range of 300 and an offset of -300 give 0, the collapsed case; an offset of
        // -120 gives 180, which restores the expanded look only if collapsed was set.
        int remaining = this.scrollRange + verticalOffset;
        if (remaining == 0) {
            View imageRoot = this.fragment.getView();
            ((ToolbarView) (imageRoot == null ? null : imageRoot.findViewById(R.id.toolbar_content_view))).setImageVisibility(true);
            View textRoot = this.fragment.getView();
            ((ToolbarView) (textRoot == null ? null : textRoot.findViewById(R.id.toolbar_content_view))).setTextVisibility(false);
            View colorRoot = this.fragment.getView();
            ((ToolbarView) (colorRoot == null ? null : colorRoot.findViewById(R.id.toolbar_content_view))).setToolbarContentColor(this.fragment.blackColor);
            this.collapsed = true;
        } else if (this.collapsed) {
            this.collapsed = false;
            View imageRoot = this.fragment.getView();
            ((ToolbarView) (imageRoot == null ? null : imageRoot.findViewById(R.id.toolbar_content_view))).setImageVisibility(false);
            View textRoot = this.fragment.getView();
            ((ToolbarView) (textRoot == null ? null : textRoot.findViewById(R.id.toolbar_content_view))).setTextVisibility(true);
            View colorRoot = this.fragment.getView();
            ((ToolbarView) (colorRoot == null ? null : colorRoot.findViewById(R.id.toolbar_content_view))).setToolbarContentColor(this.fragment.whiteColor);
        }
    }
}
