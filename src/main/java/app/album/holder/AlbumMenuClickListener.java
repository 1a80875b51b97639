/*
 * Handles two kinds of clicks on a track row, chosen by the kind given at construction. Kind 0
 * builds a choice dialog with a library add/remove entry and, when the track allows it, a
 * report-abuse entry. Selection in that dialog is handed to a TrackMenuHandler. Any other kind
 * asks the holder's view model to flip the track's library membership directly.
 */
package app.album.holder;

import android.view.View;

import com.torvevo.show4me.R;

import java.util.ArrayList;

import app.dialog.ChoiceDialog;
import app.ui2.SimpleMenuItemModel;

import playlist.ContentModel;

public final class AlbumMenuClickListener implements View.OnClickListener {
    public final int kind;
    public final TrackViewHolder owner;
    /**
     * The track model captured when the listener was made; both branches read its flags rather
     * than the holder's current item.
     */
    public final ContentModel.TracksModel track;

    public AlbumMenuClickListener(TrackViewHolder trackViewHolder, ContentModel.TracksModel tracksModel, int kind) {
        this.kind = kind;
        this.owner = trackViewHolder;
        this.track = tracksModel;
    }


    @Override
    public final void onClick(View view) {
        // kind 0 opens the track menu, any other kind toggles the library state
        if (this.kind == 0) {
            TrackViewHolder trackViewHolder = this.owner;
            ContentModel.TracksModel tracksModel = this.track;
            String reportAbuseText = trackViewHolder.resources.getStringValue(R.string.profile_report_abuse);

            String libraryText;
            // The label follows the captured model: a track already in the library gets the remove
            // text, otherwise the add text.
            if (tracksModel.isInPersonalList) {
                libraryText = trackViewHolder.resources.getStringValue(R.string.remove_from_library);
            } else {
                libraryText = trackViewHolder.resources.getStringValue(R.string.add_to_library);
            }

            ArrayList items = new ArrayList<>();
            Integer icon = tracksModel.isInPersonalList ? R.drawable.ic_check_24 : R.drawable.ic_plus_24;
            // Only tracks already in the library get a green tint on the check icon; the plus icon
            // has no tint.
            Integer tint = tracksModel.isInPersonalList ? Integer.valueOf(R.color.green_400) : null;
            items.add(new SimpleMenuItemModel(icon, tint, libraryText));
            if (tracksModel.showReportAbuseMenuOption) {
                // The report entry is optional and always comes second, after the library entry.
                items.add(new SimpleMenuItemModel(Integer.valueOf(R.drawable.ic_report_24), (Integer) null, reportAbuseText, 2));
            }

            ChoiceDialog dialog = new ChoiceDialog(trackViewHolder.itemView.getContext());
            // The handler must be assigned before showOptions, so a selection is never shown
            // without a handler.
            dialog.onItemSelected = new TrackMenuHandler(dialog, libraryText, trackViewHolder, tracksModel, reportAbuseText);
            dialog.showOptions(items);
        } else {
            TrackViewHolder trackViewHolder2 = this.owner;
            ContentModel.TracksModel tracksModel2 = this.track;
            // The membership flag comes from the captured model, not a freshly read one; the
            // track is toggled to the opposite state.
            trackViewHolder2.viewModel.changeTrackStateInLibrary(tracksModel2.id, !tracksModel2.isInPersonalList);
        }
    }
}
