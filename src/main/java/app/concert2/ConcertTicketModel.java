/*
 * Immutable row for one ticket of a concert header, as built by ConcertMapper.toConcertModel. It
 * pairs display strings for title, remaining count and prices with the raw remaining count, the
 * numeric unit price and the action status. equals and hashCode use all eleven fields, so two rows
 * are equal only when every value matches.
 */
package app.concert2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConcertTicketModel {
	public final String uuid;
	public final String title;
	public final TicketStatus status;
	public final String description;
	/**
	 * The raw remaining count, which can be zero or negative; ticketsLeft holds the text shown for
	 * it.
	 */
	public final int ticketsLeftCount;
	public final String ticketsLeft;
	/**
	 * True exactly when the maximum and sold counts differ, negative remaining counts included.
	 */
	public final boolean isPreorderTicketEnable;
	/**
	 * The only nullable field: it is null when the price increase is already applied, and
	 * otherwise holds the formatted rise price.
	 */
	public final String oldPrice;
	public final String price;
	/**
	 * The current unit price as an unrounded number, alongside the two-decimal text in price.
	 */
	public final double oneTicketPrice;
	public final String currency;
	
	public String toString() {
		return "ConcertTicketModel(uuid=" + this.uuid + ", title=" + this.title + ", status=" + this.status + ", description=" + this.description + ", ticketsLeftCount=" + this.ticketsLeftCount + ", ticketsLeft=" + this.ticketsLeft + ", isPreorderTicketEnable=" + this.isPreorderTicketEnable + ", oldPrice=" + this.oldPrice + ", price=" + this.price + ", oneTicketPrice=" + this.oneTicketPrice + ", currency=" + this.currency + ')';
	}
	
	public int hashCode() {
		// Folds the fields in declaration order with multiplier 31. A null oldPrice contributes 0,
		// and the double is hashed through Double, so the hash agrees with the boxed comparison in
		// equals.
		return (((((((((this.uuid.hashCode() * 31 + this.title.hashCode()) * 31 + this.status.hashCode()) * 31 + this.description.hashCode()) * 31 + this.ticketsLeftCount) * 31 + this.ticketsLeft.hashCode()) * 31 + (this.isPreorderTicketEnable ? 1 : 0)) * 31 + (this.oldPrice == null ? 0 : this.oldPrice.hashCode())) * 31 + this.price.hashCode()) * 31 + Double.valueOf(this.oneTicketPrice).hashCode()) * 31 + this.currency.hashCode();
	}
	
	public boolean equals(@Nullable Object object) {
		boolean result;
		if (this == object) {
			result = true;
		} else if (!(object instanceof ConcertTicketModel)) {
			result = false;
		} else {
			ConcertTicketModel concertticketmodel = (ConcertTicketModel) object;
			if (!Intrinsics.areEqual(this.uuid, concertticketmodel.uuid)) {
				result = false;
			} else if (!Intrinsics.areEqual(this.title, concertticketmodel.title)) {
				result = false;
			} else if (this.status != concertticketmodel.status) {
				result = false;
			} else if (!Intrinsics.areEqual(this.description, concertticketmodel.description)) {
				result = false;
			} else if (this.ticketsLeftCount != concertticketmodel.ticketsLeftCount) {
				result = false;
			} else if (!Intrinsics.areEqual(this.ticketsLeft, concertticketmodel.ticketsLeft)) {
				result = false;
			} else if (this.isPreorderTicketEnable != concertticketmodel.isPreorderTicketEnable) {
				result = false;
			} else if (!Intrinsics.areEqual(this.oldPrice, concertticketmodel.oldPrice)) {
				result = false;
			} else if (!Intrinsics.areEqual(this.price, concertticketmodel.price)) {
				result = false;
			} else if (!Intrinsics.areEqual((Object) this.oneTicketPrice, (Object) concertticketmodel.oneTicketPrice)) {
				result = false;
			} else if (!Intrinsics.areEqual(this.currency, concertticketmodel.currency)) {
				result = false;
			} else {
				result = true;
			}
		}
		
		return result;
	}
	
	/**
	 * Every string except oldPrice must be non-null; the checks run before any field is assigned.
	 */
	public ConcertTicketModel(@NotNull String uuid, @NotNull String title, @NotNull TicketStatus ticketstatus, @NotNull String description, int ticketsLeftCount, @NotNull String ticketsLeft, boolean isPreorderTicketEnable, @Nullable String oldPrice, @NotNull String price, double oneTicketPrice, @NotNull String currency) {
		Intrinsics.checkNotNullParameter(uuid, "uuid");
		Intrinsics.checkNotNullParameter(title, "title");
		Intrinsics.checkNotNullParameter(ticketstatus, "status");
		Intrinsics.checkNotNullParameter(description, "description");
		Intrinsics.checkNotNullParameter(ticketsLeft, "ticketsLeft");
		Intrinsics.checkNotNullParameter(price, "price");
		Intrinsics.checkNotNullParameter(currency, "currency");
		this.uuid = uuid;
		this.title = title;
		this.status = ticketstatus;
		this.description = description;
		this.ticketsLeftCount = ticketsLeftCount;
		this.ticketsLeft = ticketsLeft;
		this.isPreorderTicketEnable = isPreorderTicketEnable;
		this.oldPrice = oldPrice;
		this.price = price;
		this.oneTicketPrice = oneTicketPrice;
		this.currency = currency;
	}
}
