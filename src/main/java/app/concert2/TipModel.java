/*
 * Holds one tip option with an id, a selected flag, a text value and an amount, and compares and
 * hashes it by all four fields. The static copy builds a new instance that takes each field either
 * from an existing tip or from the matching argument, so a change such as toggling the selection
 * produces a fresh value instead of editing the old one.
 */
package app.concert2;

import kotlin.jvm.internal.Intrinsics;

public final class TipModel {

    public final int id;

    public final boolean isChoose;

    public final String textValue;

    public final int amount;

    // Copies tipModel; each field whose bit is set in mask is taken from tipModel.
    public static TipModel copy(TipModel tipModel, int id, boolean isChoose, String textValue, int amount, int mask) {
        if ((mask & 1) != 0) {
            id = tipModel.id;
        }
        if ((mask & 2) != 0) {
            isChoose = tipModel.isChoose;
        }
        if ((mask & 4) != 0) {
            textValue = tipModel.textValue;
        }
        if ((mask & 8) != 0) {
            amount = tipModel.amount;
        }
        // This check runs after the merge, so a null textValue argument is accepted when bit 4
        // takes the text from tipModel. For example, mask 11 (8+2+1) keeps id, isChoose and amount
        // from tipModel and uses the textValue argument, which must then be non-null.
        Intrinsics.checkNotNullParameter(textValue, "textValue");
        return new TipModel(id, isChoose, textValue, amount);
    }

    public TipModel(int id, boolean isChoose, String textValue, int amount) {
        Intrinsics.checkNotNullParameter(textValue, "textValue");
        this.id = id;
        this.isChoose = isChoose;
        this.textValue = textValue;
        this.amount = amount;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TipModel)) {
            return false;
        }
        TipModel that = (TipModel) other;
        return this.id == that.id
                && this.isChoose == that.isChoose
                && Intrinsics.areEqual(this.textValue, that.textValue)
                && this.amount == that.amount;
    }

    public int hashCode() {
        int result = this.id;
        result = (result * 31) + (this.isChoose ? 1 : 0);
        result = (result * 31) + this.textValue.hashCode();
        result = (result * 31) + this.amount;
        return result;
    }

    public String toString() {
        return("TipModel(id=" + this.id + ", isChoose=")
        +this.isChoose + ", textValue=" + this.textValue + ", amount="
        +this.amount + ')';
    }
}
