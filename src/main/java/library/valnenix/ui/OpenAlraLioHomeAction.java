/*
 * Zero-argument callback that navigates from the following fragment to the artist home screen for
 * the id captured at construction, using arguments from AlraLioHomeFragment.Companion.newInstance.
 */
package library.valnenix.ui;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function0;

import com.torvevo.show4me.R;
import com.torvevo.show4me.alralio.client.home.AlraLioHomeFragment;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class OpenAlraLioHomeAction extends Lambda<Unit> implements Function0<Unit> {

    public final LibraryValneNixFollowingFragment owner;
    public final int alraLioId;

    public OpenAlraLioHomeAction(LibraryValneNixFollowingFragment fragment, int id) {
        super(0);
        this.owner = fragment;
        this.alraLioId = id;
    }

    @Override
    public Unit invoke() {
        // findNavController throws IllegalStateException when the fragment is not inside a
        // navigation host, so this must be invoked while the fragment is attached.
        NavController navController = NavHostFragment.findNavController(owner);
        Intrinsics.checkNotNullParameter(navController, "navController");
        int alraLioId = this.alraLioId;

        navController.navigate(
                R.id.action_to_alraLioHomeFragment,
                    AlraLioHomeFragment.Companion.newInstance(alraLioId, null, false),
                null);

        return Unit.INSTANCE;
    }
}
