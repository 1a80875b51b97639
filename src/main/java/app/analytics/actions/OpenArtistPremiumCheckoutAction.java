/*
 * Event value for opening a membership checkout. It carries an id, title, price text and currency,
 * which AnalyticsLogger turns into a begin_checkout event with item_category membership. Only the
 * title is checked for null; price and currency may be null. Equality compares id, title, price
 * and currency in that order.
 */
package app.analytics.actions;

import analytics2.LibraryEvent;

import builders.StringBuilders;

import checks.Checks;

import format3.HashHelper;

import textformat.TextFormatter;

public final class OpenArtistPremiumCheckoutAction extends LibraryEvent {
    public final String currency;
    public final int id;
    /**
     * Kept as unparsed text. AnalyticsLogger converts it to a double and substitutes 0.0 when the
     * conversion yields null.
     */
    public final String price;
    public final String title;

    public OpenArtistPremiumCheckoutAction(int id, String title, String price, String currency) {
        super();
        Checks.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.price = price;
        this.currency = currency;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenArtistPremiumCheckoutAction)) {
            return false;
        }
        OpenArtistPremiumCheckoutAction openArtistPremiumCheckoutAction = (OpenArtistPremiumCheckoutAction) obj;
        if (this.id != openArtistPremiumCheckoutAction.id) {
            return false;
        }
        if (!Checks.areEqual(this.title, openArtistPremiumCheckoutAction.title)) {
            return false;
        }
        if (!Checks.areEqual(this.price, openArtistPremiumCheckoutAction.price)) {
            return false;
        }
        if (!Checks.areEqual(this.currency, openArtistPremiumCheckoutAction.currency)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = this.id * 31;
        // Starts from id * 31 (id 3 gives 93), then chains title and price through
        // HashHelper.combineHash with multiplier 31. The currency hash is added last, using 0 for
        // a null currency, so a missing currency does not throw here.
        return (this.currency == null ? 0 : this.currency.hashCode()) + HashHelper.combineHash(this.price, HashHelper.combineHash(this.title, i, 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.create("OpenArtistPremiumCheckout(id=");
        builder.append(this.id);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", price=");
        builder.append(this.price);
        builder.append(", currency=");
        return TextFormatter.appendAndBuild(builder, this.currency, ')');
    }
}
