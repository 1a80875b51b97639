/*
 * Reacts to a choice made in a ChoiceDialog of MenuItemModel entries: it dismisses the dialog,
 * then matches the chosen item's title against the two titles given at construction. A match with
 * the first title toggles the track's personal-list state through the holder's album view model. A
 * match with the second navigates to the report-abuse dialog with the track's content type and id.
 * A title that matches neither only closes the dialog, and every path that does not throw returns
 * Unit.
 */
package app.album.holder;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.ReportAbuseContentType;
import com.torvevo.show4me.music.client.album.AlbumViewModel;

import java.io.Serializable;

import app.dialog.ChoiceDialog;
import app.ui2.MenuItemModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import playlist.ContentModel;
import kotlin.jvm.internal.Intrinsics;

public final class TrackMenuHandler extends Lambda implements Function1 {
    /**
     * The dialog the choice came from; invoke dismisses it before acting on the choice.
     */
    public final ChoiceDialog<MenuItemModel> callback;
    public final TrackViewHolder holder;
    /**
     * Compared with Intrinsics.areEqual, which is null-safe; if both titles were equal, the first
     * comparison would win and the report branch could not run.
     */
    public final String playTitle;
    public final String reportTitle;
    public final ContentModel.TracksModel track;

    @Override
    public Object invoke(Object p) {
        MenuItemModel it = (MenuItemModel) p;
        // A null item throws here, before the dialog is dismissed.
        Intrinsics.checkNotNullParameter(it, "it");
        // Dismissed before branching, so the dialog closes even when the title matches neither
        // option.
        this.callback.dismiss();
        String title = it.getTitle();
        if (Intrinsics.areEqual(title, this.playTitle)) {
            AlbumViewModel viewModel = this.holder.viewModel;
            ContentModel.TracksModel trackModel = this.track;
            // The track's current isInPersonalList flag decides the toggle: in the list means remove.
            viewModel.changeTrackStateInLibrary(trackModel.id, !trackModel.isInPersonalList);
        } else if (Intrinsics.areEqual(title, this.reportTitle)) {
            NavController navController = this.holder.navController;
            ReportAbuseContentType contentType = ReportAbuseContentType.TRACK;
            int id2 = this.track.id;
            Intrinsics.checkNotNullParameter(contentType, "contentType");
            Intrinsics.checkNotNullParameter(contentType, "contentType");
            Bundle bundle = new Bundle();
            // The checks test the class rather than the value, so the branch is the same on every
            // call.
            if (Parcelable.class.isAssignableFrom(ReportAbuseContentType.class)) {
                bundle.putParcelable("contentType", (Parcelable) (Object) contentType);
            } else if (Serializable.class.isAssignableFrom(ReportAbuseContentType.class)) {
                bundle.putSerializable("contentType", contentType);
            } else {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(ReportAbuseContentType.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putInt("contentId", id2);
            // Unlike TrackClickListener, this path leaves the row's swipe layout as it is.
            navController.navigate(R.id.action_to_reportAbuseDialogFragment, bundle, null);
        }
        return Unit.INSTANCE;
    }

    /**
     * The parameter order differs from the field order: the two titles come second and last.
     */
    public TrackMenuHandler(ChoiceDialog<MenuItemModel> choiceDialog, String str, TrackViewHolder trackViewHolder, ContentModel.TracksModel tracksModel, String str2) {
        super(1);
        this.callback = choiceDialog;
        this.playTitle = str;
        this.holder = trackViewHolder;
        this.track = tracksModel;
        this.reportTitle = str2;
    }
}
