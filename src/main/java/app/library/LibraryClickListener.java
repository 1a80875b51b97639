/*
 * Handles clicks for several library entries with one class, choosing the destination from an
 * action code given at construction. Each click finds the fragment's NavController and navigates:
 * code 0 goes to one destination with no arguments, code 1 goes to the tracks destination, and
 * every other code goes to the albums destination. The last two pass a bundle with userId set to
 * 0.
 */
package app.library;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.torvevo.show4me.R;
import com.torvevo.show4me.library.client.LibraryFragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.fragment.NavHostFragment;

public final class LibraryClickListener implements View.OnClickListener {
    /**
     * Fixed at construction: 0 and 1 select specific destinations, and any other value falls to
     * the albums destination.
     */
    public final int action;
    /**
     * Used only to look up the NavController at click time, so the fragment must still be hosted
     * in a navigation graph when the click happens.
     */
    public final LibraryFragment fragment;

    public LibraryClickListener(LibraryFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                LibraryFragment libraryFragment = this.fragment;
                Intrinsics.checkNotNullParameter(libraryFragment, "this$0");
                // NavHostFragment.findNavController throws IllegalStateException when the fragment
                // is not inside a NavHostFragment.
                NavController navController = NavHostFragment.findNavController(libraryFragment);
                Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
                navController.navigate(R.id.action_libraryFragment_to_valneNixFragment, null, null);
                return;
            }
            case 1: {
                LibraryFragment libraryFragment = this.fragment;
                Intrinsics.checkNotNullParameter(libraryFragment, "this$0");
                NavController navController = NavHostFragment.findNavController(libraryFragment);
                Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
                Bundle bundle = new Bundle();
                // The tracks destination always receives userId 0, whichever library is shown.
                bundle.putInt("userId", 0);
                navController.navigate(R.id.action_to_tracksFragment, bundle, null);
                return;
            }
            // Reached for every code other than 0 and 1, including negative codes.
            default: {
                LibraryFragment libraryFragment = this.fragment;
                Intrinsics.checkNotNullParameter(libraryFragment, "this$0");
                NavController navController = NavHostFragment.findNavController(libraryFragment);
                Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
                Bundle bundle = new Bundle();
                // The same userId of 0 is passed to the albums destination.
                bundle.putInt("userId", 0);
                navController.navigate(R.id.action_to_albumsFragment, bundle, null);
            }
        }
    }
}
