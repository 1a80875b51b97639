/*
 * Formats a double amount as text with two decimals, followed by a space and the currency's code,
 * reusing one lazily created DecimalFormat per formatter instance.
 */
package app.model;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.feed3.Currency;

import kotlin.jvm.internal.Intrinsics;

public final class PriceFormatter {

    /**
     * LazyThreadSafetyMode.NONE builds the format on its first use, without locking.
     */
    public final Lazy formatter = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DecimalFormatProvider());

    public static final class DecimalFormatProvider extends Lambda<DecimalFormat> implements Function0<DecimalFormat> {

        public DecimalFormatProvider() {
            super(0);
        }

        @Override
        public DecimalFormat invoke() {
            return new DecimalFormat("#0.00", new DecimalFormatSymbols(Locale.US));
        }
    }

    public final String formatPrice(double d, Currency currency) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        // The pattern "#0.00" with US symbols prints a dot, no grouping and at least one integer
        // digit, rounding half-even: 1234.5 gives "1234.50" and 0.125 gives "0.12".
        return ((DecimalFormat) this.formatter.getValue()).format(d) + ' ' + currency.code;
    }
}
