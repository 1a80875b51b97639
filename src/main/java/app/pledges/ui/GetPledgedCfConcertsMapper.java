/*
 * Maps one CursorPagingList of concerts to view data and posts it to the view model's concerts.
 * create stores the incoming list in concerts. invokeSuspend then keeps only the first four
 * entries and hands them to the profile mapper's mapConcerts, the same cap the album mapper
 * applies.
 */
package app.pledges.ui;

import app.feed3.CursorPagingList;
import com.torvevo.show4me.profile.client.ProfileViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

@DebugMetadata(c = "com.torvevo.show4me.profile.client.ProfileViewModel$getUserPledgedCfConcerts$2", f = "ProfileViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetPledgedCfConcertsMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the lambda argument between create and invokeSuspend, where it is cast to
    // CursorPagingList.
    public Object concerts;
    public final ProfileViewModel viewModel;

    public GetPledgedCfConcertsMapper(ProfileViewModel profileViewModel, Continuation<? super GetPledgedCfConcertsMapper> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = profileViewModel;
    }

    @Override
    public Object invoke(Object cursorPagingList, Object continuation) {
        return ((GetPledgedCfConcertsMapper) (Continuation) create(cursorPagingList, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        GetPledgedCfConcertsMapper getPledgedCfConcertsMapper = new GetPledgedCfConcertsMapper(viewModel, (Continuation) continuation);
        getPledgedCfConcertsMapper.concerts = obj;
        return (Continuation<Unit>) (Continuation) getPledgedCfConcertsMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // take(list, 4) returns fewer entries when the page is shorter. For example, two concerts
        // give a two-element list, and an empty page hands an empty list to mapConcerts.
        viewModel.getConcerts().postValue(viewModel.getProfileMapper().mapConcerts(CollectionsKt.take(((CursorPagingList) concerts).list, 4)));
        return Unit.INSTANCE;
    }
}
