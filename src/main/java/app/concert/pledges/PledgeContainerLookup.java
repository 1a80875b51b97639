/*
 * Finds the pledgeContainer view under the captured root and casts it to ConstraintLayout.
 * PledgeViewHolder builds a lazy delegate from it at construction.
 */
package app.concert.pledges;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvevo.show4me.R;

import kotlin.jvm.internal.Lambda;

public final class PledgeContainerLookup extends Lambda implements ep.a_2 {
    public final View $this_lookupHeaderContainer;

    public PledgeContainerLookup(View view) {
        super(0);
        this.$this_lookupHeaderContainer = view;
    }

    @Override
    public final Object f() {
        return (ConstraintLayout) this.$this_lookupHeaderContainer.findViewById(R.id.pledgeContainer);
    }
}
