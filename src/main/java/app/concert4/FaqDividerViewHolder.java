/*
 * A view holder for FAQ divider rows that holds no views or state; bind only checks that the item
 * is a FAQDividerModel and throws IllegalArgumentException otherwise.
 */
package app.concert4;

import android.view.View;

import app.concert2.ConcertItem;
import kotlin.jvm.internal.Intrinsics;

public final class FaqDividerViewHolder extends ConcertAdapter.ConcertViewHolder {

    public FaqDividerViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(ConcertItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (!(item instanceof ConcertItem.FAQDividerModel)) {
            throw new IllegalArgumentException(Intrinsics.stringPlus("ConcertAdapter. Wrong item type for FaqDividerViewHolder. Expected ConcertContainer.FAQDividerModel, but was ", item.getClass()));
        }
    }
}
