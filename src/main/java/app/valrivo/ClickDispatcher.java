/*
 * Turns taps from many rows, views, dialogs and fragments into navigation or state changes, all
 * through one View.OnClickListener. Each constructor fixes kind and stores two captured objects.
 * onClick switches on kind and casts those objects back to the types that branch expects. Which
 * slot holds the owner and which the model differs between kinds. Most branches build an argument
 * Bundle or args object and call NavController.navigate. Others toggle views, change gallery
 * selection, invoke holder callbacks or write tip state into a view model.
 */
package app.valrivo;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.albumdetails.ArtistViewHolder;
import app.albumdetails.PreorderedAlbumViewHolder;
import app.alvavik.AlbumHeaderHolder;
import app.album.AlbumDetailsFragmentArgs;
import app.album2.AlbumFragmentArgs;
import app.alralio.async.PremiumInfoModel;
import app.click.ClickableTextSpan;
import app.comment.CommentListItem;
import app.comments.CommentsAdapter;
import app.concert2.AlbumItem;
import app.concert2.AlbumItemModel;
import app.concert2.AlbumListModel;
import app.concert2.ArtistModel;
import app.concert2.ConcertDetailModel;
import app.concert2.ConcertItem;
import app.concert2.ConcertListModel;
import app.concert2.ConcertMapper;
import app.concert2.ConcertTicketModel;
import app.concert2.PledgerModel;
import app.concert2.TicketAvailability;
import app.concert2.TipModel;
import app.concert2.TipsModel;
import app.concert3.ConcertFragmentArgs;
import app.concert4.CommentsViewHolder;
import app.concert4.FaqQuestionViewHolder;
import app.concert4.PreorderedTicketsViewHolder;
import app.concert.pledges.PledgeViewHolder;
import app.membership.ChoiceDialog;
import app.membership.TicketAdapters;
import app.model.AlbumForSaleModel;
import app.model.CfAlbumModel;
import app.model.CfConcertModel;
import app.model.DetailsTab;
import app.model.OwnerType;
import app.garvevex.ui.PersonAdapter;
import app.refresh.InfoView;
import app.tasks.StateDispatchRunnable;
import app.ui2.MenuItemModel;
import app.ui2.ViewUtils;
import follow.FollowNavigator;
import gallery.GalleryAdapter;
import gallery.MediaItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.torvevo.show4me.R;
import com.torvevo.show4me.alralio.client.home.AlraLioHomeFragment;
import com.torvevo.show4me.alralio.client.premium.cancel.ACCancelPremiumFragment;
import com.torvevo.show4me.common.client.views.AlbumForSaleView;
import com.torvevo.show4me.common.client.views.CFAlbumView;
import com.torvevo.show4me.common.client.views.CFConcertView;
import com.torvevo.show4me.crowdfunding.client.GarvevexSourceType;
import com.torvevo.show4me.crowdfunding.client.album.list.WelvaVoAlbumView;
import com.torvevo.show4me.crowdfunding.client.concert.details.ConcertArtistsFragment;
import com.torvevo.show4me.crowdfunding.client.concert.details.online.TipTheArtistFragment;
import com.torvevo.show4me.crowdfunding.client.concert.details.online.TipTheArtistViewModel;
import com.torvevo.show4me.crowdfunding.client.concert.list.WelvaVoConcertView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import kotlin.text.StringsKt;

