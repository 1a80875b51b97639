/*
 * Opens the discovery details pager on the artists section from a profile details screen. f()
 * looks up the NavController for the held fragment, puts ARTISTS under "section" and UNDEFINED
 * under "subSection" in a new Bundle, and follows the action to the discovery details pager. The
 * Unit it returns carries no information.
 */
package app.profile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.DiscoverySectionType;
import com.torvevo.show4me.common.client.DiscoverySubSectionType;
import com.torvevo.show4me.profile.client.general.details.ProfileDetailsFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import kotlin.jvm.internal.Lambda;

public final class ArtistsDiscoveryNavigation extends Lambda implements ep.a_2 {
    public final ProfileDetailsFragment fragment;

    public ArtistsDiscoveryNavigation(ProfileDetailsFragment profileDetailsFragment) {
        super(0);
        this.fragment = profileDetailsFragment;
    }

    @Override
    public final Object f() {
        // The lookup throws if the fragment has no navigation host, so this callback is only valid
        // while the fragment sits in the navigation graph.
        NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment);
        DiscoverySectionType discoverySectionType = DiscoverySectionType.ARTISTS;
        DiscoverySubSectionType discoverySubSectionType = DiscoverySubSectionType.UNDEFINED;
        Intrinsics.checkNotNullParameter(discoverySectionType, "section");
        Intrinsics.checkNotNullParameter(discoverySubSectionType, "subSection");
        Intrinsics.checkNotNullParameter(discoverySectionType, "section");
        Intrinsics.checkNotNullParameter(discoverySubSectionType, "subSection");
        Bundle bundle = new Bundle();
        // The Bundle method is chosen by the value's type: putParcelable if the type implements
        // Parcelable, else putSerializable if it is Serializable, else the key is not written at
        // all.
        if (Parcelable.class.isAssignableFrom(DiscoverySectionType.class))
            bundle.putParcelable("section", (Parcelable) (Object) discoverySectionType);
        else if (Serializable.class.isAssignableFrom(DiscoverySectionType.class))
            bundle.putSerializable("section", discoverySectionType);
        if (Parcelable.class.isAssignableFrom(DiscoverySubSectionType.class))
            bundle.putParcelable("subSection", (Parcelable) (Object) discoverySubSectionType);
        else if (Serializable.class.isAssignableFrom(DiscoverySubSectionType.class))
            bundle.putSerializable("subSection", discoverySubSectionType);
        // The pager receives its section and sub-section only through this Bundle's "section" and
        // "subSection" keys, so both names must match what the destination reads.
        navController.navigate(R.id.action_to_discoveryDetailsPagerFragment, bundle, null);
        return Unit.INSTANCE;
    }
}
