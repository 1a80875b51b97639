/*
 * One click listener serves three header actions, chosen by clickAction when it is built: 0 opens
 * the concert screen, 1 opens the first artist's home screen, and any other value shows the
 * dialog_confirmation_point bottom sheet. Each branch reads the shared HeaderModel. The first two
 * navigate with the owning HeaderViewHolder's NavController; the dialog case hands the holder and
 * the model to PointsDialogLambda.
 */
package app.concert.pledges;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.torvevo.show4me.R;
import com.torvevo.show4me.alralio.client.home.AlraLioHomeFragment;

import app.concert2.ConcertDetailModel;

import app.dialog.BottomSheetDialogHelper;

import kotlin.jvm.internal.Intrinsics;

public final class PledgeClickListener implements View.OnClickListener {
    public final int clickAction;
    public final ConcertDetailModel.HeaderModel item;
    public final HeaderViewHolder owner;

    /**
     * The two-argument form fixes clickAction to 1, the artist action.
     */
    public PledgeClickListener(ConcertDetailModel.HeaderModel headerModel, HeaderViewHolder headerViewHolder) {
        this.clickAction = 1;
        this.item = headerModel;
        this.owner = headerViewHolder;
    }

    public PledgeClickListener(HeaderViewHolder headerViewHolder, ConcertDetailModel.HeaderModel headerModel, int clickAction) {
        this.clickAction = clickAction;
        this.owner = headerViewHolder;
        this.item = headerModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (clickAction) {
            case 0:
                HeaderViewHolder this$0 = owner;
                ConcertDetailModel.HeaderModel $item = item;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($item, "$item");
                NavController navController = this$0.navController;
                int concertId = $item.concertId;
                Bundle bundle = new Bundle();
                bundle.putInt("concertId", concertId);
                // Caption and access code are put in as empty strings rather than left out, so the
                // bundle always carries both keys alongside concertId.
                bundle.putString("concertCaption", "");
                bundle.putString("accessCode", "");
                navController.navigate(R.id.action_to_concertFragment, bundle, null);
                return;
            case 1:
                ConcertDetailModel.HeaderModel headerModel = item;
                HeaderViewHolder headerViewHolder = owner;
                Intrinsics.checkNotNullParameter(headerModel, "$item");
                Intrinsics.checkNotNullParameter(headerViewHolder, "this$0");
                Number number = headerModel.firstArtistId;
                // A header without an artist id makes this click do nothing, whereas
                // ArtistLinkSpan falls back to a name search in that case.
                if (number != null) {
                    int artistId = number.intValue();
                    NavController artistNavController = headerViewHolder.navController;
                    Intrinsics.checkNotNullParameter(artistNavController, "navController");
                    artistNavController.navigate(R.id.action_to_alraLioHomeFragment, AlraLioHomeFragment.Companion.newInstance(artistId, null, false), null);
                    return;
                }
                return;
            default:
                HeaderViewHolder dialogOwner = owner;
                ConcertDetailModel.HeaderModel dialogItem = item;
                Intrinsics.checkNotNullParameter(dialogOwner, "this$0");
                Intrinsics.checkNotNullParameter(dialogItem, "$item");
                // The dialog is built from the clicked view's context, so the listener needs no
                // stored Context. PointsDialogLambda is handed to the helper to fill in the title
                // and description.
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "it.context");
                new BottomSheetDialogHelper(context, R.layout.dialog_confirmation_point, new PointsDialogLambda(dialogOwner, dialogItem)).show();
                return;
        }
    }
}
