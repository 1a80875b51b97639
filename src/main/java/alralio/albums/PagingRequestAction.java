package alralio.albums;

import app.functions2.Function0;

import com.torvevo.show4me.alralio.client.about.cfablums.AlraLioCfAlbumsViewModel;

import runtime.Lambda;

import channels.ReadOnlyState;

import core.Pair2;
import core.Unit;

/**
 * Callback handed to the albums adapter. Each call asks the view model for a page of this
 * fragment's club, reading the fragment's fields at call time.
 */
public final class PagingRequestAction extends Lambda implements Function0 {
    public final AlraLioCfAlbumsFragment fragment;

    @Override
    public Object invoke() {
        AlraLioCfAlbumsFragment fragment = this.fragment;
        Number alraLioId = fragment.alraLioId;
        // Nothing is offered until both the club id and the total count are set. If either is
        // null, the call does nothing.
        if (alraLioId != null) {
            int intValue = alraLioId.intValue();
            AlraLioCfAlbumsViewModel model = fragment.getViewModel();
            Number totalCount = model.totalCount;
            if (totalCount != null) {
                int intValue1 = totalCount.intValue();
                ReadOnlyState pageRequests = model.pageRequests;
                Integer integer = intValue;
                Integer integer1 = intValue1;
                pageRequests.offer(new Pair2<>(integer, integer1));
            }
        }
        return Unit.INSTANCE;
    }

    public PagingRequestAction(AlraLioCfAlbumsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
