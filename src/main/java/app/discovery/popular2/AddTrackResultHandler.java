/*
 * Reports an ErrorData passed in as the first argument: a non-null value goes with the view
 * model's errorMessage to postError, and null is ignored. invoke builds a fresh handler through
 * create, which stores that argument in L$0, then runs invokeSuspend on it with Unit, so the
 * argument reaches the work only through L$0.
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
@DebugMetadata(c = "com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel$addTrackToLibrary$3", f = "DiscoveryPopularViewModel.kt", l = {}, m = "invokeSuspend")
public final class AddTrackResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {

  // Holds the ErrorData for this run; set only by create and read once by invokeSuspend.
  public Object L$0;
  public final DiscoveryPopularViewModel this$0;

    public AddTrackResultHandler(DiscoveryPopularViewModel discoveryPopularViewModel, Continuation<? super AddTrackResultHandler> continuation) {
        // Arity 2 matches the two arguments invoke takes: the value and the continuation.
        super(2, (Continuation) continuation);
      this.this$0 = discoveryPopularViewModel;
    }

    public final Object invokeSuspend(Object obj) {
        // An argument that is neither null nor an ErrorData fails this cast with a
        // ClassCastException.
        ErrorData errorData = (ErrorData) this.L$0;
        if (errorData != null) {
          this.this$0.postError(errorData, this.this$0.errorMessage);
        }
        return Unit.INSTANCE;
    }

    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
      Object viewModel = this.this$0;
      AddTrackResultHandler addTrackResultHandler = new AddTrackResultHandler((DiscoveryPopularViewModel) viewModel, (Continuation<? super AddTrackResultHandler>) continuation);
        addTrackResultHandler.L$0 = obj;
        return (Continuation<Unit>) (Continuation) addTrackResultHandler;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((AddTrackResultHandler) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
