/*
 * A two-argument Kotlin function that fills the checkpoint confirmation sheet. It takes the
 * BottomSheetDialog and its content view, writes the title and body text, and returns Unit.
 */
package app.concert4;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torvevo.show4me.R;

import java.util.Arrays;

import app.concert2.ConcertItem;
import app.membership.ViewLookup;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PointConfirmDialogBinder extends Lambda implements Function2 {
    public final ConcertHeaderViewHolder header;
    public final ConcertItem.HeaderModel concert;

    public PointConfirmDialogBinder(ConcertHeaderViewHolder concertHeaderViewHolder, ConcertItem.HeaderModel headerModel) {
        super(2);
        this.header = concertHeaderViewHolder;
        this.concert = headerModel;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        BottomSheetDialog $receiver = (BottomSheetDialog) obj;
        View dialogView = (View) obj2;

        // The title view is found through ViewLookup.findViewByIdChecked with the dialog, the view
        // and their labels. Its text is confirmation_point_value formatted with cPointInfo as the
        // only argument.
        AppCompatTextView titleTv = (AppCompatTextView) ViewLookup.findViewByIdChecked($receiver, "$this$$receiver", dialogView, "dialogView", R.id.titleTv);
        titleTv.setText(String.format(header.stringProvider.getStringValue(R.string.confirmation_point_value), Arrays.copyOf(new Object[]{concert.cPointInfo}, 1)));

        // The description view uses a plain findViewById. Online concerts get
        // confirmation_point_online_concert_body; all other concerts get confirmation_point_body.
        AppCompatTextView descriptionTv = (AppCompatTextView) dialogView.findViewById(R.id.descriptionTv);
        descriptionTv.setText(concert.isOnlineConcert ?
                header.stringProvider.getStringValue(R.string.confirmation_point_online_concert_body) :
                header.stringProvider.getStringValue(R.string.confirmation_point_body));
        return Unit.INSTANCE;
    }
}
