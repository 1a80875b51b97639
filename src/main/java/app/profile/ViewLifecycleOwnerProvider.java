package app.profile;

import com.torvevo.show4me.profile.client.general.details.ProfileDetailsFragment;
import app.kotlin.internal.c0_2;

public final class ViewLifecycleOwnerProvider extends fp.j_2 implements ep.a_2 {
    public final ProfileDetailsFragment fragment;

    public ViewLifecycleOwnerProvider(ProfileDetailsFragment profileDetailsFragment) {
        super(0);
        this.fragment = profileDetailsFragment;
    }

    @Override
    public final Object f() {
        // getViewLifecycleOwner throws when the fragment has no view, so this may only run between
        // view creation and destruction.
        androidx.lifecycle.LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
        c0_2.e(viewLifecycleOwner, "viewLifecycleOwner");
        return viewLifecycleOwner;
    }
}
