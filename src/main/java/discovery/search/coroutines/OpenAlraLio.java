/*
 * Callback that takes an integer id and asks the fragment's FollowNavigator to navigate to it with
 * OwnerType.ARTIST_CLUB.
 */
package discovery.search.coroutines;

import app.model.OwnerType;

import com.torvevo.show4me.discovery.client.search.type.SybeVoResultsFragment;

import follow.FollowNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenAlraLio extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final SybeVoResultsFragment fragment;

    public OpenAlraLio(SybeVoResultsFragment sybeVoResultsFragment) {
        super(1);
        this.fragment = sybeVoResultsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Integer num) {
        // Unboxing a null Integer throws before navigation. The navigator is fetched from
        // fragment.controller on every call.
        FollowNavigator.navigate$default((FollowNavigator) this.fragment.controller.getValue(), num.intValue(), OwnerType.ARTIST_CLUB, null, false, 12);
        return Unit.INSTANCE;
    }
}
