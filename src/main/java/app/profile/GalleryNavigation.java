/*
 * Runs the fragment's static navigateToCreation step and then navigates to the gallery screen with
 * no arguments, returning Unit.
 */
package app.profile;

import androidx.navigation.NavController;

import com.torvevo.show4me.R;
import com.torvevo.show4me.profile.client.general.details.ProfileDetailsFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class GalleryNavigation extends Lambda implements ep.a_2 {
    public final ProfileDetailsFragment fragment;

    public GalleryNavigation(ProfileDetailsFragment profileDetailsFragment) {
        super(0);
        this.fragment = profileDetailsFragment;
    }

    @Override
    public final Object f() {
        ProfileDetailsFragment.navigateToCreation(this.fragment);
        // The NavController is fetched only after navigateToCreation has run. findNavController
        // throws if the fragment has no navigation host.
        final NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment);
        navController.navigate(R.id.action_to_galleryFragment, null, null);
        return Unit.INSTANCE;
    }
}
