/*
 * Zero-argument callback that moves the creation fragment's navigation one step up with navigateUp
 * and returns Unit.
 */
package app.postimages;

import com.torvevo.show4me.interaction.client.creation.CreationFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class CloseSheetAction extends Lambda<Unit> implements ep.a_2<Unit> {
    public final CreationFragment fragment;

    public CloseSheetAction(CreationFragment fragment) {
        // The arity of 0 matches the no-argument f() below.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit f() {
        androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigateUp();
        return Unit.INSTANCE;
    }
}
