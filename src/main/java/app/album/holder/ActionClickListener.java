/*
 * Handles clicks in the album header by turning one captured HeaderModel into a call on its owning
 * AlbumHeaderViewHolder, chosen by the kind number. Kinds 0 and 1 pass the artist id to the listen
 * and purchase callbacks. Kind 2 opens the comments destination through the holder's NavController
 * with the item's autoPostId, and kind 3 hands the whole item to the header callback. Any other
 * value sends albumLink to the artist callback.
 */
package app.album.holder;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.torvevo.show4me.R;

import kotlin.jvm.internal.Intrinsics;
import playlist.ContentModel;

public final class ActionClickListener implements View.OnClickListener {

    /** Selects which header action this listener triggers. */
    public final int kind;

    public final AlbumHeaderViewHolder owner;

    public final ContentModel.HeaderModel item;

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                AlbumHeaderViewHolder owner = this.owner;
                ContentModel.HeaderModel item = this.item;
                // Each branch runs the same pair of checks, which throw if the owner or item
                // captured at construction is null, before any callback runs.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                owner.onListenClick.invoke(Integer.valueOf(item.artistId));
                break;
            case 1:
                AlbumHeaderViewHolder owner2 = this.owner;
                ContentModel.HeaderModel item2 = this.item;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                Intrinsics.checkNotNullParameter(item2, "$item");
                owner2.onPurchaseClick.invoke(Integer.valueOf(item2.artistId));
                break;
            case 2:
                AlbumHeaderViewHolder owner3 = this.owner;
                ContentModel.HeaderModel item3 = this.item;
                Intrinsics.checkNotNullParameter(owner3, "this$0");
                Intrinsics.checkNotNullParameter(item3, "$item");
                NavController navController = owner3.navController;
                int autoPostId = item3.autoPostId;
                // Passes the post id as the autoPostId bundle argument; no NavOptions are given.
                Bundle bundle = new Bundle();
                bundle.putInt("autoPostId", autoPostId);
                navController.navigate(R.id.action_to_commentsFragment, bundle, null);
                break;
            case 3:
                AlbumHeaderViewHolder owner4 = this.owner;
                ContentModel.HeaderModel item4 = this.item;
                Intrinsics.checkNotNullParameter(owner4, "this$0");
                Intrinsics.checkNotNullParameter(item4, "$item");
                owner4.onHeaderClick.invoke(item4);
                break;
            // Every kind outside 0 to 3 lands here, so an unexpected number still triggers the
            // artist callback rather than doing nothing.
            default:
                AlbumHeaderViewHolder owner5 = this.owner;
                ContentModel.HeaderModel item5 = this.item;
                Intrinsics.checkNotNullParameter(owner5, "this$0");
                Intrinsics.checkNotNullParameter(item5, "$item");
                owner5.onArtistClick.invoke(item5.albumLink);
                break;
        }
    }

    /**
     * kind is not checked here; its meaning comes only from the switch in onClick.
     */
    public ActionClickListener(AlbumHeaderViewHolder owner, ContentModel.HeaderModel headerModel, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = headerModel;
    }
}
