/*
 * A single Observer class serves three LiveData sources of ProfileChangedEmailFragment, each
 * instance picking its branch by the index it was built with. The value arrives as Object and is
 * cast or tested in the chosen branch.
 */
package emailchange;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.sdk.UserData;
import com.torvevo.show4me.profile.client.settings.change.ProfileChangedEmailFragment;

import app.refresh.InfoView;

/** Observers of ProfileChangedEmailFragment: index 0 the user, 1 emailChangedEvent, 2 loading. */
public final class ProfileChangedObserver implements Observer<Object> {
    public final ProfileChangedEmailFragment fragment;
    /**
     * Chooses the branch in onChanged; any value other than 0 or 1 falls to the loading branch.
     */
    public final int index;

    public ProfileChangedObserver(ProfileChangedEmailFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onChanged(Object value) {
        switch (index) {
            case 0: {
                // Once no change is pending (confirmed or cancelled), the screen has nothing to offer.
                UserData user = (UserData) value;
                // A null user does nothing. A user whose unconfirmedEmail is null leaves the
                // screen.
                if (user != null && (user.unconfirmedEmail == null || user.unconfirmedEmail.isEmpty())) {
                    NavHostFragment.findNavController(fragment).navigateUp();
                }
                return;
            }
            case 1:
                InfoView.instance.showMessage(fragment.getStringProvider().getStringValue(R.string.email_sent_text), InfoView.DefaultInfoType.instance, -1);
                return;
            default:
                // actionButton is set by ResendConfirmationHandler when resend is tapped, so
                // loading changes before the first tap are skipped.
                if (fragment.actionButton != null) {
                    // Boolean.TRUE.equals makes null or any non-Boolean value count as not
                    // loading.
                    fragment.actionButton.setLoading(Boolean.TRUE.equals(value));
                }
        }
    }
}
