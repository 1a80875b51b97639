/*
 * Reformats a price field after each edit and enables the proceed button only when the parsed
 * amount reaches the minimum. Amounts above 9999 are replaced by "9 999.00". Amounts above 1000
 * get a space after their first character. The watcher detaches itself while it rewrites the text,
 * so its own setText calls do not re-enter it.
 */
package app.membership;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.model.ViewExtensionsKt;
import app.text.NumberParser;

public final class PriceInputWatcher implements TextWatcher {
    public final AppCompatTextView proceedButton;
    public final int maxValue = 9999;
    public final double minimum;
    public final String maxText = "9 999.00";
    public final String decimalSuffix = ".00";
    public final AppCompatEditText editView;

    public PriceInputWatcher(AppCompatEditText view, AppCompatTextView proceedBtn, double minimum) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(proceedBtn, "proceedBtn");
        this.editView = view;
        this.proceedButton = proceedBtn;
        this.minimum = minimum;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void afterTextChanged(Editable s) {
        // Without detaching, each setText below would call this method again.
        this.editView.removeTextChangedListener(this);
        String purs = ViewExtensionsKt.removeWhitespace(String.valueOf(s));
        // Text that is exactly ".00" clears the field; it is not parsed, so the button ends up
        // disabled.
        if (Intrinsics.areEqual(purs, this.decimalSuffix)) {
            this.editView.setText("");
        }
        Number p = Intrinsics.areEqual(purs, this.decimalSuffix) ? null : NumberParser.parseOrNull(purs);
        Unit y = null;
        double mainNum;
        if (p != null) {
            mainNum = p.doubleValue();
            // This is checked before capping, so 12000 enables the button and then shows "9
            // 999.00".
            this.proceedButton.setEnabled(mainNum >= this.minimum);
            if (mainNum > this.maxValue) {
                this.editView.setText(this.maxText);
            } else if (mainNum > (double) 1000) {
                // Separate the thousands digit with a space
                AppCompatEditText target = this.editView;
                String head = purs.substring(0, 1);
                Intrinsics.checkNotNullExpressionValue(head, "(this as java.lang.Strin…ing(startIndex, endIndex)");
                String tail = purs.substring(1, purs.length());
                Intrinsics.checkNotNullExpressionValue(tail, "(this as java.lang.Strin…ing(startIndex, endIndex)");
                target.setText(head + " " + tail);
            } else {
                // This writes back the text without spaces, so "9 99" becomes "999".
                this.editView.setText(purs);
            }
            AppCompatEditText field = this.editView;
            Editable text = (Editable) this.editView.getText();
            String pursLength = String.valueOf(text);
            // setText resets the cursor, so it is moved back to the end of the rewritten text.
            field.setSelection(pursLength.length());
            y = Unit.INSTANCE;
        }

        // y stays null when parsing failed or the text was ".00".
        if (y == null) {
            this.proceedButton.setEnabled(false);
        }

        this.editView.addTextChangedListener(this);
    }
}
