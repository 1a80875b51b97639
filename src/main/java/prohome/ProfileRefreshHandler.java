/*
 * h and l copy this coroutine body with the page of concerts stored in L$0. l runs p right away
 * and returns Unit whatever p returns. p builds a new details model from currentDetails and the
 * page, stores it back in currentDetails and posts it. The previous model object is left
 * unchanged.
 */
package prohome;

import app.feed3.CursorPagingList;
import app.functions2.p_2;
import app.model.CfConcertModel;
import app.pledges.ui.ProModel;
import app.pledges.ui.ProfileProHomeModel;

import com.torvevo.show4me.profile.client.pro.ProfileProViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import zo.h_2;

/**
 * Adds the refreshed concerts to the shown details as their concerts section and republishes them.
 */
public final class ProfileRefreshHandler extends h_2 implements p_2<Object, Object, Object> {
    public Object L$0;
    public final ProfileProViewModel this$0;

    public ProfileRefreshHandler(ProfileProViewModel profileProViewModel, Continuation<? super ProfileRefreshHandler> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = profileProViewModel;
    }

    @Override
    public final Continuation<Unit> h(Object obj, Continuation<?> continuation) {
        ProfileRefreshHandler handler = new ProfileRefreshHandler(this.this$0, (Continuation) continuation);
        handler.L$0 = obj;
        return (Continuation<Unit>) (Continuation) handler;
    }

    @Override
    public Object l(Object obj, Object obj2) {
        ProfileRefreshHandler handler = new ProfileRefreshHandler(this.this$0, (Continuation) obj2);
        handler.L$0 = obj;
        handler.p(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object p(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The cast needs the first argument to be a CursorPagingList; any other type throws
        // ClassCastException.
        CursorPagingList page = (CursorPagingList) this.L$0;
        ProfileProHomeModel details = this.this$0.currentDetails;
        // Nothing is shown when no details are loaded.
        if (details == null) {
            return Unit.INSTANCE;
        }
        // The mapper is called only for a non-empty page. An empty page yields an empty list,
        // which is never used.
        List<CfConcertModel> concerts = page.list.isEmpty() ? new ArrayList<>() : this.this$0.detailsMapper.mapConcerts(page.list);
        // An earlier concerts section is replaced, or dropped when no concerts remain; the other sections keep their order.
        List<ProModel> containers = new ArrayList<>();
        // Example: containers [A, Concerts, B] and a page of two concerts give [A, B,
        // Concerts(two)]. An empty page gives [A, B]. The concerts section always ends up last.
        for (ProModel container : details.containers) {
            if (!(container instanceof ProModel.ProConcertsModel)) {
                containers.add(container);
            }
        }
        if (!page.list.isEmpty()) {
            containers.add(new ProModel.ProConcertsModel(concerts));
        }
        // Building a new model instead of editing the old one gives observers a new object.
        // postValue can run off the main thread, and if several values are posted quickly only the
        // latest may be delivered.
        this.this$0.currentDetails = new ProfileProHomeModel(details.userData, containers);
        this.this$0.detailsLiveData.postValue(this.this$0.currentDetails);
        return Unit.INSTANCE;
    }
}
