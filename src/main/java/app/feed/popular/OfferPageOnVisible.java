/*
 * Callback taking a Boolean. When the value is true, it offers the view model's nextCursor to
 * pageRequests; false, or a null cursor, does nothing. Example: with nextCursor 3, a true call
 * offers 3, and once the cursor is null, no page requests are sent.
 */
package app.feed.popular;

import com.torvevo.show4me.interaction.client.feed.popular.PopularFeedViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OfferPageOnVisible extends Lambda<Unit> implements Function1<Object, Unit> {
    public final PopularFeedFragment owner;

    @Override
    public Unit invoke(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            PopularFeedFragment popularFeedFragment = this.owner;
            int i = PopularFeedFragment.DEFAULT_POSITION;
            PopularFeedViewModel popularFeedViewModel = popularFeedFragment.getPopularFeedViewModel();
            Integer num = popularFeedViewModel.nextCursor;
            if (!(num == null)) {
                int intValue = num.intValue();
                // This is a plain Java call with no continuation, so it runs without suspending
                // from an ordinary callback.
                popularFeedViewModel.pageRequests.offer(Integer.valueOf(intValue));
            }
        }
        return Unit.INSTANCE;
    }

    public OfferPageOnVisible(PopularFeedFragment popularFeedFragment) {
        super(1);
        this.owner = popularFeedFragment;
    }
}
