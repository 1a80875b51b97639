/*
 * Each instance captures a holder, the bound item and a kind fixed at construction;
 * TrackViewHolder.bind creates one with kind 0 for the row container and one with kind 1 for the
 * first action button. Both branches cast the item to ContentModel.TracksModel, so any other
 * ContentModel subtype throws ClassCastException on click. Both branches also read collaborators
 * from the holder, the view model for playback and the NavController for navigation.
 */
package app.album.holder;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.navigation.NavController;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.common.client.ReportAbuseContentType;
import com.torvevo.show4me.music.client.album.AlbumViewModel;

import java.io.Serializable;
import java.util.Objects;

import app.album2.AlbumPlayTrackAction;
import playlist.ContentModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for a track row: kind 0 plays the track, any other kind opens the report-abuse dialog.
 */
public final class TrackClickListener implements View.OnClickListener {
    /**
     * Only 0 is matched explicitly, so 1 and every other value take the report-abuse branch.
     */
    public final int kind;
    public final TrackViewHolder holder;
    public final ContentModel item;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                TrackViewHolder holder = this.holder;
                ContentModel item = this.item;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                AlbumViewModel viewModel = holder.viewModel;
                // The track id is read into a local before the lambda, so the block captures only
                // the view model and that id.
                int id2 = ((ContentModel.TracksModel) item).id;
                Objects.requireNonNull(viewModel);
                viewModel.launchInScope(viewModel.getDispatcher(), (scope, continuation) -> new AlbumPlayTrackAction(viewModel, id2).invoke(continuation));
                return;
            }
            default: {
                TrackViewHolder holder = this.holder;
                ContentModel item = this.item;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                NavController navController = holder.navController;
                ReportAbuseContentType contentType = ReportAbuseContentType.TRACK;
                int id3 = ((ContentModel.TracksModel) item).id;
                Intrinsics.checkNotNullParameter(contentType, "contentType");
                Bundle bundle = new Bundle();
                // The checks test the class, not the value, so every click takes the same branch;
                // the exception is thrown only if the type is neither Parcelable nor Serializable.
                if (Parcelable.class.isAssignableFrom(ReportAbuseContentType.class)) {
                    bundle.putParcelable("contentType", (Parcelable) (Object) contentType);
                } else if (Serializable.class.isAssignableFrom(ReportAbuseContentType.class)) {
                    bundle.putSerializable("contentType", contentType);
                } else {
                    throw new UnsupportedOperationException(Intrinsics.stringPlus(ReportAbuseContentType.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
                }
                // The type and the id travel under the keys contentType and contentId in the
                // bundle given to the navigation action.
                bundle.putInt("contentId", id3);
                navController.navigate(R.id.action_to_reportAbuseDialogFragment, bundle, null);
                // Closes the row's swipe layout after navigation is requested; the menu handler's
                // report path does not do this.
                holder.getContainer().close(true);
                return;
            }
        }
    }

    /**
     * The kind is stored without a range check; bind passes 0 and 1.
     */
    public TrackClickListener(TrackViewHolder trackViewHolder, ContentModel contentModel, int i6) {
        this.kind = i6;
        this.holder = trackViewHolder;
        this.item = contentModel;
    }
}
