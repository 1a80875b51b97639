/*
 * Opens an artist-club owner page for an id through the fragment's FollowNavigator.
 */
package sybevo;

import app.model.OwnerType;

import com.torvevo.show4me.discovery.client.search.all.SybeVoFragment;

import follow.FollowNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AlraLioAction extends Lambda implements Function1 {
    public final SybeVoFragment fragment;

    public AlraLioAction(SybeVoFragment sybeVoFragment) {
        super(1);
        this.fragment = sybeVoFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // The id is narrowed to int, and the default-argument variant fills in the fields left
        // open by the mask 12.
        FollowNavigator.navigate$default((FollowNavigator) this.fragment.navigator.getValue(), ((Number) obj).intValue(), OwnerType.ARTIST_CLUB, null, false, 12);
        return Unit.INSTANCE;
    }
}
