/*
 * An error callback taking ErrorData. When an error is given, it is posted with the view model's
 * errorMessage. In every case, the view model's stored albumItems are then offered to
 * albumsChannel again, so listeners get the current album list back. create stores the argument in
 * error on a fresh instance, and invoke runs create and then invokeSuspend.
 */
package app.alralio.async;

import app.feed3.ErrorData;
import com.torvevo.show4me.alralio.client.AlraLioViewModel;
import com.torvevo.show4me.common.client.BaseViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.torvevo.show4me.alralio.client.AlraLioViewModel$playAlbum$6", f = "AlraLioViewModel.kt", l = {}, m = "invokeSuspend")
public final class PlayAlbumSuspend extends SuspendLambda implements Function2<ErrorData, Continuation<? super Unit>, Object> {
    // Holds the ErrorData given to create; it may be null and is cast in invokeSuspend.
    public Object error;
    public final AlraLioViewModel viewModel;

    public PlayAlbumSuspend(AlraLioViewModel alraLioViewModel, Continuation<? super PlayAlbumSuspend> continuation) {
        // Arity 2 matches Function2: the error plus the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = alraLioViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        PlayAlbumSuspend playAlbumSuspend = new PlayAlbumSuspend(this.viewModel, (Continuation<? super PlayAlbumSuspend>) continuation);
        playAlbumSuspend.error = obj;
        return (Continuation<Unit>) (Continuation) playAlbumSuspend;
    }

    @Override
    public final Object invoke(ErrorData errorData, Continuation<? super Unit> continuation) {
        return ((PlayAlbumSuspend) (Continuation) create(errorData, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ErrorData errorData = (ErrorData) this.error;
        // A null error skips posting but does not stop the offer below.
        if (errorData != null) {
            this.viewModel.postError(errorData, this.viewModel.errorMessage);
        }
        // Offers the list the view model already holds; nothing is mapped or loaded again here.
        this.viewModel.albumsChannel.offer(this.viewModel.albumItems);
        return Unit.INSTANCE;
    }
}
