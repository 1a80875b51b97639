/*
 * Shows the album purchase bottom sheet, binding the dialog_buy_album layout through
 * PurchaseDialogBinder with a fresh price-click flag for each call.
 */
package app.membership;

import android.content.Context;

import app.model.BuyAlbumDialogModel;
import app.dialog.BottomSheetDialogHelper;
import app.strings.StringProvider;

import com.torvevo.show4me.R;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class BuyAlbumDialogs {
    // cancelAction and mask are not used; the dialog is always built without a cancel action.
    public static void show$default(BuyAlbumDialogs buyAlbumDialogs, Context context, StringProvider stringProvider,
            BuyAlbumDialogModel album, Function1 proceedAction, Function0 cancelAction, int mask) {
        Objects.requireNonNull(buyAlbumDialogs);
        // A new flag per call means the prefilled price is cleared on the first tap in every
        // dialog shown, not only in the first one ever.
        Ref.BooleanRef priceState = new Ref.BooleanRef();
        new BottomSheetDialogHelper(context, R.layout.dialog_buy_album, new PurchaseDialogBinder(album, stringProvider, priceState, proceedAction, null)).show();
    }
}
