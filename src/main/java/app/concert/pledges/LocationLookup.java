/*
 * Finds the locationTv text view below the captured root, so HeaderViewHolder can lazily fetch it
 * and put the header model's location string there.
 */
package app.concert.pledges;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.torvevo.show4me.R;

import kotlin.jvm.internal.Lambda;

public final class LocationLookup extends Lambda implements ep.a_2 {
    public final View $this_lookupHeaderContainer;

    public LocationLookup(View view) {
        super(0);
        this.$this_lookupHeaderContainer = view;
    }

    @Override
    public final Object f() {
        return (AppCompatTextView) this.$this_lookupHeaderContainer.findViewById(R.id.locationTv);
    }
}
