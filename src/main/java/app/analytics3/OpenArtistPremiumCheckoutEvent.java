/*
 * Value object for opening a premium checkout. It holds an integer item id plus name, price and
 * currency strings, and equals compares all four fields. ArtistAnalyticsTracker reads these
 * fields, parsing price as a number and sending the others as they are.
 */
package app.analytics3;

import analytics2.LibraryEvent;

import kotlin.jvm.internal.Intrinsics;

import builders.StringBuilders;

import format3.HashHelper;

import text.TextFormatter;

public final class OpenArtistPremiumCheckoutEvent extends LibraryEvent {
	public final int itemId;
	public final String itemName;
	/**
	 * Kept as text. The tracker parses it and uses 0.0 when parsing gives null.
	 */
	public final String price;
	public final String currency;

	public OpenArtistPremiumCheckoutEvent(int itemId, String itemName, String price, String currency) {
		this.itemId = itemId;
		this.itemName = itemName;
		this.price = price;
		this.currency = currency;
	}

	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof OpenArtistPremiumCheckoutEvent) {
				OpenArtistPremiumCheckoutEvent other = (OpenArtistPremiumCheckoutEvent)o;
				if (this.itemId == other.itemId && Intrinsics.areEqual(this.itemName, other.itemName) && Intrinsics.areEqual(this.price, other.price) && Intrinsics.areEqual(this.currency, other.currency)) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	@Override
	public int hashCode() {
		// Starts from itemId times 31, so itemId 2 starts at 62, then folds in itemName and price
		// through HashHelper.combine. The currency hash is added last, without another multiply.
		int result = this.itemId * 31;
		result = HashHelper.combine(this.itemName, result, 31);
		result = HashHelper.combine(this.price, result, 31);
		// A null currency adds 0.
		return (this.currency == null ? 0 : this.currency.hashCode()) + result;
	}

	@Override
	public String toString() {
		// itemName is printed under the label title, and itemId under id. The builder, currency
		// and ')' go to TextFormatter.finish to produce the result.
		StringBuilder builder = StringBuilders.create("OpenArtistPremiumCheckout(id=").append(this.itemId).append(", title=").append(this.itemName).append(", price=").append(this.price).append(", currency=");
		return TextFormatter.finish(builder, this.currency, ')');
	}
}
