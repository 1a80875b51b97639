/*
 * Handles a choice from the track menu dialog: it closes the dialog, then matches the chosen
 * entry's title text against the three labels captured when the menu was built. A match runs one
 * action: the library callback with the track id, navigation to the track's album, or the report
 * dialog for the track.
 */
package app.discovery.popular;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import com.torvevo.show4me.common.client.ReportAbuseContentType;

import app.dialog.ChoiceDialog;

import app.lifecycle.ActionToAlbumFragment;
import app.lifecycle.ActionToReportAbuseDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.discovery.mapper.TrackModel;

import app.ui2.MenuItemModel;

public final class TrackMenuActionHandler extends Lambda<Unit> implements Function1<MenuItemModel, Unit> {
    public final String $albumString;
    public final ChoiceDialog<MenuItemModel> $this_apply;
    public final String $libraryStateString;
    public final DiscoveryPopularAdapter.TrackViewHolder $this_showTrackMenuActions;
    public final TrackModel $track;
    public final String $reportAbuseString;

    public TrackMenuActionHandler(ChoiceDialog<MenuItemModel> choiceDialog, String str, DiscoveryPopularAdapter.TrackViewHolder trackViewHolder, TrackModel trackModel, String str2, String str3) {
        super(1);
        this.$this_apply = choiceDialog;
        this.$libraryStateString = str;
        this.$this_showTrackMenuActions = trackViewHolder;
        this.$track = trackModel;
        this.$albumString = str2;
        this.$reportAbuseString = str3;
    }

    @Override
    public Unit invoke(MenuItemModel menuItemModel) {
        Intrinsics.checkNotNullParameter(menuItemModel, "it");
        // Dismissed before any action, so the dialog also closes when the title matches none of
        // the labels.
        this.$this_apply.dismiss();
        String title = menuItemModel.getTitle();
        // Matching is by label text and in this order, so if two labels resolved to the same
        // string the earlier branch would win.
        if (Intrinsics.areEqual(title, this.$libraryStateString)) {
            this.$this_showTrackMenuActions.changeTrackStateInLibraryAction.invoke(Integer.valueOf(this.$track.id));
        } else if (Intrinsics.areEqual(title, this.$albumString)) {
            // The album label is null when the track has no album id, so this branch is reached
            // only from an album entry the menu actually offered.
            NavController navController = this.$this_showTrackMenuActions.navController;
            int albumId = this.$track.albumId;
            navController.navigate((NavDirections) new ActionToAlbumFragment(albumId, ""));
        } else if (Intrinsics.areEqual(title, this.$reportAbuseString)) {
            NavController navController2 = this.$this_showTrackMenuActions.navController;
            navController2.navigate((NavDirections) new ActionToReportAbuseDialogFragment(ReportAbuseContentType.TRACK, this.$track.id));
        }
        return Unit.INSTANCE;
    }
}
