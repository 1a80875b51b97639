/*
 * Coroutine step with two parameters, an ErrorData and the continuation. It is passed as the last
 * argument to performComplexRequest in the album selection handler. When run with non-null error
 * data, it posts that data to the view model's errorMessage through postError; with null it does
 * nothing. create and invoke store the incoming value in L$0 on a fresh instance, because
 * invokeSuspend reads the error from that field and not from its own argument. It has no
 * suspension point and returns Unit.
 */
package app.discovery.albums;

import app.feed3.ErrorData;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.discovery.client.details.albums.DiscoveryDetailsAlbumsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

@DebugMetadata(c = "com.torvevo.show4me.discovery.client.details.albums.DiscoveryDetailsAlbumsViewModel$playAlbum$4", f = "DiscoveryDetailsAlbumsViewModel.kt", l = {}, m = "invokeSuspend")
public final class PlayAlbumSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final DiscoveryDetailsAlbumsViewModel this$0;

    public PlayAlbumSuspend(DiscoveryDetailsAlbumsViewModel discoveryDetailsAlbumsViewModel, Continuation<? super PlayAlbumSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = discoveryDetailsAlbumsViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        PlayAlbumSuspend playAlbumSuspend = new PlayAlbumSuspend(this.this$0, (Continuation) continuation);
        // L$0 carries the first argument into invokeSuspend.
        playAlbumSuspend.L$0 = obj;
        return (Continuation) playAlbumSuspend;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ErrorData errorData = (ErrorData) obj;
        Continuation continuation = (Continuation) obj2;
        PlayAlbumSuspend playAlbumSuspend = new PlayAlbumSuspend(this.this$0, continuation);
        playAlbumSuspend.L$0 = errorData;
        Unit unit = Unit.INSTANCE;
        // The body runs at once with a Unit result, so any error is posted before invoke returns.
        playAlbumSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The argument here is only a resume result, checked for failure; the error data comes
        // from L$0.
        ResultKt.throwOnFailure(obj);
        ErrorData errorData = (ErrorData) this.L$0;
        if (errorData != null) {
            this.this$0.postError(errorData, this.this$0.errorMessage);
        }
        return Unit.INSTANCE;
    }
}
