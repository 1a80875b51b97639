/*
 * Finds the name text view inside a row view, and ArtistViewHolder wraps this in a lazy so
 * findViewById runs only on first access.
 */
package app.albumdetails;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NameViewLookup extends Lambda implements Function0 {
    public final View view;

    public NameViewLookup(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Object invoke() {
        return (AppCompatTextView) view.findViewById(com.torvevo.show4me.R.id.nameTv);
    }
}