/* Click listener shared by many screens; kind selects the handler, first and second hold its captured values. */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Set once by whichever constructor was called, one distinct value from 0 to 29 per
     * constructor. onClick reads it to pick a branch. Since the field is final and every
     * constructor sets a labelled value except 29, only kind 29 reaches the default branch.
     */
    public final int kind;
    /**
     * Holds the owner (fragment, view, view holder or dialog) in most kinds, but the model in
     * kinds 2, 3, 21 and 28. onClick casts it back without checking the type, so only the
     * constructor signature keeps the pairing with kind consistent.
     */
    public final Object first;
    /**
     * The other captured value, cast in onClick to the type its kind expects. For kind 5 it can be
     * any object, including null, and is forwarded untouched.
     */
    public final Object second;

    /**
     * Every branch ends in return, so no case falls into the next. A branch that finds nothing to
     * do returns silently without any feedback: an unmatched destinationType, a null artist id, a
     * ticket availability of neither subtype, or a null gallery item.
     */
    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                AlraLioHomeFragment alraLioHomeFragment = (AlraLioHomeFragment) this.first;
                String title = (String) this.second;
                AlraLioHomeFragment.Companion companion = AlraLioHomeFragment.Companion;
                // The Intrinsics checks throw when a captured value is null, so a bad capture
                // fails on the click before any navigation is attempted.
                Intrinsics.checkNotNullParameter(alraLioHomeFragment, "this$0");
                Intrinsics.checkNotNullParameter(title, "$title");
                // findNavController resolves the controller hosting this fragment. The fans screen
                // receives alraLioId, read from the fragment at click time, and the title captured
                // when the listener was made.
                final NavController fansNavController = NavHostFragment.findNavController(alraLioHomeFragment);
                Intrinsics.checkExpressionValueIsNotNull(fansNavController, "NavHostFragment.findNavController(this)");
                int alraLioId = alraLioHomeFragment.alraLioId;
                Bundle bundle = new Bundle();
                bundle.putInt("artistId", alraLioId);
                bundle.putString("artistName", title);
                fansNavController.navigate(R.id.action_to_alraLioFansFragment, bundle, null);
                return;
            case 1:
                ACCancelPremiumFragment aCCancelPremiumFragment = (ACCancelPremiumFragment) this.first;
                PremiumInfoModel premiumInfoModel = (PremiumInfoModel) this.second;
                int cancelPremiumLayoutId = ACCancelPremiumFragment.LAYOUT_ID;
                Intrinsics.checkNotNullParameter(aCCancelPremiumFragment, "this$0");
                Intrinsics.checkNotNullParameter(premiumInfoModel, "$premiumInfo");
                // The cancel fragment is dismissed first. Then a separate AlertDialog is inflated
                // from its own layout and shown, so the confirmation appears in place of the
                // fragment.
                aCCancelPremiumFragment.dismiss();
                View inflate = LayoutInflater.from(aCCancelPremiumFragment.getContext()).inflate(R.layout.dialog_join_cancellation, null);
                Intrinsics.checkNotNullExpressionValue(inflate, "from(context).inflate(R.layout.dialog_join_cancellation, null)");
                // show() both displays the dialog and returns it. That one instance is handed to
                // the email span and to the OK button's listener, so both act on the same dialog.
                AlertDialog dialog = new AlertDialog.Builder(aCCancelPremiumFragment.getContext()).setView(inflate).show();
                String supportEmail = aCCancelPremiumFragment.getAppBar().getString(R.string.support_email);
                // The description resource is formatted with two arguments, the premium end date
                // first and the support email second, so the resource must consume them in that
                // order.
                String format = String.format(aCCancelPremiumFragment.getAppBar().getString(R.string.profile_cancel_membership_desc), Arrays.copyOf(new Object[]{premiumInfoModel.endDate, supportEmail}, 2));
                Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
                // indexOf finds the first case-sensitive occurrence of the email, starting at
                // index 0, and gives -1 when the formatted text lacks it; then no spans are
                // attached. For example, an email starting at index 40 with 18 characters gets
                // both spans over 40 to 58.
                int emailIndex = StringsKt.indexOf(format, supportEmail, 0, false);
                SpannableString spannableString = new SpannableString(format);
                if (emailIndex >= 0) {
                    spannableString.setSpan(new UnderlineSpan(), emailIndex, emailIndex + supportEmail.length(), 33);
                    spannableString.setSpan(new ClickableTextSpan(supportEmail, dialog), emailIndex, supportEmail.length() + emailIndex, 33);
                }
                TextView textView = (TextView) inflate.findViewById(R.id.descriptionTv);
                // The movement method must be set for the clickable span to receive taps; without
                // it the underlined email is drawn but ignores touches.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                textView.setText(spannableString);
                TextView textView2 = (TextView) inflate.findViewById(R.id.titleTv);
                // The title resource takes one argument, the title from the fragment's args, read
                // at click time.
                String format2 = String.format(aCCancelPremiumFragment.getAppBar().getString(R.string.profile_cancel_membership_title), Arrays.copyOf(new Object[]{aCCancelPremiumFragment.getArgs().title}, 1));
                Intrinsics.checkNotNullExpressionValue(format2, "java.lang.String.format(format, *args)");
                textView2.setText(format2);
                ((TextView) inflate.findViewById(R.id.okBtn)).setOnClickListener(new app.click.ClickDispatcher(dialog));
                ((TextView) inflate.findViewById(R.id.okBtn)).setText(aCCancelPremiumFragment.getAppBar().getString(R.string.ok));
                return;
            case 2:
                CommentListItem commentListItem = (CommentListItem) this.first;
                CommentsAdapter.PreviousCommentsViewHolder previousCommentsViewHolder = (CommentsAdapter.PreviousCommentsViewHolder) this.second;
                int previousCommentsLayoutId = CommentsAdapter.PreviousCommentsViewHolder.LAYOUT_ID;
                Intrinsics.checkNotNullParameter(commentListItem, "$item");
                Intrinsics.checkNotNullParameter(previousCommentsViewHolder, "this$0");
                // The cast needs the PreviousComments subtype even though the constructor accepts
                // any CommentListItem; another subtype throws ClassCastException here.
                CommentListItem.PreviousComments previousComments = (CommentListItem.PreviousComments) commentListItem;
                // isLoad is set before the progress view reads it and before the callback runs, so
                // the row shows progress from the moment of the click. The flag stays set on the
                // model item itself.
                previousComments.isLoad = true;
                previousCommentsViewHolder.getProgressView().setProgress(previousComments.isLoad);
                previousCommentsViewHolder.onShowMoreAction.invoke();
                return;
            case 3:
                CommentListItem commentListItem2 = (CommentListItem) this.first;
                CommentsAdapter.PreviousRepliesViewHolder previousRepliesViewHolder = (CommentsAdapter.PreviousRepliesViewHolder) this.second;
                int previousRepliesLayoutId = CommentsAdapter.PreviousRepliesViewHolder.LAYOUT_ID;
                Intrinsics.checkNotNullParameter(commentListItem2, "$item");
                Intrinsics.checkNotNullParameter(previousRepliesViewHolder, "this$0");
                // Same flow as the previous-comments row, but the item must be PreviousReplies.
                CommentListItem.PreviousReplies previousReplies = (CommentListItem.PreviousReplies) commentListItem2;
                previousReplies.isLoad = true;
                previousRepliesViewHolder.getProgressView().setProgress(previousReplies.isLoad);
                // Unlike the comments row, this callback receives the captured item's commentId,
                // so the replies it loads are tied to that comment.
                previousRepliesViewHolder.onShowRepliesAction.invoke(previousReplies.commentId);
                return;
            case 4:
                CommentsAdapter.ShowAllViewHolder showAllViewHolder = (CommentsAdapter.ShowAllViewHolder) this.first;
                CommentListItem commentListItem3 = (CommentListItem) this.second;
                int showAllLayoutId = CommentsAdapter.ShowAllViewHolder.LAYOUT_ID;
                Intrinsics.checkNotNullParameter(showAllViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(commentListItem3, "$item");
                NavController navController = showAllViewHolder.navController;
                // The item must be a ShowAllModel. Its autoPostId is the only argument the
                // comments screen receives.
                int showAllPostId = ((CommentListItem.ShowAllModel) commentListItem3).autoPostId;
                Bundle bundle2 = new Bundle();
                bundle2.putInt("autoPostId", showAllPostId);
                navController.navigate(R.id.action_to_commentsFragment, bundle2, null);
                return;
            case 5:
                ChoiceDialog choiceDialog = (ChoiceDialog) this.first;
                Object selectedItem = this.second;
                Intrinsics.checkNotNullParameter(choiceDialog, "this$0");
                // The selected item goes to the callback exactly as captured. Only the dialog is
                // null-checked, so a null item reaches onItemSelected.
                choiceDialog.onItemSelected.invoke(selectedItem);
                return;
            case 6:
                TicketAdapters.TicketViewHolder ticketViewHolder = (TicketAdapters.TicketViewHolder) this.first;
                Ref.BooleanRef readMoreShown = (Ref.BooleanRef) this.second;
                int ticketLayoutId = TicketAdapters.TicketViewHolder.LAYOUT_ID;
                Intrinsics.checkNotNullParameter(ticketViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(readMoreShown, "$isTicketReadMoreShown");
                // Integer.MAX_VALUE removes the line limit so the whole description shows. The
                // read-more control is then hidden because nothing remains to expand.
                ticketViewHolder.getDescription().setMaxLines(Integer.MAX_VALUE);
                ViewUtils.setVisible(ticketViewHolder.getReadMore(), false);
                // The BooleanRef is the same object held by the code that built this listener, so
                // setting element makes the expanded state visible there.
                readMoreShown.element = true;
                return;
            case 7:
                TicketAdapters.TicketViewHolder ticketViewHolder2 = (TicketAdapters.TicketViewHolder) this.first;
                ConcertTicketModel concertTicketModel = (ConcertTicketModel) this.second;
                int ticketLayoutId2 = TicketAdapters.TicketViewHolder.LAYOUT_ID;
                Intrinsics.checkNotNullParameter(ticketViewHolder2, "this$0");
                Intrinsics.checkNotNullParameter(concertTicketModel, "$ticket");
                // The ticket's uuid, unit price and currency are forwarded to the holder's action
                // in that order. No other ticket field is passed.
                ticketViewHolder2.action.invoke(concertTicketModel.uuid, concertTicketModel.oneTicketPrice, concertTicketModel.currency);
                return;
            case 8:
                GalleryAdapter.GalleryViewHolder galleryViewHolder = (GalleryAdapter.GalleryViewHolder) this.first;
                GalleryAdapter galleryAdapter = (GalleryAdapter) this.second;
                int galleryItemType = GalleryAdapter.GalleryViewHolder.TYPE_ITEM;
                Intrinsics.checkNotNullParameter(galleryViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(galleryAdapter, "this$1");
                // isGalleryItem separates media cells from the other cell. Only media cells touch
                // the selection; the other cell just calls cameraListener when one is set.
                if (galleryViewHolder.isGalleryItem) {
                    // The position is read at click time rather than captured, so the lookup
                    // matches where the cell currently sits in the adapter.
                    int adapterPosition = galleryViewHolder.getAdapterPosition();
                    MediaItem mediaItem = (MediaItem) galleryAdapter.getItemAt(adapterPosition);
                    boolean changed;
                    boolean refreshAll;
                    if (mediaItem != null) {
                        // An already selected item is removed. Otherwise it is appended when the
                        // selection is empty, or when neither it nor the first selected item is a
                        // video and fewer than mode items are selected. With mode 3 and two photos
                        // chosen, a third photo is appended, while a fourth photo with three
                        // chosen does nothing. With one photo chosen, tapping a video replaces the
                        // photo; with two chosen, tapping a video does nothing.
                        if (galleryAdapter.selectedItems.contains(mediaItem)) {
                            galleryAdapter.selectedItems.remove(mediaItem);
                            changed = true;
                            refreshAll = false;
                        } else if (!(galleryAdapter.selectedItems.isEmpty() || !mediaItem.isVideo && !galleryAdapter.selectedItems.get(0).isVideo && galleryAdapter.selectedItems.size() < galleryAdapter.mode)) {
                            // A single selection is replaced; otherwise nothing changes
                            if (galleryAdapter.selectedItems.size() == 1) {
                                galleryAdapter.selectedItems.clear();
                                galleryAdapter.selectedItems.add(mediaItem);
                                changed = true;
                                // refreshAll is set only for a replacement. The item that was
                                // dropped sits at a position this handler never looks up, so every
                                // row is notified instead of one.
                                refreshAll = true;
                            } else {
                                changed = false;
                                refreshAll = false;
                            }
                        } else {
                            galleryAdapter.selectedItems.add(mediaItem);
                            changed = true;
                            refreshAll = false;
                        }
                    } else {
                        changed = false;
                        refreshAll = false;
                    }
                    // Redraws and the done callback happen only when the selection changed. A
                    // replacement notifies rows 0 through getItemCount(); any other change
                    // notifies just the clicked position. Both pass lock as the payload.
                    if (changed) {
                        if (refreshAll) {
                            galleryAdapter.notifyItemRangeChanged(0, galleryAdapter.getItemCount(), galleryAdapter.lock);
                        } else {
                            galleryAdapter.notifyItemChanged(adapterPosition, galleryAdapter.lock);
                        }
                        // doneListener is optional and is called after every change, deselection
                        // included.
                        GalleryAdapter.DoneListener doneListener = galleryAdapter.doneListener;
                        if (doneListener != null) {
                            doneListener.onDone();
                        }
                    }
                } else {
                    GalleryAdapter.CameraListener cameraListener = galleryAdapter.cameraListener;
                    if (cameraListener != null) {
                        cameraListener.onCamera();
                    }
                }
                return;
            case 9:
                AlbumForSaleView albumForSaleView = (AlbumForSaleView) this.first;
                AlbumForSaleModel albumForSaleModel = (AlbumForSaleModel) this.second;
                int albumForSaleStyle = AlbumForSaleView.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(albumForSaleView, "this$0");
                Intrinsics.checkNotNullParameter(albumForSaleModel, "$album");
                // The album id goes through AlbumFragmentArgs.toBundle, so the destination reads
                // it under that args class's names. Navigation.findNavController finds the
                // controller from the view's place in the hierarchy and throws if there is none.
                androidx.navigation.Navigation.findNavController(albumForSaleView).navigate(R.id.albumFragment, new AlbumFragmentArgs(albumForSaleModel.id, null, 2).toBundle(), null);
                return;
            case 10:
                CFAlbumView cFAlbumView = (CFAlbumView) this.first;
                CfAlbumModel cfAlbumModel = (CfAlbumModel) this.second;
                int cfAlbumStyle = CFAlbumView.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(cFAlbumView, "this$0");
                Intrinsics.checkNotNullParameter(cfAlbumModel, "$album");
                // destinationType is read at click time. CONTENT_DETAILS opens album details
                // through its args class, PLEDGE_DETAILS opens the crowdfunding details with a
                // bundle keyed albumId, and any other value ignores the click.
                DetailsTab detailsTab = cFAlbumView.destinationType;
                switch (detailsTab) {
                    case CONTENT_DETAILS:
                        androidx.navigation.Navigation.findNavController(cFAlbumView).navigate(R.id.welvaVoAlbumDetailsFragment, new AlbumDetailsFragmentArgs(cfAlbumModel.id, null, 2).toBundle(), null);
                        return;
                    case PLEDGE_DETAILS:
                        NavController cfAlbumNavController = androidx.navigation.Navigation.findNavController(cFAlbumView);
                        int cfAlbumId = cfAlbumModel.id;
                        Bundle bundle5 = new Bundle();
                        bundle5.putInt("albumId", cfAlbumId);
                        cfAlbumNavController.navigate(R.id.action_to_cfAlvaVikDetailsFragment, bundle5, null);
                        return;
                    default:
                        return;
                }
            case 11:
                CFConcertView cFConcertView = (CFConcertView) this.first;
                CfConcertModel cfConcertModel = (CfConcertModel) this.second;
                int cfConcertStyle = CFConcertView.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(cFConcertView, "this$0");
                Intrinsics.checkNotNullParameter(cfConcertModel, "$concert");
                // Same routing as the album view, but to the concert screens. Content details take
                // ConcertFragmentArgs and pledge details take a bundle keyed concertId.
                DetailsTab detailsTab2 = cFConcertView.destinationType;
                switch (detailsTab2) {
                    case CONTENT_DETAILS:
                        androidx.navigation.Navigation.findNavController(cFConcertView).navigate(R.id.concertFragment, new ConcertFragmentArgs(cfConcertModel.id, null, null, 6).toBundle(), null);
                        return;
                    case PLEDGE_DETAILS:
                        NavController cfConcertNavController = androidx.navigation.Navigation.findNavController(cFConcertView);
                        int cfConcertId = cfConcertModel.id;
                        Bundle bundle6 = new Bundle();
                        bundle6.putInt("concertId", cfConcertId);
                        cfConcertNavController.navigate(R.id.action_to_cfBririRexDetailsFragment, bundle6, null);
                        return;
                    default:
                        return;
                }
            case 12:
                app.dialog.ChoiceDialog choiceDialog2 = (app.dialog.ChoiceDialog) this.first;
                MenuItemModel menuItemModel = (MenuItemModel) this.second;
                Intrinsics.checkNotNullParameter(choiceDialog2, "this$0");
                Intrinsics.checkNotNullParameter(menuItemModel, "$item");
                // Unlike kind 5, the menu item is null-checked before it reaches this dialog's
                // onItemSelected.
                choiceDialog2.onItemSelected.invoke(menuItemModel);
                return;
            case 13:
                ArtistViewHolder artistViewHolder = (ArtistViewHolder) this.first;
                AlbumItem.ArtistModel artistItem = (AlbumItem.ArtistModel) this.second;
                int artistLayoutId = ArtistViewHolder.LAYOUT_ID;
                Intrinsics.checkNotNullParameter(artistViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(artistItem, "$item");
                NavController navController2 = artistViewHolder.navController;
                Intrinsics.checkNotNullParameter(navController2, "navController");
                int albumArtistId = artistItem.artistId;
                // newInstance builds the argument bundle for the artist home screen from the
                // artist id. The other two arguments are fixed at null and false, as in kind 21.
                navController2.navigate(R.id.action_to_alraLioHomeFragment, AlraLioHomeFragment.Companion.newInstance(albumArtistId, null, false), null);
                return;
            case 14:
                app.albumdetails.CommentsViewHolder commentsViewHolder = (app.albumdetails.CommentsViewHolder) this.first;
                AlbumItem.CommentsModel commentsModel = (AlbumItem.CommentsModel) this.second;
                int albumCommentsLayoutId = app.albumdetails.CommentsViewHolder.LAYOUT_ID;
                Intrinsics.checkNotNullParameter(commentsViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(commentsModel, "$item");
                NavController navController3 = commentsViewHolder.navController;
                // autoPostId from the album's comments model is the comments screen's only
                // argument, the same key the comment-list show-all row uses.
                int albumPostId = commentsModel.autoPostId;
                Bundle bundle7 = new Bundle();
                bundle7.putInt("autoPostId", albumPostId);
                navController3.navigate(R.id.action_to_commentsFragment, bundle7, null);
                return;
            case 15:
                app.albumdetails.FaqQuestionViewHolder faqQuestionViewHolder = (app.albumdetails.FaqQuestionViewHolder) this.first;
                AlbumItem albumItem = (AlbumItem) this.second;
                int albumFaqLayoutId = app.albumdetails.FaqQuestionViewHolder.LAYOUT_ID;
                Intrinsics.checkNotNullParameter(faqQuestionViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(albumItem, "$item");
                // A getVisibility() result of 0 takes the collapse path: the arrow rotates back to
                // 0 degrees, the answer is hidden and the method returns with nothing posted. Any
                // other result expands.
                if (faqQuestionViewHolder.getAnswerTv().getVisibility() == 0) {
                    // answerShownIv is read through getValue(), which returns an Object that has
                    // to be cast to the image view before animating.
                    Object value = faqQuestionViewHolder.answerShownIv.getValue();
                    Intrinsics.checkNotNullExpressionValue(value, "<get-answerShownIv>(...)");
                    ((AppCompatImageView) value).animate().rotation(0.0f).start();
                    ViewUtils.setVisible(faqQuestionViewHolder.getAnswerTv(), false);
                    return;
                }
                Object value2 = faqQuestionViewHolder.answerShownIv.getValue();
                Intrinsics.checkNotNullExpressionValue(value2, "<get-answerShownIv>(...)");
                ((AppCompatImageView) value2).animate().rotation(180.0f).start();
                ViewUtils.setVisible(faqQuestionViewHolder.getAnswerTv(), true);
                View itemView = faqQuestionViewHolder.itemView;
                // Only the expand path posts a StateDispatchRunnable carrying the holder and the
                // item, to run 300 ms later on the item view's handler.
                itemView.postDelayed(new StateDispatchRunnable(faqQuestionViewHolder, albumItem), 300);
                return;
            case 16:
                PreorderedAlbumViewHolder preorderedAlbumViewHolder = (PreorderedAlbumViewHolder) this.first;
                PledgerModel pledgerModel = (PledgerModel) this.second;
                int preorderedAlbumLayoutId = PreorderedAlbumViewHolder.LAYOUT_ID;
                // Only the holder is null-checked. The navigator from albumNavigator opens the
                // pledger by id, type and userProfile, always with OwnerType.USER.
                Intrinsics.checkNotNullParameter(preorderedAlbumViewHolder, "this$0");
                ((FollowNavigator) preorderedAlbumViewHolder.albumNavigator.getValue()).navigate(pledgerModel.id, OwnerType.USER, pledgerModel.type, pledgerModel.userProfile);
                return;
            case 17:
                PreorderedAlbumViewHolder preorderedAlbumViewHolder2 = (PreorderedAlbumViewHolder) this.first;
                AlbumItem.PreorderedAlbumModel preorderedAlbumModel = (AlbumItem.PreorderedAlbumModel) this.second;
                int preorderedAlbumLayoutId2 = PreorderedAlbumViewHolder.LAYOUT_ID;
                Intrinsics.checkNotNullParameter(preorderedAlbumViewHolder2, "this$0");
                Intrinsics.checkNotNullParameter(preorderedAlbumModel, "$item");
                NavController navController4 = preorderedAlbumViewHolder2.navController;
                int preorderedAlbumId = preorderedAlbumModel.albumId;
                // sourceId carries the preordered album's albumId, and the sourceType written
                // below is fixed to ALBUM for this kind.
                Intrinsics.checkNotNullParameter(GarvevexSourceType.ALBUM, "sourceType");
                Bundle bundle8 = new Bundle();
                bundle8.putInt("sourceId", preorderedAlbumId);
                // Bundle has no generic put, so the key is written through whichever interface
                // GarvevexSourceType implements. The garvevex destination has to read sourceType
                // with the matching getter. If the type implements neither interface, the click
                // throws UnsupportedOperationException and does not navigate.
                if (Parcelable.class.isAssignableFrom(GarvevexSourceType.class)) {
                    bundle8.putParcelable("sourceType", (Parcelable) (Object) GarvevexSourceType.ALBUM);
                } else if (Serializable.class.isAssignableFrom(GarvevexSourceType.class)) {
                    bundle8.putSerializable("sourceType", GarvevexSourceType.ALBUM);
                } else {
                    throw new UnsupportedOperationException(Intrinsics.stringPlus(GarvevexSourceType.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
                }
                // navigate resolves this action id from the current destination, so the click only
                // succeeds where that action is defined.
                navController4.navigate(R.id.action_albumFragment_to_garvevexFragment, bundle8, null);
                return;
            case 18:
                WelvaVoAlbumView welvaVoAlbumView = (WelvaVoAlbumView) this.first;
                AlbumListModel albumListModel = (AlbumListModel) this.second;
                int welvaVoAlbumStyle = WelvaVoAlbumView.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(welvaVoAlbumView, "this$0");
                Intrinsics.checkNotNullParameter(albumListModel, "$album");
                DetailsTab detailsTab3 = welvaVoAlbumView.destinationType;
                switch (detailsTab3) {
                    case CONTENT_DETAILS:
                        // Same routing as the crowdfunding album view, keyed by the list model's
                        // albumId for both destinations.
                        androidx.navigation.Navigation.findNavController(welvaVoAlbumView).navigate(R.id.welvaVoAlbumDetailsFragment, new AlbumDetailsFragmentArgs(albumListModel.albumId, null, 2).toBundle(), null);
                        return;
                    case PLEDGE_DETAILS:
                        NavController welvaVoAlbumNavController = androidx.navigation.Navigation.findNavController(welvaVoAlbumView);
                        int listAlbumId = albumListModel.albumId;
                        Bundle bundle9 = new Bundle();
                        bundle9.putInt("albumId", listAlbumId);
                        welvaVoAlbumNavController.navigate(R.id.action_to_cfAlvaVikDetailsFragment, bundle9, null);
                        return;
                    default:
                        return;
                }
            case 19:
                AlbumHeaderHolder albumHeaderHolder = (AlbumHeaderHolder) this.first;
                AlbumItemModel.HeaderModel headerModel = (AlbumItemModel.HeaderModel) this.second;
                int albumHeaderLayoutId = AlbumHeaderHolder.LAYOUT_ID;
                Intrinsics.checkNotNullParameter(albumHeaderHolder, "this$0");
                Intrinsics.checkNotNullParameter(headerModel, "$item");
                NavController navController5 = albumHeaderHolder.navController;
                int headerAlbumId = headerModel.albumId;
                Bundle bundle10 = new Bundle();
                bundle10.putInt("albumId", headerAlbumId);
                // albumCaption is always an empty string here. The details screen gets only the
                // album id from the header.
                bundle10.putString("albumCaption", "");
                navController5.navigate(R.id.action_to_welvaVoAlbumDetailsFragment, bundle10, null);
                return;
            case 20:
                ConcertArtistsFragment.ArtistsAdapter.ArtistViewHolder.GuestArtistViewHolder guestArtistViewHolder = (ConcertArtistsFragment.ArtistsAdapter.ArtistViewHolder.GuestArtistViewHolder) this.first;
                ArtistModel artistModel2 = (ArtistModel) this.second;
                int guestArtistLayoutId = ConcertArtistsFragment.ArtistsAdapter.ArtistViewHolder.GuestArtistViewHolder.LAYOUT_ID;
                Intrinsics.checkNotNullParameter(guestArtistViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(artistModel2, "$item");
                NavController navController6 = guestArtistViewHolder.navController;
                // Guest artists open the search screen with their name as searchText rather than
                // an artist page by id.
                String artistName = artistModel2.name;
                Bundle bundle11 = new Bundle();
                bundle11.putString("searchText", artistName);
                navController6.navigate(R.id.action_to_sybeVoFragment, bundle11, null);
                return;
            case 21:
                ArtistModel artistModel3 = (ArtistModel) this.first;
                ConcertArtistsFragment.ArtistsAdapter.ArtistViewHolder.PlatformArtistViewHolder platformArtistViewHolder = (ConcertArtistsFragment.ArtistsAdapter.ArtistViewHolder.PlatformArtistViewHolder) this.second;
                int platformArtistLayoutId = ConcertArtistsFragment.ArtistsAdapter.ArtistViewHolder.PlatformArtistViewHolder.LAYOUT_ID;
                Intrinsics.checkNotNullParameter(artistModel3, "$item");
                Intrinsics.checkNotNullParameter(platformArtistViewHolder, "this$0");
                // id is a nullable Number. When it is null the click does nothing; otherwise
                // intValue() gives the artist id, so an id of 42 opens the home screen of artist
                // 42.
                Number num = artistModel3.id;
                if (num != null) {
                    int intValue = num.intValue();
                    NavController navController7 = platformArtistViewHolder.navController;
                    Intrinsics.checkNotNullParameter(navController7, "navController");
                    navController7.navigate(R.id.action_to_alraLioHomeFragment, AlraLioHomeFragment.Companion.newInstance(intValue, null, false), null);
                    return;
                }
                return;
            case 22:
                CommentsViewHolder commentsViewHolder2 = (CommentsViewHolder) this.first;
                ConcertItem.CommentsModel commentsModel2 = (ConcertItem.CommentsModel) this.second;
                int concertCommentsLayoutId = CommentsViewHolder.LAYOUT_ID;
                Intrinsics.checkNotNullParameter(commentsViewHolder2, "this$0");
                Intrinsics.checkNotNullParameter(commentsModel2, "$item");
                NavController navController8 = commentsViewHolder2.navController;
                // As in the album comments row, autoPostId alone opens the comments screen.
                int concertPostId = commentsModel2.autoPostId;
                Bundle bundle12 = new Bundle();
                bundle12.putInt("autoPostId", concertPostId);
                navController8.navigate(R.id.action_to_commentsFragment, bundle12, null);
                return;
            case 23:
                FaqQuestionViewHolder faqQuestionViewHolder2 = (FaqQuestionViewHolder) this.first;
                ConcertItem concertItem = (ConcertItem) this.second;
                int concertFaqLayoutId = FaqQuestionViewHolder.LAYOUT_ID;
                Intrinsics.checkNotNullParameter(faqQuestionViewHolder2, "this$0");
                Intrinsics.checkNotNullParameter(concertItem, "$item");
                // Same toggle as the album FAQ row. Here the arrow is read through
                // answerShownIv$delegate and the concert item goes to the delayed runnable.
                if (faqQuestionViewHolder2.getAnswerTv().getVisibility() == 0) {
                    Object value3 = faqQuestionViewHolder2.answerShownIv$delegate.getValue();
                    Intrinsics.checkNotNullExpressionValue(value3, "<get-answerShownIv>(...)");
                    ((AppCompatImageView) value3).animate().rotation(0.0f).start();
                    ViewUtils.setVisible(faqQuestionViewHolder2.getAnswerTv(), false);
                    return;
                }
                Object value4 = faqQuestionViewHolder2.answerShownIv$delegate.getValue();
                Intrinsics.checkNotNullExpressionValue(value4, "<get-answerShownIv>(...)");
                ((AppCompatImageView) value4).animate().rotation(180.0f).start();
                ViewUtils.setVisible(faqQuestionViewHolder2.getAnswerTv(), true);
                View itemView2 = faqQuestionViewHolder2.itemView;
                itemView2.postDelayed(new StateDispatchRunnable(faqQuestionViewHolder2, concertItem), 300);
                return;
            case 24:
                PreorderedTicketsViewHolder preorderedTicketsViewHolder = (PreorderedTicketsViewHolder) this.first;
                PledgerModel pledgerModel2 = (PledgerModel) this.second;
                int preorderedTicketsLayoutId = PreorderedTicketsViewHolder.LAYOUT_ID;
                // As in kind 16, but the navigator comes from preorderHelper$delegate. The pledger
                // opens as OwnerType.USER with its own type and profile.
                Intrinsics.checkNotNullParameter(preorderedTicketsViewHolder, "this$0");
                ((FollowNavigator) preorderedTicketsViewHolder.preorderHelper$delegate.getValue()).navigate(pledgerModel2.id, OwnerType.USER, pledgerModel2.type, pledgerModel2.userProfile);
                return;
            case 25:
                PreorderedTicketsViewHolder preorderedTicketsViewHolder2 = (PreorderedTicketsViewHolder) this.first;
                ConcertItem.PreorderedTicketsModel preorderedTicketsModel = (ConcertItem.PreorderedTicketsModel) this.second;
                int preorderedTicketsLayoutId2 = PreorderedTicketsViewHolder.LAYOUT_ID;
                Intrinsics.checkNotNullParameter(preorderedTicketsViewHolder2, "this$0");
                Intrinsics.checkNotNullParameter(preorderedTicketsModel, "$item");
                NavController navController9 = preorderedTicketsViewHolder2.navController;
                int preorderedConcertId = preorderedTicketsModel.concertId;
                // sourceId carries the preordered tickets' concertId, and the sourceType written
                // below is fixed to CONCERT.
                Intrinsics.checkNotNullParameter(GarvevexSourceType.CONCERT, "sourceType");
                Bundle bundle13 = new Bundle();
                bundle13.putInt("sourceId", preorderedConcertId);
                // This is the same write as for albums, with CONCERT as sourceType and the concert
                // id as sourceId. The concert and album screens use different action ids into the
                // garvevex destination.
                if (Parcelable.class.isAssignableFrom(GarvevexSourceType.class)) {
                    bundle13.putParcelable("sourceType", (Parcelable) (Object) GarvevexSourceType.CONCERT);
                } else if (Serializable.class.isAssignableFrom(GarvevexSourceType.class)) {
                    bundle13.putSerializable("sourceType", GarvevexSourceType.CONCERT);
                } else {
                    throw new UnsupportedOperationException(Intrinsics.stringPlus(GarvevexSourceType.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
                }
                navController9.navigate(R.id.action_concertFragment_to_garvevexFragment, bundle13, null);
                return;
            case 26:
                TipTheArtistFragment tipTheArtistFragment = (TipTheArtistFragment) this.first;
                TipModel tipModel = (TipModel) this.second;
                int tipLayoutId = TipTheArtistFragment.TipAdapter.TipViewHolder.LAYOUT_ID;
                Intrinsics.checkNotNullParameter(tipTheArtistFragment, "this$0");
                Intrinsics.checkNotNullParameter(tipModel, "$tip");
                androidx.recyclerview.widget.DiffUtil.ItemCallback diffCallback = TipTheArtistFragment.DIFF_CALLBACK;
                // The tip state in the view model is rewritten directly. The handler takes the
                // current TipsModel, marks the clicked tip in a new list, publishes a new
                // TipsModel, then sets the result and submitting flags.
                TipTheArtistViewModel viewModel = tipTheArtistFragment.getViewModel();
                int selectedTipId = tipModel.id;
                ConcertMapper concertMapper = viewModel.mapper;
                // contentState must already hold a TipsModel; a null value fails the check two
                // lines down before anything is published.
                TipsModel tipsModel = viewModel.contentState.getValue();
                // requireNonNull throws NullPointerException when the view model has no mapper,
                // which stops the click before any state changes.
                Objects.requireNonNull(concertMapper);
                Intrinsics.checkNotNullParameter(tipsModel, "data");
                Iterable<TipModel> list = tipsModel.tipsList;
                // The new list is presized to the old list's size, or to 10 when tipsList is not a
                // Collection.
                ArrayList<TipModel> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (TipModel tipModel2 : list) {
                    // Each tip is copied with the boolean argument true only for the tip whose id
                    // equals the clicked id. For example, ids 4, 7 and 9 with a click on 7 give
                    // false, true, false.
                    arrayList.add(TipModel.copy(tipModel2, 0, tipModel2.id == selectedTipId, null, 0, 13));
                }
                String currencyCode = tipsModel.currencyCode;
                Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
                TipsModel updatedTips = new TipsModel(currencyCode, arrayList);
                // A new TipsModel with the same currency code replaces the old one, so observers
                // of contentState receive a new object rather than a changed list.
                viewModel.contentState.setValue(updatedTips);
                kotlinx.coroutines.flow.MutableStateFlow<Boolean> submittingState;
                Boolean bool;
                // The flag on the element that CollectionsKt.last picks from the new list decides both
                // states. If it is set, tipResultState becomes true and isSubmittingState false;
                // if not, the reverse.
                if (CollectionsKt.last(updatedTips.tipsList).isChoose) {
                    viewModel.tipResultState.setValue(Boolean.valueOf(true));
                    submittingState = viewModel.isSubmittingState;
                    bool = Boolean.valueOf(false);
                } else {
                    viewModel.tipResultState.setValue(Boolean.valueOf(false));
                    submittingState = viewModel.isSubmittingState;
                    bool = Boolean.valueOf(true);
                }
                // Both branches end in this single write, so isSubmittingState is always set after
                // tipResultState.
                submittingState.setValue(bool);
                return;
            case 27:
                WelvaVoConcertView welvaVoConcertView = (WelvaVoConcertView) this.first;
                ConcertListModel concertListModel = (ConcertListModel) this.second;
                int welvaVoConcertStyle = WelvaVoConcertView.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(welvaVoConcertView, "this$0");
                Intrinsics.checkNotNullParameter(concertListModel, "$concert");
                DetailsTab detailsTab4 = welvaVoConcertView.destinationType;
                switch (detailsTab4) {
                    case CONTENT_DETAILS:
                        // Same routing as the crowdfunding concert view, keyed by the list model's
                        // id for both destinations.
                        androidx.navigation.Navigation.findNavController(welvaVoConcertView).navigate(R.id.concertFragment, new ConcertFragmentArgs(concertListModel.id, null, null, 6).toBundle(), null);
                        return;
                    case PLEDGE_DETAILS:
                        NavController welvaVoConcertNavController = androidx.navigation.Navigation.findNavController(welvaVoConcertView);
                        int listConcertId = concertListModel.id;
                        Bundle bundle14 = new Bundle();
                        bundle14.putInt("concertId", listConcertId);
                        welvaVoConcertNavController.navigate(R.id.action_to_cfBririRexDetailsFragment, bundle14, null);
                        return;
                    default:
                        return;
                }
            case 28:
                ConcertDetailModel concertDetailModel = (ConcertDetailModel) this.first;
                PledgeViewHolder pledgeViewHolder = (PledgeViewHolder) this.second;
                int pledgeLayoutId = PledgeViewHolder.LAYOUT_ID;
                Intrinsics.checkNotNullParameter(concertDetailModel, "$item");
                Intrinsics.checkNotNullParameter(pledgeViewHolder, "this$0");
                // The item must be the PledgeModel subtype even though the constructor accepts any
                // ConcertDetailModel; another subtype throws ClassCastException.
                ConcertDetailModel.PledgeModel pledgeModel = (ConcertDetailModel.PledgeModel) concertDetailModel;
                // downloadInfo decides the outcome. Available opens the ticket viewer with the
                // long ticket id and the pledge title as ticketName. Unavailable shows its message
                // as an error snack inside the pledge container. Any other value, null included,
                // does nothing.
                TicketAvailability ticketAvailability = pledgeModel.downloadInfo;
                if (ticketAvailability instanceof TicketAvailability.Available) {
                    NavController navController10 = pledgeViewHolder.navController;
                    long ticketId = ((TicketAvailability.Available) pledgeModel.downloadInfo).ticketId;
                    String ticketName = pledgeModel.title;
                    Intrinsics.checkNotNullParameter(ticketName, "ticketName");
                    Bundle bundle15 = new Bundle();
                    bundle15.putLong("ticketId", ticketId);
                    bundle15.putString("ticketName", ticketName);
                    navController10.navigate(R.id.action_to_ticketViewerDialogFragment, bundle15, null);
                } else if (ticketAvailability instanceof TicketAvailability.Unavailable) {
                    InfoView infoView = InfoView.instance;
                    // The container comes from pledgeContainer$delegate as an Object and is cast
                    // to ConstraintLayout before InfoView uses it as the snack's parent.
                    Object value5 = pledgeViewHolder.pledgeContainer$delegate.getValue();
                    Intrinsics.checkNotNullExpressionValue(value5, "<get-container>(...)");
                    InfoView.show(infoView, (ConstraintLayout) value5, ((TicketAvailability.Unavailable) pledgeModel.downloadInfo).message, InfoView.ErrorSnackType.instance, 0, 8);
                }
                return;
            default:
                // Only kind 29 arrives here, from the PersonViewHolder constructor. It opens the
                // pledger the same way kinds 16 and 24 do, with the navigator taken from
                // viewModel$delegate and the pledger null-checked first.
                PersonAdapter.PersonViewHolder personViewHolder = (PersonAdapter.PersonViewHolder) this.first;
                PledgerModel pledgerModel3 = (PledgerModel) this.second;
                int personLayoutId = PersonAdapter.PersonViewHolder.LAYOUT_ID;
                Intrinsics.checkNotNullParameter(personViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(pledgerModel3, "$item");
                ((FollowNavigator) personViewHolder.viewModel$delegate.getValue()).navigate(pledgerModel3.id, OwnerType.USER, pledgerModel3.type, pledgerModel3.userProfile);
                return;
        }
    }

    /**
     * Kind 0. The title is fixed when the listener is made, while the artist id is read from the
     * fragment on each click.
     */
    public ClickDispatcher(AlraLioHomeFragment fragment, String title) {
        this.kind = 0;
        this.first = fragment;
        this.second = title;
    }

    /**
     * Kind 1. premiumInfo's endDate is fixed at construction; the support email, strings and title
     * args are read from the fragment when clicked.
     */
    public ClickDispatcher(ACCancelPremiumFragment fragment, PremiumInfoModel premiumInfo) {
        this.kind = 1;
        this.first = fragment;
        this.second = premiumInfo;
    }

    /**
     * Kinds 9, 10, 11, 18 and 27 each capture a view together with the model it shows. Kinds 10,
     * 11, 18 and 27 also read the view's destinationType at click time.
     */
    public ClickDispatcher(AlbumForSaleView view, AlbumForSaleModel album) {
        this.kind = 9;
        this.first = view;
        this.second = album;
    }

    public ClickDispatcher(CFAlbumView view, CfAlbumModel album) {
        this.kind = 10;
        this.first = view;
        this.second = album;
    }

    public ClickDispatcher(CFConcertView view, CfConcertModel concert) {
        this.kind = 11;
        this.first = view;
        this.second = concert;
    }

    public ClickDispatcher(WelvaVoAlbumView view, AlbumListModel album) {
        this.kind = 18;
        this.first = view;
        this.second = album;
    }

    /**
     * Kind 20 stores the guest artist's model, whose name becomes the search text.
     */
    public ClickDispatcher(ConcertArtistsFragment.ArtistsAdapter.ArtistViewHolder.GuestArtistViewHolder holder, ArtistModel item) {
        this.kind = 20;
        this.first = holder;
        this.second = item;
    }

    /**
     * Kind 26 captures only the clicked tip. The full tip list is taken from the fragment's view
     * model at click time.
     */
    public ClickDispatcher(TipTheArtistFragment fragment, TipModel tip) {
        this.kind = 26;
        this.first = fragment;
        this.second = tip;
    }

    public ClickDispatcher(WelvaVoConcertView view, ConcertListModel concert) {
        this.kind = 27;
        this.first = view;
        this.second = concert;
    }

    /**
     * Kind 5 accepts any item, including null, and passes it straight to the dialog's callback.
     */
    public ClickDispatcher(ChoiceDialog dialog, Object item) {
        this.kind = 5;
        this.first = dialog;
        this.second = item;
    }

    /**
     * Kinds 6 and 7 share the holder type, and the second argument's type picks the branch. A
     * BooleanRef expands the description, while a ConcertTicketModel triggers the buy action.
     */
    public ClickDispatcher(TicketAdapters.TicketViewHolder holder, Ref.BooleanRef isTicketReadMoreShown) {
        this.kind = 6;
        this.first = holder;
        this.second = isTicketReadMoreShown;
    }

    public ClickDispatcher(TicketAdapters.TicketViewHolder holder, ConcertTicketModel ticket) {
        this.kind = 7;
        this.first = holder;
        this.second = ticket;
    }

    /**
     * Kind 12 is the menu-item dialog; unlike kind 5 its item must be non-null when clicked.
     */
    public ClickDispatcher(app.dialog.ChoiceDialog dialog, MenuItemModel item) {
        this.kind = 12;
        this.first = dialog;
        this.second = item;
    }

    /**
     * Kind 8 captures the adapter so the handler can read and change its selection, call its
     * listeners and notify it.
     */
    public ClickDispatcher(GalleryAdapter.GalleryViewHolder holder, GalleryAdapter adapter) {
        this.kind = 8;
        this.first = holder;
        this.second = adapter;
    }

    /**
     * Kinds 21 and 28 store the model in first and the holder in second, the reverse of most
     * kinds.
     */
    public ClickDispatcher(ArtistModel item, ConcertArtistsFragment.ArtistsAdapter.ArtistViewHolder.PlatformArtistViewHolder holder) {
        this.kind = 21;
        this.first = item;
        this.second = holder;
    }

    public ClickDispatcher(ConcertDetailModel item, PledgeViewHolder holder) {
        this.kind = 28;
        this.first = item;
        this.second = holder;
    }

    /**
     * Kind 13 opens the artist home screen by the album artist's id, using the holder's
     * NavController.
     */
    public ClickDispatcher(ArtistViewHolder holder, AlbumItem.ArtistModel item) {
        this.kind = 13;
        this.first = holder;
        this.second = item;
    }

    /**
     * Kind 14 keeps the album comments model so its autoPostId can be read on click.
     */
    public ClickDispatcher(app.albumdetails.CommentsViewHolder holder, AlbumItem.CommentsModel item) {
        this.kind = 14;
        this.first = holder;
        this.second = item;
    }

    /**
     * Kind 15 keeps the album item for the delayed runnable posted when the answer expands.
     */
    public ClickDispatcher(app.albumdetails.FaqQuestionViewHolder holder, AlbumItem item) {
        this.kind = 15;
        this.first = holder;
        this.second = item;
    }

    /**
     * The second argument's type selects kind 17, which opens the garvevex list, or kind 16, which
     * opens a single pledger.
     */
    public ClickDispatcher(PreorderedAlbumViewHolder holder, AlbumItem.PreorderedAlbumModel item) {
        this.kind = 17;
        this.first = holder;
        this.second = item;
    }

    public ClickDispatcher(PreorderedAlbumViewHolder holder, PledgerModel pledger) {
        this.kind = 16;
        this.first = holder;
        this.second = pledger;
    }

    /**
     * Kinds 2 and 3 differ only by holder type, and both store the item first; the item's runtime
     * subtype must match the holder.
     */
    public ClickDispatcher(CommentListItem item, CommentsAdapter.PreviousCommentsViewHolder holder) {
        this.kind = 2;
        this.first = item;
        this.second = holder;
    }

    public ClickDispatcher(CommentListItem item, CommentsAdapter.PreviousRepliesViewHolder holder) {
        this.kind = 3;
        this.first = item;
        this.second = holder;
    }

    /**
     * Kind 19 opens album details from the header with the album id and an empty caption.
     */
    public ClickDispatcher(AlbumHeaderHolder holder, AlbumItemModel.HeaderModel item) {
        this.kind = 19;
        this.first = holder;
        this.second = item;
    }

    /**
     * Kind 4 accepts any CommentListItem, but the click requires it to be a ShowAllModel.
     */
    public ClickDispatcher(CommentsAdapter.ShowAllViewHolder holder, CommentListItem item) {
        this.kind = 4;
        this.first = holder;
        this.second = item;
    }

    /**
     * Kind 22 mirrors kind 14 for concert comments.
     */
    public ClickDispatcher(CommentsViewHolder holder, ConcertItem.CommentsModel item) {
        this.kind = 22;
        this.first = holder;
        this.second = item;
    }

    /**
     * Kind 23 mirrors kind 15 for concert FAQ rows.
     */
    public ClickDispatcher(FaqQuestionViewHolder holder, ConcertItem item) {
        this.kind = 23;
        this.first = holder;
        this.second = item;
    }

    public ClickDispatcher(PreorderedTicketsViewHolder holder, ConcertItem.PreorderedTicketsModel item) {
        this.kind = 25;
        this.first = holder;
        this.second = item;
    }

    /**
     * The second argument's type selects kind 24, which opens a single pledger, or kind 25, which
     * opens the garvevex list.
     */
    public ClickDispatcher(PreorderedTicketsViewHolder holder, PledgerModel pledger) {
        this.kind = 24;
        this.first = holder;
        this.second = pledger;
    }

    /**
     * Kind 29 has no case label in onClick and is handled by the default branch.
     */
    public ClickDispatcher(PersonAdapter.PersonViewHolder holder, PledgerModel pledger) {
        this.kind = 29;
        this.first = holder;
        this.second = pledger;
    }
}
