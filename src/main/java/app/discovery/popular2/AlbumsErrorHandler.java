/*
 * Forwards an ErrorData to the view model's postError together with its errorMessage, skipping the
 * call when the value is null. Each invoke goes through create, which makes a new handler for the
 * same view model and parks the first argument in L$0, and then runs invokeSuspend on that new
 * handler; the receiver of invoke itself is never changed.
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
@DebugMetadata(c = "com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel$getDataForAlbums$6", f = "DiscoveryPopularViewModel.kt", l = {}, m = "invokeSuspend")
public final class AlbumsErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {

  // Per-run slot for the ErrorData, written by create before invokeSuspend reads it.
  public Object L$0;
  public final DiscoveryPopularViewModel this$0;

    public AlbumsErrorHandler(DiscoveryPopularViewModel discoveryPopularViewModel, Continuation<? super AlbumsErrorHandler> continuation) {
        super(2, (Continuation) continuation);
      this.this$0 = discoveryPopularViewModel;
    }

    // Finishes in one step and returns Unit; the obj parameter is the resume value and is not
    // read.
    public final Object invokeSuspend(Object obj) {
        ErrorData errorData = (ErrorData) this.L$0;
        if (errorData != null) {
          this.this$0.postError(errorData, this.this$0.errorMessage);
        }
        return Unit.INSTANCE;
    }

    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
      Object viewModel = this.this$0;
      AlbumsErrorHandler albumsErrorHandler = new AlbumsErrorHandler((DiscoveryPopularViewModel) viewModel, (Continuation<? super AlbumsErrorHandler>) continuation);
        albumsErrorHandler.L$0 = obj;
        return (Continuation<Unit>) (Continuation) albumsErrorHandler;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((AlbumsErrorHandler) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
