/*
 * Reload callback for the clubs adapter that asks the view model for more clubs of the fragment's
 * profile. It does nothing until the view model knows a total count, and then passes that total
 * along with the profile id.
 */
package app.profile.about;

import com.torvevo.show4me.profile.client.general.about.ProfileAboutViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ReloadAction
extends Lambda
implements Function0 {
    public final ProfileAboutValneNixFragment this$0;

    public ReloadAction(ProfileAboutValneNixFragment profileAboutValneNixFragment) {
        super(0);
        this.this$0 = profileAboutValneNixFragment;
    }

    @Override
    public Object invoke() {
        ProfileAboutValneNixFragment fragment = this.this$0;
        int noId = ProfileAboutValneNixFragment.NO_ID;
        ProfileAboutViewModel model = fragment.getViewModel();
        int n = this.this$0.profileId;
        Number number = model.totalClubs;
        // totalClubs is null before a total is known and after onViewCreated resets it, so no load
        // starts then.
        if (number != null) {
            number.intValue();
            model.loadValneNix(n, model.totalClubs);
        }
        return Unit.INSTANCE;
    }
}
