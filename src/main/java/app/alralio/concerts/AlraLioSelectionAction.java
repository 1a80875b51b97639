/*
 * Adapter callback that asks the fragment's view model for another page by offering the pair (club
 * id, total count) to its pageRequests queue, then returns Unit.
 */
package app.alralio.concerts;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import com.torvevo.show4me.alralio.client.about.cfconcerts.AlraLioCfConcertsViewModel;

public final class AlraLioSelectionAction extends Lambda implements Function0 {
    public final AlraLioConcertsFragment fragment;

    public AlraLioSelectionAction(AlraLioConcertsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        AlraLioConcertsFragment fragment = this.fragment;
        Number alraLioId = fragment.alraLioId;
        if (alraLioId != null) {
            int intValue = alraLioId.intValue();
            AlraLioCfConcertsViewModel model = fragment.getViewModel();
            Number totalCount = model.totalCount;
            // Nothing is queued while either the club id or the view model's total count is still
            // null.
            if (totalCount != null) {
                int total = totalCount.intValue();
                model.pageRequests.offer(new Pair<>(intValue, total));
            }
        }
        return Unit.INSTANCE;
    }
}
