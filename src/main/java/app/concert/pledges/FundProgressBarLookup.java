/*
 * Finds the fundPb view under the captured root and casts it to CheckPointProgressBar, which
 * HeaderViewHolder fills with the funding goal, the checkpoint and the funded amount.
 */
package app.concert.pledges;

import android.view.View;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.CheckPointProgressBar;

import kotlin.jvm.internal.Lambda;

public final class FundProgressBarLookup extends Lambda implements ep.a_2 {
    public final View $this_lookupHeaderContainer;

    public FundProgressBarLookup(View view) {
        super(0);
        this.$this_lookupHeaderContainer = view;
    }

    @Override
    public final Object f() {
        return (CheckPointProgressBar) this.$this_lookupHeaderContainer.findViewById(R.id.fundPb);
    }
}
