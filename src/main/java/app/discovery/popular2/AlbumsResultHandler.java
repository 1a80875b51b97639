/*
 * Reacts to an ErrorData from its caller: when it is non-null, the view model's postError receives
 * it along with errorMessage; when null, nothing happens and Unit is returned. The value travels
 * through invoke into create, which stores it in L$0 on a newly built handler, and invokeSuspend
 * on that handler reads it back, so the handler that invoke was called on keeps no argument.
 */
package app.discovery.popular2;

import app.feed3.ErrorData;
import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/* compiled from: DiscoveryPopularViewModel.kt */
@DebugMetadata(c = "com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel$getDataForAlbums$3", f = "DiscoveryPopularViewModel.kt", l = {}, m = "invokeSuspend")
public final class AlbumsResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {

  public Object L$0;
  public final DiscoveryPopularViewModel this$0;

    public AlbumsResultHandler(DiscoveryPopularViewModel discoveryPopularViewModel, Continuation<? super AlbumsResultHandler> continuation) {
        super(2, (Continuation) continuation);
      this.this$0 = discoveryPopularViewModel;
    }

    public final Object invokeSuspend(Object obj) {
        // Null and ErrorData pass this cast; any other type throws ClassCastException.
        ErrorData errorData = (ErrorData) this.L$0;
        if (errorData != null) {
          this.this$0.postError(errorData, this.this$0.errorMessage);
        }
        return Unit.INSTANCE;
    }

    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
      Object viewModel = this.this$0;
      AlbumsResultHandler albumsResultHandler = new AlbumsResultHandler((DiscoveryPopularViewModel) viewModel, (Continuation<? super AlbumsResultHandler>) continuation);
        albumsResultHandler.L$0 = obj;
        return (Continuation<Unit>) (Continuation) albumsResultHandler;
    }

    // The second argument must be the continuation; the first is the error value.
    public final Object invoke(Object obj, Object obj2) {
        return ((AlbumsResultHandler) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
