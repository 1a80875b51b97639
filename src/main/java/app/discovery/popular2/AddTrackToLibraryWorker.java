/*
 * Posts two UI updates for a track on the view model: first an INFO Message2 carrying the string
 * provider's library-added text to errorMessage, then the track's title to toastMessages. The
 * track is fixed at construction and carried into each copy made by create; the first argument of
 * invoke is ignored, and invokeSuspend completes without suspending, returning Unit.
 */
package app.discovery.popular2;

import app.feed3.Message2;
import app.feed3.Track;
import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/* compiled from: DiscoveryPopularViewModel.kt */
@DebugMetadata(c = "com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel$addTrackToLibrary$2", f = "DiscoveryPopularViewModel.kt", l = {}, m = "invokeSuspend")
public final class AddTrackToLibraryWorker extends SuspendLambda implements Function2<Object, Object, Object> {

  public final DiscoveryPopularViewModel this$0;
  // Only its title is used; a null track makes invokeSuspend throw when the title is read.
  public final Track $track;

    public AddTrackToLibraryWorker(DiscoveryPopularViewModel discoveryPopularViewModel, Track track, Continuation<? super AddTrackToLibraryWorker> continuation) {
        super(2, (Continuation) continuation);
      this.this$0 = discoveryPopularViewModel;
        this.$track = track;
    }

    public final Object invokeSuspend(Object obj) {
      this.this$0.errorMessage.postValue(new Message2(this.this$0.stringProvider.getLibraryAddedText(), Message2.MessageType.INFO));
        this.this$0.toastMessages.postValue(this.$track.title);
        return Unit.INSTANCE;
    }

    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Object viewModel = this.this$0;
        // Copies the captured track so the new instance posts the same title.
        Object track = this.$track;
      return (Continuation<Unit>) (Continuation) new AddTrackToLibraryWorker((DiscoveryPopularViewModel) viewModel, (Track) track, (Continuation<? super AddTrackToLibraryWorker>) continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((AddTrackToLibraryWorker) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
