/*
 * First step of loading popular albums related to the open album. It fetches the list through the
 * view model's repository and returns that response unchanged for the next step. create makes a
 * fresh instance for a new continuation, and invoke builds one and runs it at once. The job holds
 * only the view model and keeps no result.
 */
package app.album2;

import com.torvevo.show4me.music.client.album.AlbumViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;

@DebugMetadata(c = "com.torvevo.show4me.music.client.album.AlbumViewModel$getAlbumRelatedPopular$1", f = "AlbumViewModel.kt", l = {}, m = "invokeSuspend")
public final class RelatedPopularFetchJob extends SuspendLambda implements Function1<Object, Object> {
    public final AlbumViewModel $albumViewModel;

    public RelatedPopularFetchJob(AlbumViewModel albumViewModel, Continuation<? super RelatedPopularFetchJob> continuation) {
        super(1, (Continuation) continuation);
        this.$albumViewModel = albumViewModel;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RelatedPopularFetchJob(this.$albumViewModel, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        // invoke returns whatever invokeSuspend produced, unlike the two-argument handlers, which
        // return Unit.
        return new RelatedPopularFetchJob(this.$albumViewModel, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any failure handed in as the resume value is rethrown before the fetch.
        ResultKt.throwOnFailure($result);
        // The album list source is looked up on every run, not kept in this job. Popular albums
        // are the albums for sale list (SearchRepository.getArtists: general-list/sale-albums).
        return this.$albumViewModel.repository.externalDataSource.chatProvider.invoke().getArtists();
    }
}
