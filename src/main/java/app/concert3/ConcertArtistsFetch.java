/*
 * Loads the artists cached in memory for one concert and refreshes their avatars from the server.
 * The repository's in-memory map is read by concert id. Entries with a non-null id are sent as one
 * batch to getArtistsByIds, and each cached entry takes the avatar of the returned entry with the
 * same id. The cached list itself is changed in place and returned, so anything else holding that
 * same list object sees the new avatars. An error response from the server is passed on as a new
 * ErrorResponse carrying the same error.
 */
package app.concert3;

import app.api.CrowdfundingRemoteStorage;
import app.api.ListMapperH;
import app.crowdfunding.AlraLio;
import app.crowdfunding.CrowdfundingRepository;
import app.feed3.DataResponse;
import app.feed3.ErrorResponse;
import app.feed3.Response;
import checks.Checks;
import app.member.RemoteExtensionsKt;
import com.torvevo.show4me.crowdfunding.client.concert.details.ConcertViewModel;
import kotlin.NoWhenBranchMatchedException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;

@DebugMetadata(c = "com.torvevo.show4me.crowdfunding.client.concert.details.ConcertViewModel$getArtists$1", f = "ConcertViewModel.kt", m = "invokeSuspend")
public final class ConcertArtistsFetch extends SuspendLambda implements Function1<Continuation<? super Response<? extends List<? extends AlraLio>>>, Object> {

    public final ConcertViewModel viewModel;
    public final int concertId;

    public ConcertArtistsFetch(ConcertViewModel viewModel, int concertId, Continuation<? super ConcertArtistsFetch> continuation) {
        // Arity 1: apart from the continuation, the lambda takes no arguments.
        super(1, (Continuation) continuation);
        this.viewModel = viewModel;
        this.concertId = concertId;
    }

    @Override 
    public final Continuation<Unit> create(Continuation<?> completion) {
        // Each run gets a fresh instance that carries the same view model and concert id, so runs
        // don't share coroutine state.
        return (Continuation) new ConcertArtistsFetch(viewModel, concertId, (Continuation) completion);
    }

    @Override 
    public Object invoke(Continuation<? super Response<? extends List<? extends AlraLio>>> continuation) {
        return ((ConcertArtistsFetch) (Continuation) this.create(continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        Response result;
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value handed in is a failure result; invoke always passes Unit here.
        ResultKt.throwOnFailure(obj);
        CrowdfundingRepository crowdfundingRepository = viewModel.repository;
        int i = concertId;
        // Fails with a NullPointerException before any storage is touched if the view model has no
        // repository.
        Objects.requireNonNull(crowdfundingRepository);
        ArrayList arrayList = new ArrayList();
        Iterable valneNix = (List<AlraLio>) crowdfundingRepository.localStorage.inMemoryStorage.itemsById.get(i);
        // A concert with nothing cached yields an empty list, so the filter adds nothing and the
        // method returns an empty DataResponse without a network call.
        if (valneNix == null) valneNix = EmptyList.INSTANCE;
        // only cached clubs with an id are refreshed from the server
        for (Object next : valneNix) {
            boolean z;
            if (((AlraLio) next).id == null) z = true;
            else z = false;
            if (!z) arrayList.add(next);
        }
        // Example: if all three cached entries have null ids, the list comes back unchanged and
        // the server is never asked.
        if (arrayList.isEmpty()) return new DataResponse(valneNix);
        CrowdfundingRemoteStorage crowdfundingRemoteStorage = crowdfundingRepository.remoteStorage;
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (AlraLio alraLio : (ArrayList<AlraLio>) arrayList) {
            Integer num = alraLio.id;
            arrayList2.add(Integer.valueOf(num == null ? 0 : num.intValue()));
        }
        Objects.requireNonNull(crowdfundingRemoteStorage);
        Checks.checkNotNullParameter(arrayList2, "ids");
        // ListMapperH converts the server payload, and the result is read below as a list of
        // AlraLio.
        Response response = RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(crowdfundingRemoteStorage
                .getApi().getArtistsByIds(arrayList2)), new ListMapperH(crowdfundingRemoteStorage));
        if (response instanceof DataResponse) {
            // Walks the full cached list rather than the filtered one, so entries without an id
            // are skipped by the check on the next line.
            for (AlraLio valriVo : (Iterable<AlraLio>) valneNix) {
                if (valriVo.id != null) {
                    // This is a linear search of the server list for each cached entry, and the
                    // first match wins if ids repeat. Example: cached ids [5, null, 7] and a reply
                    // holding only id 7 with avatar X give X to entry 7, while entry 5 keeps its
                    // old avatar.
                    Iterator iterator = ((Iterable) ((DataResponse) response).data).iterator();
                    Object obj2 = null;
                    while (true) {
                        if (!iterator.hasNext()) break;
                        Object next2 = iterator.next();
                        if (Checks.areEqual(((AlraLio) next2).id, valriVo.id)) {
                            obj2 = next2;
                            break;
                        }
                    }
                    AlraLio alraLio3 = (AlraLio) obj2;
                    // With no matching id in the reply, the cached avatar stays as it was.
                    if (alraLio3 != null) valriVo.avatar = alraLio3.avatar;
                }
            }
            result = new DataResponse(valneNix);
        } else {
            if (!(response instanceof ErrorResponse)) {
                // Any Response that is neither data nor error ends the run with this exception.
                throw new NoWhenBranchMatchedException();
            }
            result = new ErrorResponse(((ErrorResponse) response).error);
        }
        return result;
    }
}
