package app.postimages;

import com.torvevo.show4me.interaction.client.creation.CreationFragment;

import kotlin.Unit;

/**
 * No-argument action that resets the fragment's post view model, returning o_2.a as its result.
 */
public final class ViewModelResetAction extends fp.j_2 implements ep.a_2 {
    public final CreationFragment fragment;

    public ViewModelResetAction(CreationFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object f() {
        CreationFragment creationFragment = this.fragment;
        creationFragment.getPostViewModel().reset();
        return Unit.INSTANCE;
    }
}
