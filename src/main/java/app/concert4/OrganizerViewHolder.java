/*
 * Binds the organizer row of a concert screen. It shows the avatar, name and account type of an
 * OrganizerModel and wires the tap to navigate to the organizer's club home through the given
 * NavController. Everything depends on the item, so all of it happens in bind.
 */
package app.concert4;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.navigation.NavController;

import com.torvevo.show4me.R;
import com.torvevo.show4me.alralio.client.home.AlraLioHomeFragment;
import com.torvevo.show4me.common.client.views.UserImageView;

import app.concert2.ConcertItem;
import app.strings.StringProvider;

/**
 * The concert's organizer: avatar, name and account type; a tap opens the organizer's club home.
 */
public final class OrganizerViewHolder extends ConcertAdapter.ConcertViewHolder {
    /**
     * Navigates from the tap handler set in bind.
     */
    public final NavController navController;
    public final StringProvider stringProvider;

    /**
     * Only stores the collaborators; views are filled in bind.
     */
    public OrganizerViewHolder(View view, NavController navController, StringProvider stringProvider) {
        super(view);
        this.navController = navController;
        this.stringProvider = stringProvider;
    }

    @Override
    public void bind(ConcertItem item) {
        // Only an OrganizerModel can be shown here; another item type throws.
        if (!(item instanceof ConcertItem.OrganizerModel)) {
            throw new IllegalArgumentException("ConcertAdapter. Wrong item type for OrganizerViewHolder. Expected ConcertContainer.OrganizerModel, but was " + item.getClass());
        }
        ConcertItem.OrganizerModel organizer = (ConcertItem.OrganizerModel) item;
        ((UserImageView) itemView.findViewById(R.id.avatarView)).setImageAndSize(organizer.avatar, organizer.name, UserImageView.ImageSize.M40);
        ((AppCompatTextView) itemView.findViewById(R.id.nameTv)).setText(organizer.name);
        ((AppCompatTextView) itemView.findViewById(R.id.typeTv)).setText(organizer.acType);
        // The listener is replaced on every bind and captures that bind's organizer. A recycled
        // row therefore opens the club of the organizer it currently shows, passing organizer.id
        // as the first argument of newInstance.
        itemView.findViewById(R.id.clickableContainer).setOnClickListener(v ->
                navController.navigate(R.id.action_to_alraLioHomeFragment, AlraLioHomeFragment.Companion.newInstance(organizer.id, null, false), null));
    }
}
