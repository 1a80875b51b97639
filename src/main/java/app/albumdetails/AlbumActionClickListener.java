/*
 * Handles taps on the album header's action buttons, choosing one of four actions by the type
 * fixed at construction. Each branch reads the header model and the owning HeaderViewHolder's
 * collaborators: its view model, string provider, navigation controller and lazily found views.
 * The buy branch builds a purchase dialog from the view model's album details and passes a
 * PreorderPayAction as its pay action. The repost branch opens a bottom-sheet confirmation that
 * carries a ReloadAlbumAction.
 */
package app.albumdetails;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.torvevo.show4me.R;
import com.torvevo.show4me.crowdfunding.client.album.details.CfAlbumDetailsViewModel;

import app.concert2.AlbumDetailsModel;
import app.concert2.AlbumItem;
import app.dialog.BottomSheetDialogHelper;
import app.dialog.ConfirmDialogSetup;
import app.dialog.EmptyAction;
import app.membership.BuyAlbumDialogs;
import app.model.BuyAlbumDialogModel;
import app.model.ViewExtensionsKt;
import app.ui2.SubtitleDialogDataModel;

import java.util.Objects;

public final class AlbumActionClickListener implements View.OnClickListener {

	// 0: buy the album, 1: share, 2: open comments, any other value: repost
	public final int type;
	public final AlbumItem.HeaderModel item;
	public final HeaderViewHolder owner;

	/**
	 * This constructor always sets type 3, so listeners built with it take the repost branch.
	 */
	public AlbumActionClickListener(AlbumItem.HeaderModel headerModel, HeaderViewHolder headerViewHolder) {
		this.type = 3;
		this.item = headerModel;
		this.owner = headerViewHolder;
	}

	/**
	 * Any type other than 0, 1 or 2 also ends in the repost branch.
	 */
	public AlbumActionClickListener(HeaderViewHolder headerViewHolder, AlbumItem.HeaderModel headerModel, int i) {
		super();
		this.type = i;
		this.owner = headerViewHolder;
		this.item = headerModel;
	}

	@Override
	public final void onClick(View view) {
		BuyAlbumDialogModel dialogData = null;
		switch (this.type) {
			case 0: {
				HeaderViewHolder holder = this.owner;
				AlbumItem.HeaderModel headerItem = this.item;
				// A signed-out user (isSaved) gets no purchase dialog.
				if (holder.viewModel.isSaved()) {
					return;
				} else if (!Objects.equals(headerItem.artist, "")) {
					CfAlbumDetailsViewModel viewModel = holder.viewModel;
					AlbumDetailsModel details = viewModel.getAlbumDetails();
					// The dialog fields come from the view model's album details, not from the
					// header model; if the details are null, dialogData stays null and the tap
					// does nothing.
					if (details != null) {
						dialogData = new BuyAlbumDialogModel(details.albumId, details.cover, details.title, details.artist, details.artistId, "Music album", details.rewardCost, details.currency, true);
					}
					if (dialogData != null) {
						BuyAlbumDialogs dialogs = (BuyAlbumDialogs) holder.helperLazy.getValue();
						Context context = view.getContext();
						BuyAlbumDialogs.show$default(dialogs, context, holder.stringProvider, dialogData, new PreorderPayAction(holder, headerItem, view), null, 16);
						return;
					}
					return;
				} else {
					return;
				}
			}
			case 1: {
				HeaderViewHolder holder = this.owner;
				AlbumItem.HeaderModel headerItem = this.item;
				// The context comes from the share button view rather than from the tapped view.
				Context context = ((AppCompatImageView) holder.shareBtnLazy.getValue()).getContext();
				ViewExtensionsKt.shareLink(context, headerItem.link);
				return;
			}
			case 2: {
				HeaderViewHolder holder = this.owner;
				AlbumItem.HeaderModel headerItem = this.item;
				Bundle bundle = new Bundle();
				// The comments screen receives the header's autoPostId under the key autoPostId.
				bundle.putInt("autoPostId", headerItem.autoPostId);
				holder.navController.navigate(R.id.action_to_commentsFragment, bundle, null);
				return;
			}
			default: {
				String message;
				int actionTextRes;
				AlbumItem.HeaderModel albumHeader = this.item;
				HeaderViewHolder holder = this.owner;
				// The current repost state picks the wording: a reposted album offers undo, any
				// other album offers a repost to followers.
				if (albumHeader.isReposted) {
					message = holder.stringProvider.getStringValue(R.string.post_undo_repost_message);
					actionTextRes = R.string.option_undo_repost;
				} else {
					message = holder.stringProvider.getStringValue(R.string.repost_to_followers);
					actionTextRes = R.string.option_repost;
				}
				// All three button texts are resolved here, and the dialog is given EmptyAction
				// and a ReloadAlbumAction bound to this holder and header.
				ConfirmDialogSetup setup = new ConfirmDialogSetup(new SubtitleDialogDataModel(message, holder.stringProvider.getStringValue(actionTextRes), holder.stringProvider.getStringValue(R.string.profile_cancel)), EmptyAction.INSTANCE, new ReloadAlbumAction(holder, albumHeader));
				Context context = view.getContext();
				new BottomSheetDialogHelper(context, R.layout.dialog_subtitle, setup).show();
				return;
			}
		}
	}

}
