/*
 * A zero-argument Kotlin function that starts a three-step request on the header's view model for
 * the concert's autoPostId. It builds the steps from RepostConcertCoroutine, RepostConcert and
 * RepostConcertCompletion, and hands them to performComplexRequest.
 */
package app.concert4;

import com.torvevo.show4me.crowdfunding.client.concert.details.ConcertViewModel;

import app.concert2.ConcertItem;
import app.concert3.RepostConcert;
import app.concert3.RepostConcertCompletion;
import app.concert3.RepostConcertCoroutine;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PledgeAction extends Lambda implements Function0 {
    public final ConcertHeaderViewHolder header;
    public final ConcertItem.HeaderModel concert;

    public PledgeAction(ConcertHeaderViewHolder concertHeaderViewHolder, ConcertItem.HeaderModel headerModel) {
        super(0);
        this.header = concertHeaderViewHolder;
        this.concert = headerModel;
    }

    @Override
    public Object invoke() {
        ConcertViewModel concertViewModel = header.viewModel;
        int i2 = concert.autoPostId;
        RepostConcertCoroutine coroutineContext = new RepostConcertCoroutine(concertViewModel, i2, null);
        RepostConcert loaderContext = new RepostConcert(concertViewModel);
        RepostConcertCompletion completionStep = new RepostConcertCompletion(concertViewModel);

        // The first two arguments are null. The coroutine step is passed as the Function1. The
        // next lambda forwards a value typed AutoPost and its continuation to RepostConcert, and
        // the last forwards its two arguments to RepostConcertCompletion.
        concertViewModel.<app.feed3.AutoPost>performComplexRequest(null, null, (kotlin.jvm.functions.Function1) coroutineContext,
                (autoPost, continuation) -> loaderContext.invoke(autoPost, continuation),
                (error, continuation) -> completionStep.invoke(error, continuation));

        return Unit.INSTANCE;
    }
}
