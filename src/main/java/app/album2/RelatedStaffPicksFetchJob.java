/*
 * First step of loading staff pick albums related to the open album. It gets the list source from
 * the view model's repository and returns that source's response. create yields a fresh instance
 * for each continuation, and invoke runs a new one immediately, returning what invokeSuspend
 * produced. The job keeps only the view model, so repeated runs share no state.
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

@DebugMetadata(c = "com.torvevo.show4me.music.client.album.AlbumViewModel$getAlbumRelatedStaffPicks$1", f = "AlbumViewModel.kt", l = {}, m = "invokeSuspend")
public final class RelatedStaffPicksFetchJob extends SuspendLambda implements Function1<Object, Object> {
    public final AlbumViewModel $albumViewModel;

    public RelatedStaffPicksFetchJob(AlbumViewModel albumViewModel, Continuation<? super RelatedStaffPicksFetchJob> continuation) {
        super(1, (Continuation) continuation);
        this.$albumViewModel = albumViewModel;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RelatedStaffPicksFetchJob(this.$albumViewModel, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        return new RelatedStaffPicksFetchJob(this.$albumViewModel, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any failure handed in as the resume value is rethrown before the request is made.
        ResultKt.throwOnFailure($result);
        // The album list source is looked up on every run. Staff picks are the manually picked
        // albums for sale (SearchRepository.getTracks: general-list/manual/sale-albums). The
        // response is returned unchanged for the next step.
        return this.$albumViewModel.repository.externalDataSource.chatProvider.invoke().getTracks();
    }
}
