/*
 * Click handler that opens the profile's tracks or albums screen, passing the profile id as the
 * "userId" argument. The type given at construction picks the destination: 0 opens tracks and any
 * other value opens albums. Nothing happens while the fragment has no profile id.
 */
package app.profile.about;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.torvevo.show4me.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

public final class NavigateClickListener
implements View.OnClickListener {
    /**
     * Picks the destination; only 0 is treated specially.
     */
    public final int type;
    public final ProfileAboutLibraryFragment fragment;

    public NavigateClickListener(ProfileAboutLibraryFragment profileAboutLibraryFragment, int n) {
        this.type = n;
        this.fragment = profileAboutLibraryFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                ProfileAboutLibraryFragment profileAboutLibraryFragment = this.fragment;
                int zero = ProfileAboutLibraryFragment.ZERO;
                Intrinsics.checkNotNullParameter(profileAboutLibraryFragment, "this$0");
                Number number = profileAboutLibraryFragment.profileId;
                // A null profile id means the profile is not known yet, so the click is ignored.
                if (number != null) {
                    int n = number.intValue();
                    NavController controller = NavHostFragment.findNavController(profileAboutLibraryFragment);
                    Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
                    Bundle bundle = new Bundle();
                    bundle.putInt("userId", n);
                    // Navigates with the fragment's NavController and no navigation options.
                    controller.navigate(R.id.action_to_tracksFragment, bundle, null);
                }
                return;
            }
            // Every type other than 0 ends up here.
            default: {
                ProfileAboutLibraryFragment profileAboutLibraryFragment = this.fragment;
                int zero = ProfileAboutLibraryFragment.ZERO;
                Intrinsics.checkNotNullParameter(profileAboutLibraryFragment, "this$0");
                Number number = profileAboutLibraryFragment.profileId;
                if (number != null) {
                    int n = number.intValue();
                    NavController controller = NavHostFragment.findNavController(profileAboutLibraryFragment);
                    Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
                    Bundle bundle = new Bundle();
                    bundle.putInt("userId", n);
                    controller.navigate(R.id.action_to_albumsFragment, bundle, null);
                }
                return;
            }
        }
    }
}
