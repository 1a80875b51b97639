/*
 * A single click listener class that picks one of six actions for a concert header row from an
 * integer kind. Kind 0 shares the item's link, 1 opens the first artist's home screen, 2 handles
 * ticket buying, 3 opens a points confirmation sheet, and 4 opens a repost confirmation sheet. Any
 * other kind opens the comments screen. The listener keeps only the header view holder and the
 * header model. It reads the holder's navController, viewModel, stringProvider and host at click
 * time, so each click sees the holder's current collaborators.
 */
package app.concert4;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.navigation.NavController;

import com.torvevo.show4me.R;
import com.torvevo.show4me.alralio.client.home.AlraLioHomeFragment;

import java.util.Objects;

import app.concert2.ConcertItem;
import app.dialog.BottomSheetDialogHelper;
import app.dialog.ConfirmDialogSetup;
import app.dialog.EmptyAction;
import kotlin.jvm.internal.Intrinsics;
import app.membership.ConcertTicketsSheetInit;
import app.membership.TicketAdapters;
import app.model.ViewExtensionsKt;
import app.strings.StringProvider;
import lorrolix.BuyTicketsEvent;
import app.ui2.SubtitleDialogDataModel;

public final class ConcertItemClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 4 have dedicated branches, and every other value,
     * e.g. 5 or -1, falls through to the comments navigation.
     */
    public final int kind;
    public final ConcertItem.HeaderModel item;
    public final ConcertHeaderViewHolder owner;

    /**
     * Both constructors store the same three fields and differ only in parameter order, so either
     * one yields an identical listener.
     */
    public ConcertItemClickListener(ConcertHeaderViewHolder concertHeaderViewHolder, ConcertItem.HeaderModel headerModel, int i) {
        this.kind = i;
        this.owner = concertHeaderViewHolder;
        this.item = headerModel;
    }

    public ConcertItemClickListener(ConcertItem.HeaderModel headerModel, ConcertHeaderViewHolder concertHeaderViewHolder, int i) {
        this.kind = i;
        this.item = headerModel;
        this.owner = concertHeaderViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ConcertHeaderViewHolder this$0 = this.owner;
                ConcertItem.HeaderModel item = this.item;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // The share button is resolved through the holder's lazy delegate, and its context
                // is passed to shareLink rather than the clicked view's context.
                Object shareBtn = this$0.shareBtn$delegate.getValue();
                Intrinsics.checkNotNullExpressionValue(shareBtn, "<get-shareBtn>(...)");
                Context context = ((AppCompatImageView) shareBtn).getContext();
                Intrinsics.checkNotNullExpressionValue(context, "shareBtn.context");
                ViewExtensionsKt.shareLink(context, item.link);
                return;
            case 1:
                ConcertHeaderViewHolder this$02 = this.owner;
                ConcertItem.HeaderModel item2 = this.item;
                Intrinsics.checkNotNullParameter(item2, "$item");
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Number num = item2.firstArtistId;
                // A null firstArtistId makes the click do nothing. Otherwise the id, e.g. 42, goes
                // to AlraLioHomeFragment.Companion.newInstance, and the resulting arguments drive
                // the navigation action.
                if (num != null) {
                    num.intValue();
                    NavController navController = this$02.navController;
                    Intrinsics.checkNotNullParameter(navController, "navController");
                    navController.navigate(R.id.action_to_alraLioHomeFragment, AlraLioHomeFragment.Companion.newInstance(num.intValue(), null, false), null);
                    return;
                }
                return;
            case 2:
                ConcertHeaderViewHolder this$03 = this.owner;
                ConcertItem.HeaderModel item3 = this.item;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(item3, "$item");
                // When the view model reports idle, the repository cache is cleared and no ticket
                // sheet is shown. The BuyTicketsEvent below is logged in both cases.
                if (this$03.viewModel.isIdle()) {
                    this$03.viewModel.repository.clearCache();
                } else {
                    TicketAdapters adapters = (TicketAdapters)this$03.pledgeCache$delegate.getValue();
                    Context context2 = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "it.context");
                    StringProvider stringProvider = this$03.stringProvider;
                    // Captures the holder, item and clicked view so the ticket sheet can act on
                    // them after the user picks an option.
                    TicketPurchaseAction purchaseAction = new TicketPurchaseAction(this$03, item3, view);
                    Objects.requireNonNull(adapters);
                    Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
                    // The sheet is inflated from dialog_choose_concert_ticket and filled by
                    // ConcertTicketsSheetInit with the string provider, the item and the purchase
                    // action.
                    new BottomSheetDialogHelper(context2, R.layout.dialog_choose_concert_ticket, new ConcertTicketsSheetInit(stringProvider, item3, purchaseAction)).show();
                }
                // Runs after either branch and logs the item's title, so a click on an idle screen
                // is still recorded.
                this$03.host.logEvent(new BuyTicketsEvent(item3.title));
                return;
            case 3:
                ConcertHeaderViewHolder this$04 = this.owner;
                ConcertItem.HeaderModel item4 = this.item;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Intrinsics.checkNotNullParameter(item4, "$item");
                Context context3 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "it.context");
                // The confirmation sheet is bound by PointConfirmDialogBinder with the holder and
                // item. Unlike kind 2, nothing is logged here.
                new BottomSheetDialogHelper(context3, R.layout.dialog_confirmation_point, new PointConfirmDialogBinder(this$04, item4)).show();
                return;
            case 4:
                ConcertItem.HeaderModel item5 = this.item;
                ConcertHeaderViewHolder this$05 = this.owner;
                Intrinsics.checkNotNullParameter(item5, "$item");
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                // isReposted selects both texts together. For example, true yields
                // post_undo_repost_message and option_undo_repost, while false yields
                // repost_to_followers and option_repost.
                String repostText = (String)(item5.isReposted ?
                        this$05.stringProvider.getStringValue(R.string.post_undo_repost_message) :
                        this$05.stringProvider.getStringValue(R.string.repost_to_followers)
                );
                String actionTxt = (String)(item5.isReposted ?
                        this$05.stringProvider.getStringValue(R.string.option_undo_repost) :
                        this$05.stringProvider.getStringValue(R.string.option_repost)
                );

                String str3 = this$05.stringProvider.getStringValue(R.string.profile_cancel);
                Context context4 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context4, "it.context");
                // EmptyAction.INSTANCE and a PledgeAction holding the holder and item are passed
                // as the subtitle dialog's two actions, together with the three texts chosen
                // above.
                new BottomSheetDialogHelper(context4, R.layout.dialog_subtitle, new ConfirmDialogSetup(new SubtitleDialogDataModel(repostText, actionTxt, str3), EmptyAction.INSTANCE, new PledgeAction(this$05, item5))).show();
                return;
            default:
                ConcertHeaderViewHolder this$06 = this.owner;
                ConcertItem.HeaderModel item6 = this.item;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                Intrinsics.checkNotNullParameter(item6, "$item");
                Bundle bundle = new Bundle();
                // The comments screen receives only the post id, stored as an int under the key
                // "autoPostId".
                bundle.putInt("autoPostId", item6.autoPostId);
                this$06.navController.navigate(R.id.action_to_commentsFragment, bundle, null);
                return;
        }
    }
}
