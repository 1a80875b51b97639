/*
 * A zero-argument callback bound to a GarvevexFragment that, when run, hands the view model's next
 * page number to its pageRequests.
 */
package app.garvevex.ui;

import com.torvevo.show4me.crowdfunding.client.garvevex.GarvevexFragment;
import com.torvevo.show4me.crowdfunding.client.garvevex.GarvevexViewModel;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class GarvevexOfferAction extends Lambda<Unit> implements ep.a_2<Unit> {
    public final GarvevexFragment this$0;

    public GarvevexOfferAction(GarvevexFragment garvevexFragment) {
        super(0);
        this.this$0 = garvevexFragment;
    }

    public Unit f() {
        GarvevexViewModel model = this.this$0.getViewModel();
        // Requests the next page only when one is known.
        Number nextPage = model.nextPage;
        if (nextPage != null) {
            // nextPage is a Number, so intValue narrows it to an int before it is offered.
            int intValue = nextPage.intValue();
            model.pageRequests.offer(intValue);
        }
        return Unit.INSTANCE;
    }
}
