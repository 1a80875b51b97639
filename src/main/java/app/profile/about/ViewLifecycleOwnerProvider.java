/*
 * Hands back the fragment's view lifecycle owner each time it is called, so the album adapter gets
 * it after the view exists rather than when the adapter is built. Android throws if the owner is
 * requested while the fragment has no view.
 */
package app.profile.about;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewLifecycleOwnerProvider extends Lambda<androidx.lifecycle.LifecycleOwner> implements Function0<androidx.lifecycle.LifecycleOwner> {
    public final ProfileAboutPledgesFragment fragment;

    public ViewLifecycleOwnerProvider(ProfileAboutPledgesFragment profileAboutPledgesFragment) {
        super(0);
        this.fragment = profileAboutPledgesFragment;
    }

    @Override
    public final androidx.lifecycle.LifecycleOwner invoke() {
        ProfileAboutPledgesFragment profileAboutPledgesFragment = this.fragment;
        LifecycleOwner viewLifecycleOwner = profileAboutPledgesFragment.getViewLifecycleOwner();
        return viewLifecycleOwner;
    }
}
