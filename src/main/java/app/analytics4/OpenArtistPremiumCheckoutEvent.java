/*
 * Analytics event for opening an artist's premium checkout, holding an int id, a title, a price
 * kept as text and a currency string. ProfileAnalyticsManager parses the price into a number and
 * reports all four values in a "begin_checkout" entry.
 */
package app.analytics4;

import analytics2.LibraryEvent;
import checks.Checks;

public final class OpenArtistPremiumCheckoutEvent extends LibraryEvent {

    public final int id;

    public final String title;

    /**
     * The price stays a string here. If ProfileAnalyticsManager cannot turn it into a number, it
     * reports 0.0 instead.
     */
    public final String price;

    public final String currency;

    public OpenArtistPremiumCheckoutEvent(int id, String title, String price, String currency) {
        this.id = id;
        this.title = title;
        this.price = price;
        this.currency = currency;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OpenArtistPremiumCheckoutEvent)) return false;

        OpenArtistPremiumCheckoutEvent that = (OpenArtistPremiumCheckoutEvent) other;

        if (this.id != that.id) return false;
        if (!Checks.areEqual(this.title, that.title)) return false;
        if (!Checks.areEqual(this.price, that.price)) return false;
        return Checks.areEqual(this.currency, that.currency);

    }

    @Override
    public int hashCode() {
        // title and price are dereferenced and must be non-null, while a null currency adds 0. For
        // example, id 1, title "a", price "b" and a null currency give ((31*1+97)*31+98)*31+0 =
        // 126046.
        int result = this.id;
        result = 31 * result + this.title.hashCode();
        result = 31 * result + this.price.hashCode();
        result = 31 * result + (this.currency == null ? 0 : this.currency.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("OpenArtistPremiumCheckout(");
        builder.append("id=");
        builder.append(this.id);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", price=");
        builder.append(this.price);
        builder.append(", currency=");
        builder.append(this.currency);
        builder.append(')');
        return builder.toString();
    }
}
