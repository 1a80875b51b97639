/*
 * Clickable text span that, when tapped, reads a title and a description from the fragment's
 * settings strings and shows them in a SimpleTitleMessageDialog.
 */
package app.valrivo;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import app.membership.SimpleTitleMessageDialog;
import app.ui.BaseFragment2;
import com.torvevo.show4me.R;
import com.torvevo.show4me.alralio.client.home.AlraLioHomeFragment;

public final class VerifiedBadgeSpan extends ClickableSpan {
    @Override
    public void onClick(View view) {
        BaseFragment2 baseFragment = this.fragment;
        // Both strings come from the settings object, so the dialog text is looked up anew on each
        // click.
        String title = baseFragment.getSettings().getStringValue(R.string.artist_club_official_artist_club);
        String message = this.fragment.getSettings().getStringValue(R.string.artist_club_verified_description);
        // requireContext throws IllegalStateException if the fragment is not attached when the
        // span is clicked.
        Context context = this.fragment.requireContext();
        new SimpleTitleMessageDialog(context, title, message).show();
    }

    public VerifiedBadgeSpan(AlraLioHomeFragment alraLioHomeFragment) {
        super();
        this.fragment = alraLioHomeFragment;
    }

    public final AlraLioHomeFragment fragment;
}
