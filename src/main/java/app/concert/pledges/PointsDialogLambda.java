/*
 * Fills the confirmation bottom sheet when invoked with the dialog and its view. The title becomes
 * the confirmation_point_value string formatted with the header's cPointInfo, and the description
 * becomes the confirmation_point_body string. Both strings are read through the owning holder's
 * StringProvider.
 */
package app.concert.pledges;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.membership.ViewLookup;

import app.concert2.ConcertDetailModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import java.util.Arrays;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class PointsDialogLambda extends Lambda implements Function2 {
    public final HeaderViewHolder owner;
    public final ConcertDetailModel.HeaderModel item;

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        BottomSheetDialog dialog = (BottomSheetDialog) obj;
        View view = (View) obj2;
        TextView titleView = (AppCompatTextView) ViewLookup.findViewByIdChecked(dialog, "$this$$receiver", view, "dialogView", com.torvevo.show4me.R.id.titleTv);
        // Arrays.copyOf only rebuilds the one-element argument array, and the format runs in the
        // default locale.
        String text = String.format(this.owner.stringProvider.getStringValue(com.torvevo.show4me.R.string.confirmation_point_value), Arrays.copyOf(new Object[]{this.item.cPointInfo}, 1));
        Intrinsics.checkNotNullExpressionValue(text, "java.lang.String.format(this, *args)");
        titleView.setText(text);
        ((AppCompatTextView) view.findViewById(com.torvevo.show4me.R.id.descriptionTv)).setText(this.owner.stringProvider.getStringValue(com.torvevo.show4me.R.string.confirmation_point_body));
        // Returns Unit because callers use this as a Kotlin function with no result.
        return Unit.INSTANCE;
    }

    public PointsDialogLambda(HeaderViewHolder owner, ConcertDetailModel.HeaderModel headerModel) {
        super(2);
        this.owner = owner;
        this.item = headerModel;
    }
}
