/*
 * Supplies the held fragment's view LifecycleOwner on demand. getViewLifecycleOwner throws
 * IllegalStateException when the fragment has no view, so f() must run between view creation and
 * destruction. The not-null check fails fast if null comes back.
 */
package app.profile;

import com.torvevo.show4me.profile.client.general.details.ProfileDetailsFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewLifecycleOwnerProvider extends Lambda<androidx.lifecycle.LifecycleOwner> implements ep.a_2<androidx.lifecycle.LifecycleOwner> {
    public final ProfileDetailsFragment fragment;

    public ViewLifecycleOwnerProvider(ProfileDetailsFragment profileDetailsFragment) {
        super(0);
        this.fragment = profileDetailsFragment;
    }

    @Override
    public final androidx.lifecycle.LifecycleOwner f() {
        androidx.lifecycle.LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        return viewLifecycleOwner;
    }
}
