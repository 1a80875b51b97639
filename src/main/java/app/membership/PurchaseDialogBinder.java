/*
 * Fills the album purchase bottom sheet once its view exists, setting album details, crowd-fund or
 * regular wording, the price field and the proceed button. The price field is prefilled with the
 * minimum price and guarded by two input filters, while the click and cancel listeners handle what
 * the user does. priceState comes from the caller and is shared with PriceClickListener, whereas
 * isTipShown is created anew on each invoke. The sheet then opens expanded, with a
 * BottomSheetExpandCallback attached.
 */
package app.membership;

import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.model.BuyAlbumDialogModel;
import app.ui2.ViewUtils;
import app.ui.util.ViewUtil;
import app.strings.StringProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.UserImageView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class PurchaseDialogBinder extends Lambda implements Function2 {
    public final Function0<Unit> cancelAction;
    public final Function1<String, Unit> proceedAction;
    public final Ref.BooleanRef priceState;
    public final StringProvider stringProvider;
    public final BuyAlbumDialogModel album;

    @SuppressWarnings("unchecked")
    public PurchaseDialogBinder(BuyAlbumDialogModel album, StringProvider stringProvider, Ref.BooleanRef priceState,
            Function1<? super String, Unit> proceedAction, Function0<Unit> cancelAction) {
        super(2);
        this.album = album;
        this.stringProvider = stringProvider;
        this.priceState = priceState;
        this.proceedAction = (Function1<String, Unit>) proceedAction;
        this.cancelAction = cancelAction;
    }

    @Override
    public Object invoke(Object dialogArg, Object viewArg) {
        BottomSheetDialog dialog = (BottomSheetDialog) dialogArg;
        View dialogView = (View) viewArg;
        // Unlike the plain lookups below, this one first fails with a named NullPointerException
        // if the dialog or view is null.
        UserImageView albumLogoView = (UserImageView) ViewLookup.findViewByIdChecked(dialog, "$this$$receiver", dialogView, "dialogView", R.id.albumLogoView);
        AppCompatTextView titleTv = (AppCompatTextView) dialogView.findViewById(R.id.titleTv);
        AppCompatTextView subtitleTv = (AppCompatTextView) dialogView.findViewById(R.id.subtitleTv);
        AppCompatTextView whyPayMoreTv = (AppCompatTextView) dialogView.findViewById(R.id.whyPayMoreTv);
        AppCompatTextView payDescriptionTv = (AppCompatTextView) dialogView.findViewById(R.id.payDescriptionTv);
        AppCompatEditText albumPriceEt = (AppCompatEditText) dialogView.findViewById(R.id.albumPriceEt);
        AppCompatTextView currencyTv = (AppCompatTextView) dialogView.findViewById(R.id.currencyTv);
        AppCompatTextView proceedTv = (AppCompatTextView) dialogView.findViewById(R.id.proceedTv);
        Ref.BooleanRef isTipShown = new Ref.BooleanRef();
        albumLogoView.setImageAndSize(this.album.image, this.album.artist, UserImageView.ImageSize.L48);
        ((TextView) dialogView.findViewById(R.id.albumTitleTv)).setText(this.album.title);
        ((TextView) dialogView.findViewById(R.id.artistNameTv)).setText(this.album.artist);
        ((TextView) dialogView.findViewById(R.id.albumTypeTv)).setText(this.album.type);
        if (this.album.isAlbumCroudFund) {
            titleTv.setText(this.stringProvider.getStringValue(R.string.crowd_fund_preorder_album));
            payDescriptionTv.setText(this.stringProvider.getStringValue(R.string.crowd_fund_preorder_description));
            // The subtitle text is still set below, but for crowd-fund albums the view stays
            // hidden.
            ViewUtils.setVisible(subtitleTv, false);
        } else {
            titleTv.setText(this.stringProvider.getStringValue(R.string.crowd_fund_buy_album));
            payDescriptionTv.setText(this.stringProvider.getStringValue(R.string.album_for_sale_buy_description));
        }
        subtitleTv.setText(this.stringProvider.getStringValue(R.string.album_for_sale_buy_subtitle));
        // RangeInputFilter rejects any edit that would leave a value outside 0 to 10000.
        albumPriceEt.setFilters(new InputFilter[]{new RangeInputFilter(0.0f, 10000.0f), new DecimalInputFilter(5, 2)});
        // Uses a dot separator and two decimals whatever the device locale, so a minimum of 5
        // shows as 5.00 and 12.5 as 12.50.
        albumPriceEt.setText(new DecimalFormat("#0.00", new DecimalFormatSymbols(Locale.US)).format(this.album.minPrice));
        // Puts the cursor after the prefilled text, for example at 4 for 5.00.
        albumPriceEt.setSelection(String.valueOf(albumPriceEt.getText()).length());
        albumPriceEt.addTextChangedListener(new PriceInputWatcher(albumPriceEt, proceedTv, this.album.minPrice));
        albumPriceEt.setHint(String.valueOf(this.album.minPrice));
        albumPriceEt.setOnClickListener(new PriceClickListener(this.priceState, albumPriceEt, 0));
        currencyTv.setText(this.album.currency);
        ViewUtil.INSTANCE.focusAfterDelay(albumPriceEt, 50L);
        whyPayMoreTv.setText(this.stringProvider.getStringValue(R.string.profile_why_pay_more));
        // isTipShown starts false, so the first tap on the why-pay-more text shows
        // payDescriptionTv and the next tap hides it.
        whyPayMoreTv.setOnClickListener(new ToggleTipClickListener(isTipShown, payDescriptionTv, whyPayMoreTv, 0));
        proceedTv.setText(this.stringProvider.getStringValue(R.string.profile_proceed_to_checkout));
        proceedTv.setOnClickListener(new ProceedClickListener(this.proceedAction, albumPriceEt, dialog, 0));
        // Mode 0 dismisses and then calls cancelAction only if it is non-null.
        dialog.setOnCancelListener(new CancelListener(dialog, this.cancelAction, 0));
        // 3 is STATE_EXPANDED; skipping collapsed means a downward swipe from expanded goes to
        // hidden rather than stopping half-way.
        dialog.getBehavior().setState(3);
        dialog.getBehavior().setSkipCollapsed(true);
        // Both variables hold the dialog's single behavior, so the callback corrects the same
        // sheet it watches.
        BottomSheetBehavior behavior = dialog.getBehavior();
        BottomSheetBehavior sheetBehavior = dialog.getBehavior();
        BottomSheetExpandCallback callback = new BottomSheetExpandCallback<>(sheetBehavior);
        behavior.addBottomSheetCallback(callback);
        return Unit.INSTANCE;
    }
}
