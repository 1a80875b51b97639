/*
 * A premium checkout event value holding an int id, a title, a price kept as text, and a currency.
 * Equality compares all four fields, checking the id first and then the three strings with
 * null-aware equality, so two null titles match. hashCode draws on the same four fields.
 */
package library.events;

import analytics2.LibraryEvent;

import builders.StringBuilders;

import format3.HashHelper;

import strings.TextFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class OpenArtistPremiumCheckout extends LibraryEvent {

    public final int id;

    public final String title;

    /**
     * Kept as the text received; the analytics manager parses it and treats unparseable text as
     * 0.0.
     */
    public final String price;

    public final String currency;

    public OpenArtistPremiumCheckout(int id, String title, String price, String currency) {
        this.id = id;
        this.title = title;
        this.price = price;
        this.currency = currency;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OpenArtistPremiumCheckout)) {
            return false;
        } else {
            OpenArtistPremiumCheckout open = (OpenArtistPremiumCheckout) other;
            // Ints are compared directly, while the strings below go through null-aware checks.
            if (id != open.id) {
                return false;
            }
            if (!Intrinsics.areEqual(title, open.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(price, open.price)) {
                return false;
            }
            if (!Intrinsics.areEqual(currency, open.currency)) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        // Mixes id, title and price, then adds the hash of currency, 0 for a null currency.
        return (currency == null ? 0 : currency.hashCode()) + HashHelper.combine(price, HashHelper.combine(title, this.id * 31, 31), 31);
    }

    public String toString() {
        // The builder carries everything up to currency=, and the formatter is given the currency
        // and closing parenthesis to finish the text.
        return TextFormatter.format(
                StringBuilders.create("OpenArtistPremiumCheckout(id=")
                    .append(id)
                    .append(", title=")
                    .append(title)
                    .append(", price=")
                    .append(price)
                    .append(", currency="),
                currency,
                ')'
        );
    }
}
