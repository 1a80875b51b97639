/*
 * Payment sheet callback that navigates from the following list to AlraLioHomeFragment. It uses
 * the id that FollowActionHandler gave it.
 */
package app.artist.following;

import androidx.navigation.NavController;

import com.torvevo.show4me.R;
import com.torvevo.show4me.alralio.client.home.AlraLioHomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.fragment.NavHostFragment;

public final class NavigateToAlraLio extends Lambda<Unit> implements Function0<Unit> {
    public final int $id;
    public final ArtistFollowingFragment this$0;

    public NavigateToAlraLio(ArtistFollowingFragment artistFollowingFragment, int i) {
        super(0);
        this.this$0 = artistFollowingFragment;
        this.$id = i;
    }

    @Override
    public Unit invoke() {
        navigate();
        return Unit.INSTANCE;
    }

    public final void navigate() {
        // findNavController throws IllegalStateException when the fragment is not inside a
        // navigation host.
        NavController navController = NavHostFragment.findNavController(this.this$0);
        Intrinsics.checkNotNullParameter(navController, "navController");
        int id = this.$id;
        // The arguments come from AlraLioHomeFragment.Companion.newInstance with the id, null and
        // false. No navigation options are passed.
        navController.navigate(R.id.action_to_alraLioHomeFragment, AlraLioHomeFragment.Companion.newInstance(id, null, false), null);
    }
}
