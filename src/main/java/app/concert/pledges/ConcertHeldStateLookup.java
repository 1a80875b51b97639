package app.concert.pledges;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.torvevo.show4me.R;

import fp.j_2;

/**
 * Finds the concertHeldState view under the given root. A view of another type makes the cast
 * throw.
 */
public final class ConcertHeldStateLookup extends j_2 implements ep.a_2 {
    public final View $this_lookupHeaderContainer;

    public ConcertHeldStateLookup(View view) {
        super(0);
        this.$this_lookupHeaderContainer = view;
    }

    @Override
    public final Object f() {
        return (AppCompatTextView) this.$this_lookupHeaderContainer.findViewById(R.id.concertHeldState);
    }
}
