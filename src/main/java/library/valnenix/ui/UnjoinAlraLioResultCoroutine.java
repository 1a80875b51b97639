/*
 * Handles completion of a club leave request and chooses between two updates based on the view
 * model's membershipOnly flag. In membership-only mode, it triggers getUserPremiumValneNix.
 * Otherwise, it calls updateClubSelection for the captured club with false. The Unit argument is
 * ignored, and create only copies the captured view model and club id.
 */
package library.valnenix.ui;

import com.torvevo.show4me.library.client.valnenix.LibraryValneNixViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.torvevo.show4me.library.client.valnenix.LibraryValneNixViewModel$unjoinAlraLio$2", f = "LibraryValneNixViewModel.kt", l = {}, m = "invokeSuspend")
public final class UnjoinAlraLioResultCoroutine extends SuspendLambda implements Function2<Unit, Continuation<?>, Object> {
    public final LibraryValneNixViewModel $viewModel;
    // Club that was left. It is used only in the branch that is not membership-only.
    public final int $clubId;

    public UnjoinAlraLioResultCoroutine(LibraryValneNixViewModel viewModel, int i, Continuation<? super UnjoinAlraLioResultCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.$viewModel = viewModel;
        this.$clubId = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new UnjoinAlraLioResultCoroutine($viewModel, this.$clubId, (Continuation) $completion);
    }

    @Override
    public Object invoke(Unit unit, Continuation<?> continuation) {
        // The Unit argument goes to create, which drops it, so only captured state reaches the
        // body.
        return ((UnjoinAlraLioResultCoroutine) (Continuation) create(unit, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume value is rethrown, so neither update runs after a failure.
        ResultKt.throwOnFailure($result);
        LibraryValneNixViewModel viewModel = this.$viewModel;
        // In membership-only mode the whole list is reloaded through getUserPremiumValneNix
        // instead of patching one item.
        if (viewModel.membershipOnly) {
            viewModel.getUserPremiumValneNix();
        } else {
            LibraryValneNixViewModel.updateClubSelection(viewModel, this.$clubId, false);
        }
        return Unit.INSTANCE;
    }
}
