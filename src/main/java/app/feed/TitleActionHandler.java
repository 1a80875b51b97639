/*
 * Handles an item chosen from a track's menu dialog. It closes the dialog, then matches the item's
 * title against three captions captured at construction. The change-state caption calls the
 * adapter's changeTrackStateInLibraryListener with the track id. The go-to-album caption navigates
 * to the album screen for the track's albumId. The report caption opens the report dialog for this
 * track as TRACK content. A title matching none of them only dismisses the dialog, and every path
 * returns Unit.
 */
package app.feed;

import androidx.navigation.NavController;

import app.dialog.ChoiceDialog;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import app.library.TrackModel;

import app.ui2.MenuItemModel;

import com.torvevo.show4me.common.client.ReportAbuseContentType;

import app.lifecycle.ActionToAlbumFragment;
import app.lifecycle.ActionToReportAbuseDialogFragment;

import androidx.navigation.NavDirections;

public final class TitleActionHandler extends Lambda implements Function1 {
    public final ChoiceDialog<MenuItemModel> $choiceDialog;
    public final String $changeStateTitle;
    public final TrackListAdapter this$0;
    public final TrackModel trackItem;
    public final String $goToAlbumTitle;
    public final TrackListAdapter.TrackViewHolder trackViewHolder;
    public final String $reportAbuseTitle;

    /**
     * Arguments str, str2 and str3 become the change-state, go-to-album and report-abuse captions.
     * super(1) declares the single parameter this Function1 takes.
     */
    public TitleActionHandler(ChoiceDialog<MenuItemModel> choiceDialog, String str, TrackListAdapter trackListAdapter, TrackModel trackModel, String str2, TrackListAdapter.TrackViewHolder trackViewHolder, String str3) {
        super(1);
        this.$choiceDialog = choiceDialog;
        this.$changeStateTitle = str;
        this.this$0 = trackListAdapter;
        this.trackItem = trackModel;
        this.$goToAlbumTitle = str2;
        this.trackViewHolder = trackViewHolder;
        this.$reportAbuseTitle = str3;
    }

    @Override
    public Object invoke(Object obj) {
        NavController navController;
        NavController navController2;
        MenuItemModel it = (MenuItemModel) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        this.$choiceDialog.dismiss();
        String title = it.getTitle();
        // Titles are compared by string equality in this order, so if two captions had the same
        // text only the first matching branch would run.
        if (Intrinsics.areEqual(title, this.$changeStateTitle)) {
            this.this$0.changeTrackStateInLibraryListener.invoke(Integer.valueOf(this.trackItem.id));
        } else if (Intrinsics.areEqual(title, this.$goToAlbumTitle)) {
            navController2 = this.trackViewHolder.navController;
            int albumId = this.trackItem.albumId;
            NavDirections actionToAlbumFragment = new ActionToAlbumFragment(albumId, "");
            navController2.navigate(actionToAlbumFragment);
        } else if (Intrinsics.areEqual(title, this.$reportAbuseTitle)) {
            navController = this.trackViewHolder.navController;
            ReportAbuseContentType reportAbuseContentType = ReportAbuseContentType.TRACK;
            int id = this.trackItem.id;
            Intrinsics.checkNotNullParameter(reportAbuseContentType, "contentType");
            NavDirections actionToReportAbuseDialogFragment = new ActionToReportAbuseDialogFragment(reportAbuseContentType, id);
            navController.navigate(actionToReportAbuseDialogFragment);
        }
        return Unit.INSTANCE;
    }
}
