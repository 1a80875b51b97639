/*
 * Event value for opening an album purchase checkout. AnalyticsLogger reports it as begin_checkout
 * with item_category album, sending the id as text along with the title, parsed price and
 * currency. Title and currency are checked for null, while price is not. Equality compares id,
 * title, price and currency in that order.
 */
package app.analytics.actions;

import analytics2.LibraryEvent;

import builders.StringBuilders;

import checks.Checks;

import format3.HashHelper;

import textformat.TextFormatter;

public final class OpenBuyAlbumCheckoutAction extends LibraryEvent {
    public final String currency;
    public final int id;
    /**
     * Held as text; when NumberParser returns null for it, the logged price and value become 0.0.
     */
    public final String price;
    public final String title;

    public OpenBuyAlbumCheckoutAction(int id, String title, String price, String currency) {
        super();
        Checks.checkNotNullParameter(title, "title");
        // Checking currency here lets hashCode call currency.hashCode() without a null guard.
        Checks.checkNotNullParameter(currency, "currency");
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
        if (!(obj instanceof OpenBuyAlbumCheckoutAction)) {
            return false;
        }
        OpenBuyAlbumCheckoutAction openBuyAlbumCheckoutAction = (OpenBuyAlbumCheckoutAction) obj;
        if (this.id != openBuyAlbumCheckoutAction.id) {
            return false;
        }
        if (!Checks.areEqual(this.title, openBuyAlbumCheckoutAction.title)) {
            return false;
        }
        if (!Checks.areEqual(this.price, openBuyAlbumCheckoutAction.price)) {
            return false;
        }
        if (!Checks.areEqual(this.currency, openBuyAlbumCheckoutAction.currency)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = this.id * 31;
        // Begins with id * 31 (id 7 gives 217), then chains title and price through
        // HashHelper.combineHash with multiplier 31, and finally adds the currency hash.
        return this.currency.hashCode() + HashHelper.combineHash(this.price, HashHelper.combineHash(this.title, i, 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.create("OpenBuyAlbumCheckout(id=");
        builder.append(this.id);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", price=");
        builder.append(this.price);
        builder.append(", currency=");
        return TextFormatter.appendAndBuild(builder, this.currency, ')');
    }
}
