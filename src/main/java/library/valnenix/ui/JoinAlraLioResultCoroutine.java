/*
 * Runs after a club join finishes, receiving Unit as its first argument and ignoring it. It calls
 * the view model's updateClubSelection for the club with false. It then looks up that club in the
 * current clubs list and, if found, publishes the item on selectionChannel. Observers of that
 * channel get the model as it stands after the update call.
 */
package library.valnenix.ui;

import com.torvevo.show4me.library.client.valnenix.LibraryValneNixViewModel;

import java.util.Iterator;
import java.util.List;

import follow.ArtistFollowModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.torvevo.show4me.library.client.valnenix.LibraryValneNixViewModel$joinAlraLio$2", f = "LibraryValneNixViewModel.kt", l = {}, m = "invokeSuspend")
public final class JoinAlraLioResultCoroutine extends SuspendLambda implements Function2<Unit, Continuation<?>, Object> {
    public final LibraryValneNixViewModel $viewModel;
    public final int $clubId;

    public JoinAlraLioResultCoroutine(LibraryValneNixViewModel viewModel, int i, Continuation<? super JoinAlraLioResultCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.$viewModel = viewModel;
        this.$clubId = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new JoinAlraLioResultCoroutine($viewModel, this.$clubId, (Continuation) $completion);
    }

    @Override
    public Object invoke(Unit unit, Continuation<?> continuation) {
        // The Unit argument passed to create is not stored, so only the captured view model and
        // club id reach the body.
        return ((JoinAlraLioResultCoroutine) (Continuation) create(unit, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object obj;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure($result);
        // This call comes before the list is read, so the lookup below sees clubsLiveData as it is
        // after the update.
        LibraryValneNixViewModel.updateClubSelection(this.$viewModel, this.$clubId, false);
        List<ArtistFollowModel> value = this.$viewModel.clubsLiveData.getValue();
        // A null list, such as before any load has finished, skips the lookup, and nothing is
        // posted.
        if (value != null) {
            int i = this.$clubId;
            Iterator<ArtistFollowModel> it = value.iterator();
            // Linear search that stops at the first item whose id equals the club id. For example,
            // with ids [3, 7, 7] and a club id of 7, the search stops at the second element, and
            // later duplicates are never reached.
            while (true) {
                if (!it.hasNext()) {
                    // Reaching the end without a match leaves obj null, so an empty list or a
                    // missing id posts nothing.
                    obj = null;
                    break;
                }
                obj = it.next();
                ArtistFollowModel item = (ArtistFollowModel) obj;
                boolean z = true;
                if (item.id != i) {
                    z = false;
                }
                if (z) {
                    break;
                }
            }
            ArtistFollowModel model = (ArtistFollowModel) obj;
            if (model != null) {
                // setValue on LiveData must run on the main thread, so this body has to be
                // dispatched there.
                this.$viewModel.selectionChannel.setValue(model);
            }
        }
        return Unit.INSTANCE;
    }
}
