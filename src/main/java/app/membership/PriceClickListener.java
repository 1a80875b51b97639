/*
 * Lets the user type a price without first deleting the prefilled minimum. A BooleanRef shared
 * with PurchaseDialogBinder records whether the field has already been cleared.
 */
package app.membership;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.jvm.internal.Ref;

public final class PriceClickListener implements View.OnClickListener {
    public final int mode;
    public final Ref.BooleanRef priceWasClicked;
    public final AppCompatEditText priceInput;

    // Clears the prefilled price on the first click only.
    @Override
    public final void onClick(View view) {
        if (!this.priceWasClicked.element) {
            this.priceInput.setText("");
            // Once true, later taps keep whatever the user has typed.
            this.priceWasClicked.element = true;
        }
    }

    public PriceClickListener(Ref.BooleanRef priceWasClicked, AppCompatEditText priceInput, int mode) {
        this.mode = mode;
        this.priceWasClicked = priceWasClicked;
        this.priceInput = priceInput;
    }
}
