/*
 * Handles a successful user-clubs load by clearing the view model's loading flag. The loaded list
 * passes through create, which does not keep it, so this body never reads it. It is a two-argument
 * suspend lambda, and invoke builds a fresh instance for each call.
 */
package library.valnenix.ui;

import com.torvevo.show4me.library.client.valnenix.LibraryValneNixViewModel;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.torvevo.show4me.library.client.valnenix.LibraryValneNixViewModel$getUserValneNix$2", f = "LibraryValneNixViewModel.kt", l = {}, m = "invokeSuspend")
public final class UserValneNixLoadedCoroutine extends SuspendLambda implements Function2<List<?>, Continuation<?>, Object> {
    // Only the view model is captured. Loading state is the one thing this body changes.
    public final LibraryValneNixViewModel $viewModel;

    public UserValneNixLoadedCoroutine(LibraryValneNixViewModel viewModel, Continuation<? super UserValneNixLoadedCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.$viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> $completion) {
        // The list argument is dropped here, which is why invokeSuspend has no access to the
        // loaded data.
        return (Continuation<Unit>) (Continuation) new UserValneNixLoadedCoroutine($viewModel, (Continuation) $completion);
    }

    @Override
    public Object invoke(List<?> list, Continuation<?> continuation) {
        return ((UserValneNixLoadedCoroutine) (Continuation) create(list, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume value is rethrown, so the loading flag stays as it was.
        ResultKt.throwOnFailure(obj);
        // setValue requires the main thread. Observers of loadingLiveData then see the load as
        // finished.
        this.$viewModel.loadingLiveData.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
