/*
 * Gives typed access to app strings, read by resource id through the inherited getStringValue, and
 * adds two helpers. fixEscapes turns literal escape sequences into real characters.
 * formatConcertPrice formats an amount with fixed decimals and passes it, with a currency, to the
 * concert_price template.
 */
package ui.strings;

import android.content.res.Resources;

import app.profile2.FormatUtil;
import app.storage3.CommonLocalStorage;
import app.strings.StringProvider;

import com.torvevo.show4me.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class LocalizedStrings extends StringProvider {

    public LocalizedStrings(Resources resources, CommonLocalStorage localStorage) {
        super(resources, localStorage);
        // Only localStorage is checked here, and only after the superclass constructor has already
        // received it.
        Intrinsics.checkNotNullParameter(localStorage, "localStorage");
    }

    public final String fixEscapes(String str) {
        return StringsKt.replace(StringsKt.replace(StringsKt.replace(str, "\\n", "\n", false), "\"\\u25CF", "\u25cf", false), "\\u25CF", "\u25cf", false);
    }

    public final String getCancelledText() {
        return getStringValue(R.string.cancelled);
    }

    public final String getFaqsTitle() {
        return getStringValue(R.string.crowd_fund_faqs_title);
    }

    public final String formatConcertPrice(double d, String str) {
        Intrinsics.checkNotNullParameter(str, "currency");
        // "#0.00" gives at least one integer digit, exactly two decimals and no grouping. US
        // symbols keep '.' as the separator whatever the device locale. For example, 0.5 becomes
        // "0.50" and 1234.5 becomes "1234.50".
        String format = new DecimalFormat("#0.00", new DecimalFormatSymbols(Locale.US)).format(d);
        // The formatted amount and the currency go to the concert_price template as its two
        // arguments, in that order.
        return FormatUtil.formatAndLog(new Object[]{format, str}, 2, getStringValue(R.string.concert_price), "java.lang.String.format(this, *args)");
    }
}
