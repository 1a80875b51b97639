/*
 * Finds the concertCancelledState label under the stored root view for HeaderViewHolder, which
 * shows it only while the header model carries a cancelled-state text and hides it otherwise.
 */
package app.concert.pledges;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.torvevo.show4me.R;

import kotlin.jvm.internal.Lambda;

public final class ConcertCancelledStateLookup extends Lambda implements ep.a_2 {
    public final View $this_lookupHeaderContainer;

    public ConcertCancelledStateLookup(View view) {
        super(0);
        this.$this_lookupHeaderContainer = view;
    }

    @Override
    public final Object f() {
        return (AppCompatTextView) this.$this_lookupHeaderContainer.findViewById(R.id.concertCancelledState);
    }
}
