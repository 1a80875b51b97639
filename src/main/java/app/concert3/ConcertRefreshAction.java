/*
 * Reloads the concert when invoked by calling the view model's getConcertData with the id and
 * caption from the fragment's navigation arguments. The arguments are read at each call, not at
 * construction.
 */
package app.concert3;

import com.torvevo.show4me.crowdfunding.client.concert.details.ConcertFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ConcertRefreshAction extends Lambda implements Function0 {
    public final ConcertFragment fragment;

    @Override
    public Object invoke() {
        ConcertFragment concertFragment = this.fragment;
        concertFragment.getViewModel().getConcertData(this.fragment.getArgs().concertId, this.fragment.getArgs().concertCaption);
        return Unit.INSTANCE;
    }

    public ConcertRefreshAction(ConcertFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
