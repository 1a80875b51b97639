/*
 * Handles the pledge offer action given to PledgeDetailsAdapter by sending the view model's
 * current pledge count into selectionFlow.
 */
package com.torvevo.show4me.crowdfunding.client.concert.pledge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PledgeOfferAction extends Lambda implements Function0 {

    public final CfBririRexDetailsFragment fragment;

    public PledgeOfferAction(CfBririRexDetailsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        CfBririRexDetailsFragment pledgeFragment = this.fragment;
        CfBririRexDetailsViewModel viewModel = pledgeFragment.getViewModel();
        Integer count = viewModel.pledgeCount;
        if (count != null) {
            int countValue = count.intValue();
            // offer returns at once instead of suspending, which this non-coroutine callback
            // needs; a null count sends nothing.
            viewModel.selectionFlow.offer(countValue);
        }

        return Unit.INSTANCE;
    }
}
