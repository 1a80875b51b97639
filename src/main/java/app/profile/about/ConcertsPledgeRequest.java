/*
 * Paging callback handed to the concerts adapter. Each call pairs the fragment's profile id with
 * the view model's current concert cursor and offers that pair to the concert request queue. No
 * request is made while either value is null.
 */
package app.profile.about;

import com.torvevo.show4me.profile.client.general.about.ProfileAboutPledgesViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Asks the view model for more crowdfunded concerts of the shown profile
public final class ConcertsPledgeRequest extends Lambda implements Function0 {
    public final ProfileAboutPledgesFragment fragment;

    public ConcertsPledgeRequest(ProfileAboutPledgesFragment profileAboutPledgesFragment) {
        super(0);
        this.fragment = profileAboutPledgesFragment;
    }

    @Override
    public final Object invoke() {
        ProfileAboutPledgesFragment profileAboutPledgesFragment = this.fragment;
        Integer num = profileAboutPledgesFragment.profileId;
        if (num != null) {
            int id = num.intValue();
            ProfileAboutPledgesViewModel viewModel = profileAboutPledgesFragment.getViewModel();
            // Read at call time, so each call asks for whatever page the view model last recorded.
            Number nextPage = viewModel.getConcertsCursor();
            if (nextPage != null) {
                // The result of offer is not checked, so a request the queue refuses is lost.
                viewModel.getConcertRequests().offer(new Pair<>(Integer.valueOf(id), Integer.valueOf(nextPage.intValue())));
            }
        }
        return Unit.INSTANCE;
    }
}
