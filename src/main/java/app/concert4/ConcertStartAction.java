/*
 * A zero-argument Kotlin function that, when invoked, asks the header's view model for the data of
 * the concert this action was built with, then returns Unit.
 */
package app.concert4;

import app.concert2.ConcertItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConcertStartAction extends Lambda implements Function0 {
    public final ConcertHeaderViewHolder header;
    public final ConcertItem.HeaderModel concert;

    public ConcertStartAction(ConcertHeaderViewHolder concertHeaderViewHolder, ConcertItem.HeaderModel headerModel) {
        super(0);
        this.header = concertHeaderViewHolder;
        this.concert = headerModel;
    }

    @Override
    public Object invoke() {
        header.viewModel.getConcertData(concert.concertId, "");
        return Unit.INSTANCE;
    }
}
