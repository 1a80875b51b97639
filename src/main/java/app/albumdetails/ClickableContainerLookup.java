/*
 * Finds the clickable container inside a row view as a plain View, and ArtistViewHolder wraps this
 * in a lazy so the lookup runs once.
 */
package app.albumdetails;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClickableContainerLookup extends Lambda implements Function0 {
    public final View view;

    public ClickableContainerLookup(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Object invoke() {
        return view.findViewById(com.torvevo.show4me.R.id.clickableContainer);
    }
}
