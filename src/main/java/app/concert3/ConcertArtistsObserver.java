/*
 * Observes two live values for the artists screen, choosing its job by kind. Kind 0 takes a List
 * of artists, shows the list view and hands the list to the fragment's adapter. Any other kind
 * takes a Boolean and shows or hides the progress view. A null value is ignored in both cases.
 */
package app.concert3;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.torvevo.show4me.R;
import com.torvevo.show4me.crowdfunding.client.concert.details.ConcertArtistsFragment;

import java.util.List;

import app.ui2.ViewUtils;
import androidx.lifecycle.Observer;

public final class ConcertArtistsObserver implements Observer {
    public final int kind;

    public final ConcertArtistsFragment fragment;

    @Override
    public final void onChanged(Object value) {
        View view = null;
        switch (this.kind) {
            case 0: {
                ConcertArtistsFragment artistsFragment = this.fragment;
                // Cast without a check, so a kind 0 observer has to be attached to a source of
                // lists.
                List artists = (List) value;
                if (artists != null) {
                    View root = artistsFragment.getView();
                    View artistsList;
                    if (root == null) {
                        artistsList = null;
                    } else {
                        artistsList = root.findViewById(R.id.artistsRv);
                    }

                    // The list view is made visible on each non-null emission, even for an empty
                    // list.
                    ViewUtils.setVisible(artistsList, true);
                    ((ConcertArtistsFragment.ArtistsAdapter) artistsFragment.adapter.getValue()).submitList(artists);
                }

                return;
            }
            default: {
                Fragment progressFragment = this.fragment;
                Boolean loading = (Boolean) value;
                if (loading != null) {
                    boolean isLoading = loading;
                    View root = progressFragment.getView();
                    if (root != null) {
                        view = root.findViewById(R.id.progressPb);
                    }

                    // The progress view follows the flag directly: true shows it and false hides
                    // it.
                    ViewUtils.setVisible(view, isLoading);
                }

                return;
            }
        }
    }

    public ConcertArtistsObserver(ConcertArtistsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
