/*
 * Handles an error from the user-clubs load. The ErrorData argument is stored in L$0 by create and
 * read back in invokeSuspend. The loading flag is always cleared. When the error is non-null, it
 * is posted through the base postError into errorMessage, and the clubs list is replaced with an
 * empty list. Observers therefore stop showing progress, and the list empties.
 */
package library.valnenix.ui;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.library.client.valnenix.LibraryValneNixViewModel;

import app.feed3.ErrorData;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.torvevo.show4me.library.client.valnenix.LibraryValneNixViewModel$getUserValneNix$3", f = "LibraryValneNixViewModel.kt", l = {}, m = "invokeSuspend")
public final class UserValneNixErrorCoroutine extends SuspendLambda implements Function2<ErrorData, Continuation<?>, Object> {
    // Holds the ErrorData passed to create. invoke always routes its argument through create, so
    // the body sees the value it was called with.
    public Object L$0;
    public final LibraryValneNixViewModel $viewModel;

    public UserValneNixErrorCoroutine(LibraryValneNixViewModel viewModel, Continuation<? super UserValneNixErrorCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.$viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> $completion) {
        UserValneNixErrorCoroutine userValneNixErrorCoroutine = new UserValneNixErrorCoroutine($viewModel, (Continuation) $completion);
        userValneNixErrorCoroutine.L$0 = obj;
        return (Continuation<Unit>) (Continuation) userValneNixErrorCoroutine;
    }

    @Override
    public Object invoke(ErrorData errorData, Continuation<?> continuation) {
        return ((UserValneNixErrorCoroutine) (Continuation) create(errorData, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The fetched marker is not compared, because the body has no suspension point.
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        ErrorData it = (ErrorData) this.L$0;
        // Cleared even when the error is null, so a null error still ends the loading state.
        this.$viewModel.loadingLiveData.setValue(Boolean.FALSE);
        if (it != null) {
            LibraryValneNixViewModel libraryValneNixViewModel = this.$viewModel;
            // The error goes to errorMessage before the list changes, so observers receive the
            // message first.
            libraryValneNixViewModel.postError(it, libraryValneNixViewModel.errorMessage);
            // Publishing an empty list rather than null lets list observers treat the failure as
            // "no clubs" and show the empty state.
            libraryValneNixViewModel.clubsLiveData.setValue(EmptyList.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
