/*
 * Turns a list of AlraLio entries into ArtistModel items and posts them to the view model's
 * concertsLiveData. invoke hands the list to create, which stores it on the new instance.
 * invokeSuspend then maps each entry's id, name, avatar and numeric type, keeping the input order.
 * Because postValue is used, observers get the list later on the main thread rather than during
 * this call.
 */
package app.concert3;

import app.concert2.ArtistModel;
import app.crowdfunding.AlraLio;
import checks.Checks;
import app.model.ArtistType;
import com.torvevo.show4me.crowdfunding.client.concert.details.ConcertViewModel;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "com.torvevo.show4me.crowdfunding.client.concert.details.ConcertViewModel$getArtists$2", f = "ConcertViewModel.kt", m = "invokeSuspend")
public final class ConcertArtistsMapping extends SuspendLambda implements Function2<List<? extends AlraLio>, Continuation<? super Unit>, Object> {

    /**
     * Holds the list for the current run; it is null on an instance that did not come from create.
     */
    public Object valneNix;
    public final ConcertViewModel viewModel;

    public ConcertArtistsMapping(ConcertViewModel viewModel, Continuation<? super ConcertArtistsMapping> continuation) {
        // Arity 2: the list argument plus the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    /**
     * Stores the list argument in valneNix, where invokeSuspend reads it.
     */
    @Override 
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        var concertArtistsMapping = new ConcertArtistsMapping(viewModel, (Continuation) completion);
        concertArtistsMapping.valneNix = obj;
        return (Continuation) concertArtistsMapping;
    }

    @Override 
    public Object invoke(List<? extends AlraLio> list, Continuation<? super Unit> continuation) {
        return ((ConcertArtistsMapping) (Continuation) create(list, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Iterable clubs = (List) this.valneNix;
        // This only checks that the mapper is set; the mapping itself is done inline below.
        Objects.requireNonNull(viewModel.mapper);
        // A null list throws here, before any output is built.
        Checks.checkNotNullParameter(clubs, "valneNix");
        // The output is presized to the input size because each entry yields exactly one model.
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(clubs, 10));
        for (AlraLio alraLio : (Iterable<AlraLio>) clubs) {
            // type code 1 is a musician, 2 a band
            Integer type = alraLio.type;
            ArtistType artistType;
            if (type != null && type.intValue() == 1) {
                artistType = ArtistType.MUSICIAN;
            } else if (type != null && type.intValue() == 2) {
                artistType = ArtistType.BAND;
            } else {
                // Any other code, including null, leaves the type null. Example: types [1, 2,
                // null, 5] give MUSICIAN, BAND, null, null.
                artistType = null;
            }
            list.add(new ArtistModel(alraLio.id, alraLio.name, alraLio.avatar, artistType));
        }
        viewModel.concertsLiveData.postValue(list);
        return Unit.INSTANCE;
    }
}
