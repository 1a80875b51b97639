/*
 * Click listener for a profile post view. Mode 0 calls the view's see-all callback, and any other
 * mode calls its placeholder-button callback. Each callback is fetched from the view at click
 * time, so a callback replaced after construction is the one invoked.
 */
package app.autocomplete;

import android.view.View;

import com.torvevo.show4me.profile.client.general.custom.view.ProfilePostView;

public final class ProfilePostViewClickListener implements View.OnClickListener {

    public final int mode;
    public final ProfilePostView profileView;

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                this.profileView.getSeeAllClickListener().invoke();
                return;
            default:
                this.profileView.getPlaceholderButtonClickListener().invoke();
                return;
        }
    }

    public ProfilePostViewClickListener(ProfilePostView profilePostView, int i) {
        this.mode = i;
        this.profileView = profilePostView;
    }
}
