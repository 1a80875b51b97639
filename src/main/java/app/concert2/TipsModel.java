/*
 * Groups a currency code with an ordered list of tip options; two models are equal when the codes
 * match and the lists match element by element. The static initializer builds two shared constants
 * once: a marker instance of EmptyItem and EMPTY_TIPS, a model filled with placeholder tips.
 */
package app.concert2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import java.util.List;

public final class TipsModel {

    public static final EmptyItem EMPTY_ITEM;

    // Placeholder holding six empty tips.
    public static final TipsModel EMPTY_TIPS;

    public final String currencyCode;

    public final List<TipModel> tipsList;

    public static final class EmptyItem {

        /**
         * Private, so only code inside TipsModel can create one; the static block makes the single
         * EMPTY_ITEM.
         */
        private EmptyItem() {
        }
    }

    static {
        EMPTY_ITEM = new EmptyItem();
        // All six placeholders carry id Integer.MAX_VALUE, no selection and amount 0, so they are
        // all equal to one another.
        EMPTY_TIPS = new TipsModel("", CollectionsKt.listOf(new TipModel[]{new TipModel(Integer.MAX_VALUE, false, "", 0), new TipModel(Integer.MAX_VALUE, false, "", 0), new TipModel(Integer.MAX_VALUE, false, "", 0), new TipModel(Integer.MAX_VALUE, false, "", 0), new TipModel(Integer.MAX_VALUE, false, "", 0), new TipModel(Integer.MAX_VALUE, false, "", 0)}));
    }

    public TipsModel(String currencyCode, List<TipModel> tipsList) {
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        this.currencyCode = currencyCode;
        this.tipsList = tipsList;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TipsModel)) {
            return false;
        }
        TipsModel that = (TipsModel) other;
        return Intrinsics.areEqual(this.currencyCode, that.currencyCode)
                && Intrinsics.areEqual(this.tipsList, that.tipsList);
    }

    public int hashCode() {
        int result = this.currencyCode.hashCode();
        result = (result * 31) + this.tipsList.hashCode();
        return result;
    }

    public String toString() {
        return("TipsModel(currencyCode=" + this.currencyCode + ", tipsList=")
        +this.tipsList + ')';
    }
}
