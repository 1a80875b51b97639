/*
 * Tints the minus and plus buttons of a ticket-quantity stepper from the current count and formats
 * the total price shown beside it.
 */
package app.membership;

import androidx.appcompat.widget.AppCompatTextView;

import com.torvevo.show4me.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import androidx.core.content.ContextCompat;

public final class QuantityControls {

    public static final void updateQuantityButtons(QuantityControls controls, int count, int maxCount, AppCompatTextView minusBtn, AppCompatTextView plusBtn) {
        // This only tints the buttons and never calls setEnabled. Minus looks disabled at count 1.
        // Plus looks disabled at maxCount or at the fixed cap 9, so count 9 with maxCount 20 still
        // greys plus.
        if (count == 1) {
            controls.setTextTint(minusBtn, false);
        } else {
            controls.setTextTint(minusBtn, true);
        }
        if (count == maxCount || count == 9) {
            controls.setTextTint(plusBtn, false);
        } else {
            controls.setTextTint(plusBtn, true);
        }
    }

    public final void setTextTint(AppCompatTextView textView, boolean enabled) {
        int color = ContextCompat.getColor(textView.getContext(), enabled ? R.color.black : R.color.text_hint_color);
        textView.setTextColor(color);
    }

    public static final void setTotalPrice(QuantityControls controls, double ticketPrice, int count, String currency, AppCompatTextView total) {
        double totalPrice = ((double) count) * ticketPrice;
        // Locale.US forces a dot decimal separator: count 3 at price 12.5 gives "37.50", then a
        // space and the currency.
        total.setText(new DecimalFormat("#0.00", new DecimalFormatSymbols(Locale.US)).format(totalPrice) + " " + currency);
    }
}
