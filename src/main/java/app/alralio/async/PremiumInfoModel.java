/*
 * Immutable pair of an end-date string and a price string, with value equality over both fields
 * and a matching hash and text form.
 */
package app.alralio.async;

import kotlin.jvm.internal.Intrinsics;

import builders.StringBuilders;

import text.TextFormatter;

public final class PremiumInfoModel {
    public final String endDate;
    public final String price;

    public PremiumInfoModel(String endDate, String price) {
        this.endDate = endDate;
        this.price = price;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PremiumInfoModel)) {
            return false;
        }
        PremiumInfoModel premiumInfoModel = (PremiumInfoModel) obj;
        // Intrinsics.areEqual compares without risk of a null dereference, so two instances
        // holding null in the same field still count as equal.
        if (!Intrinsics.areEqual(this.endDate, premiumInfoModel.endDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, premiumInfoModel.price)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This dereferences both fields, so it needs them non-null. With endDate hashing to 2 and
        // price to 5, the result is 5 + 2*31 = 67.
        return this.price.hashCode() + (this.endDate.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.newBuilder("PremiumInfoModel(endDate=");
        builder.append(this.endDate);
        builder.append(", price=");
        // TextFormatter.finish is given the builder, the price and a closing parenthesis to
        // complete the text after "price=".
        return TextFormatter.finish(builder, this.price, ')');
    }
}
