/*
 * Changes the edit screen's toolbar look as the app bar scrolls. On the first callback it caches
 * the total scroll range, and on each callback it works out how far the bar is from fully
 * collapsed. At 146 or less it applies the secondary color and removes the toolbar background.
 * Once the bar moves back past that point it restores the background and the primary color. The
 * collapsed flag makes the restore run once per return, not on every offset change.
 */
package profile.edit.listeners;

import com.google.android.material.appbar.AppBarLayout;
import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.progress.ProgressTextView;
import com.torvevo.show4me.profile.client.general.edit.ProfileEditFragment;

public final class ProfileEditToolbarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final ProfileEditFragment fragment;
    public boolean collapsed;
    /**
     * -1 means the range has not been read yet; it is read once and never refreshed.
     */
    public int totalScrollRange = -1;

    public ProfileEditToolbarOffsetListener(ProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (totalScrollRange == -1)
            totalScrollRange = appBarLayout.getTotalScrollRange();
        // verticalOffset is 0 when the bar is fully expanded and grows negative as it collapses.
        // For example, a range of 400 and an offset of -300 give 100, which takes the collapsed
        // branch.
        int offset = totalScrollRange + verticalOffset;
        // Close to the collapsed state the toolbar drops its background and takes the secondary color
        if (offset <= 146) {
            fragment.applyColors(fragment.secondaryColor);
            fragment.getView().findViewById(R.id.profileEditToolbar).setBackground(null);
            ((ProgressTextView)fragment.getView().findViewById(R.id.profileEditSavePb)).setColor(fragment.secondaryColor);
            collapsed = true;
        } else if (collapsed) {
            collapsed = false;
            fragment.getView().findViewById(R.id.profileEditToolbar).setBackgroundResource(R.drawable.bg_toolbar);
            fragment.applyColors(fragment.primaryColor);
            ((ProgressTextView)fragment.getView().findViewById(R.id.profileEditSavePb)).setColor(fragment.primaryColor);
        }
    }
}
