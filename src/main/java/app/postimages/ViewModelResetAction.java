/*
 * Zero-argument callback that toggles the anonymous setting on the fragment's post view model and
 * returns Unit.
 */
package app.postimages;

import com.torvevo.show4me.interaction.client.creation.CreationFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ViewModelResetAction extends Lambda<Unit> implements ep.a_2<Unit> {
    public final CreationFragment fragment;

    public ViewModelResetAction(CreationFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit f() {
        CreationFragment creationFragment = this.fragment;
        // Each call flips the setting, so two calls bring it back to where it started.
        creationFragment.getPostViewModel().toggleAnonymous();
        return Unit.INSTANCE;
    }
}
