/*
 * Two-argument function that fills a ticket purchase bottom sheet for one concert and one chosen
 * ticket type. Invoked with the dialog and its content view, it binds the cover, title, artists
 * line, type and status label from the header. It then finds the ticket whose uuid matches the
 * selected type. Around a counter shared by the stepper and the proceed listener, it wires the
 * quantity stepper, the proceed button and the sheet behavior. A selection that matches no ticket
 * throws NoSuchElementException after the header is already bound.
 */
package app.membership;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.WebImageView;

import java.util.NoSuchElementException;

import app.checks.Checks;
import app.concert2.ConcertItem;
import app.concert2.ConcertTicketModel;
import app.concert2.TicketStatus;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.image.ImageLoadHelper;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import app.profile2.FormatUtil;
import app.strings.StringProvider;

public final class TicketSheetBinder extends Lambda implements Function2 {
    public final ConcertItem.HeaderModel detail;
    public final Function1<Integer, Unit> onCountChanged;
    public final QuantityControls quantityControls;
    public final String selectedTicketType;
    public final StringProvider stringProvider;

    @Override // app.functions2.Function2
    public Object invoke(Object o1, Object o2) {
        BottomSheetDialog dialog = (BottomSheetDialog) o1;
        View view = (View) o2;
        WebImageView webImageView = (WebImageView) ViewLookup.findViewByIdChecked(dialog, "$this$$receiver", view, "dialogView", R.id.coverView);
        AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.titleTv);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(R.id.artistsTv);
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) view.findViewById(R.id.typeTv);
        AppCompatTextView appCompatTextView4 = (AppCompatTextView) view.findViewById(R.id.preorderTitleTv);
        AppCompatTextView appCompatTextView5 = (AppCompatTextView) view.findViewById(R.id.ticketTitleTv);
        AppCompatTextView appCompatTextView6 = (AppCompatTextView) view.findViewById(R.id.ticketsLeftTv);
        AppCompatTextView appCompatTextView7 = (AppCompatTextView) view.findViewById(R.id.ticketPriceTv);
        AppCompatTextView appCompatTextView8 = (AppCompatTextView) view.findViewById(R.id.minusTv);
        AppCompatTextView appCompatTextView9 = (AppCompatTextView) view.findViewById(R.id.countTv);
        AppCompatTextView appCompatTextView10 = (AppCompatTextView) view.findViewById(R.id.plusTv);
        AppCompatTextView appCompatTextView11 = (AppCompatTextView) view.findViewById(R.id.proceedTv);
        Checks.checkValue(webImageView, "cover");
        WebImageView.loadImage(webImageView, this.detail.cover, ImageLoadHelper.ImageSize.S_128, 0, 0, null, null, null, 124);
        appCompatTextView.setText(this.detail.title);
        // With no extra artists the whole name is colored and its click listener does nothing;
        // otherwise the formatted line gets two clickable spans.
        if (this.detail.moreArtistsCount == 0) {
            SpannableString spannableString = new SpannableString(this.detail.firstArtistName);
            spannableString.setSpan(new ForegroundColorSpan(-16777216), 0, this.detail.firstArtistName.length(), 33);
            appCompatTextView2.setText(spannableString);
            appCompatTextView2.setOnClickListener(v -> { });
        } else {
            String stringValue = this.stringProvider.getStringValue(R.string.artists_count);
            // The artists_count format receives the first artist name and the extra count as a
            // string.
            String formatAndLog = FormatUtil.formatAndLog(new Object[]{this.detail.firstArtistName, String.valueOf(this.detail.moreArtistsCount)}, 2, stringValue, "java.lang.String.format(this, *args)");
            // LinkMovementMethod is what routes taps to the ClickableSpans inside the text.
            appCompatTextView2.setMovementMethod(LinkMovementMethod.getInstance());
            SpannableString spannableString2 = new SpannableString(formatAndLog);
            spannableString2.setSpan(new ClickableTextSpan(), 0, this.detail.firstArtistName.length(), 33);
            // The second span starts five characters past the name, so it relies on the format
            // placing exactly five characters between the two. With name "Ann" and a 12-character
            // result it covers indices 8 to 12.
            spannableString2.setSpan(new ClickableTextSpanAlt(), this.detail.firstArtistName.length() + 5, formatAndLog.length(), 33);
            appCompatTextView2.setText(spannableString2);
        }
        appCompatTextView3.setText(this.detail.type);
        // Same status-to-label mapping as the ticket list; any other status gives an empty
        // preorder title.
        TicketStatus status = this.detail.status;
        String str;
        switch (status) {
            case BUY_TICKET:
                str = this.stringProvider.getStringValue(R.string.crowd_fund_buy_ticket);
                break;
            case PREORDER_TICKET:
                str = this.stringProvider.getStringValue(R.string.crowd_fund_preorder_ticket);
                break;
            default:
                str = "";
                break;
        }
        appCompatTextView4.setText(str);
        String selected = this.selectedTicketType;
        // The first ticket whose uuid equals selectedTicketType is bound and the method returns at
        // once; later matches are ignored.
        for (ConcertTicketModel ticket : (Iterable<ConcertTicketModel>) this.detail.tickets) {
            if (Checks.isEqual(ticket.uuid, selected)) {
                appCompatTextView5.setText(ticket.title);
                appCompatTextView6.setText(ticket.ticketsLeft);
                appCompatTextView7.setText(ticket.price);
                Ref.IntRef ticketCountRef = new Ref.IntRef();
                // The quantity starts at 1, so minus starts tinted as disabled. Plus is greyed up
                // front only when exactly one ticket is left.
                ticketCountRef.element = 1;
                appCompatTextView9.setText(String.valueOf(1));
                Checks.checkValue(appCompatTextView8, "minusBtn");
                this.quantityControls.setTextTint(appCompatTextView8, false);
                if (ticket.ticketsLeftCount == 1) {
                    Checks.checkValue(appCompatTextView10, "plusBtn");
                    this.quantityControls.setTextTint(appCompatTextView10, false);
                }
                // Both quantity listeners get the same ticketCountRef plus the count, price and
                // button views, so the proceed listener reads whatever value they leave in it.
                appCompatTextView8.setOnClickListener(new TicketQuantityClickListener(ticketCountRef, appCompatTextView9, this.quantityControls, ticket, appCompatTextView7, appCompatTextView8, appCompatTextView10));
                appCompatTextView10.setOnClickListener(new TicketQuantityClickListener(ticketCountRef, ticket, this.quantityControls, appCompatTextView9, appCompatTextView7, appCompatTextView8, appCompatTextView10));
                appCompatTextView11.setText(this.stringProvider.getStringValue(R.string.crowd_fund_proceed_to_checkout));
                // Proceed dismisses the sheet and passes the counter's value at click time to
                // onCountChanged.
                appCompatTextView11.setOnClickListener(new TicketActionClickListener(dialog, this.onCountChanged, ticketCountRef));
                // State and skipCollapsed are set on the behavior before the
                // BottomSheetExpandCallback is registered on it.
                dialog.getBehavior().setState(3);
                dialog.getBehavior().setSkipCollapsed(true);
                BottomSheetBehavior behavior = dialog.getBehavior();
                BottomSheetBehavior checkedBehavior = dialog.getBehavior();
                Checks.checkValue(checkedBehavior, "behavior");
                behavior.addBottomSheetCallback(new BottomSheetExpandCallback<>(checkedBehavior));
                return Unit.INSTANCE;
            }
        }
        // Reached only if no ticket uuid equals selectedTicketType, including when the ticket list
        // is empty.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * Arity 2 for Lambda. The string is the uuid of the ticket to show, and the function receives
     * the final count.
     */
    public TicketSheetBinder(ConcertItem.HeaderModel headerModel, StringProvider stringProvider, QuantityControls quantityControls, String str, Function1<? super Integer, Unit> function1) {
        super(2);
        this.detail = headerModel;
        this.stringProvider = stringProvider;
        this.quantityControls = quantityControls;
        this.selectedTicketType = str;
        this.onCountChanged = (Function1<Integer, Unit>) function1;
    }
}
