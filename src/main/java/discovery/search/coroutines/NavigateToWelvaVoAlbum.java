/*
 * Callback that opens the album-details destination reached through
 * R.id.action_to_welvaVoAlbumDetailsFragment for a given id. The bundle carries albumId set to the
 * id and albumCaption set to an empty string. It builds the bundle the same way as the other album
 * navigation, but goes to a different destination.
 */
package discovery.search.coroutines;

import android.os.Bundle;

import androidx.navigation.NavController;

import androidx.navigation.fragment.NavHostFragment;

import com.torvevo.show4me.R;
import com.torvevo.show4me.discovery.client.search.type.SybeVoResultsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToWelvaVoAlbum extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final SybeVoResultsFragment fragment;

    public NavigateToWelvaVoAlbum(SybeVoResultsFragment sybeVoResultsFragment) {
        super(1);
        this.fragment = sybeVoResultsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Integer num) {
        int intValue = num.intValue();
        // Throws IllegalStateException if no NavController can be found for the fragment.
        NavController findNavController = NavHostFragment.findNavController(this.fragment);
        Intrinsics.checkNotNullParameter("", "albumCaption");
        Intrinsics.checkNotNullParameter("", "albumCaption");
        // For example, invoke(5) sends albumId=5 and albumCaption="".
        Bundle bundle = new Bundle();
        bundle.putInt("albumId", intValue);
        bundle.putString("albumCaption", "");
        // Null NavOptions leave the action's own options in effect.
        findNavController.navigate(R.id.action_to_welvaVoAlbumDetailsFragment, bundle, null);
        return Unit.INSTANCE;
    }
}
