/*
 * Runs one password change for ProfileViewModel. It raises the loading flag, sends the old and new
 * password as a NewPasswordData through the repository's rateItem call, and routes the outcome to
 * the view model's observable fields. A DataResponse clears loading and resets both password
 * states. An ErrorResponse posts its error to passwordError, oldPasswordError or errorMessage,
 * chosen by the field of the first error entry, and then clears loading. invoke always builds a
 * fresh instance through create before running invokeSuspend, so each run works on its own copy of
 * the captured values.
 */
package app.pledges.ui;

import api.response.ErrorDataResponse;
import app.feed3.DataResponse;
import app.feed3.ErrorResponse;
import app.feed3.Response;
import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.profile.client.ProfileViewModel;
import follow.NewPasswordData;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

@DebugMetadata(c = "com.torvevo.show4me.profile.client.ProfileViewModel$changePassword$1", f = "ProfileViewModel.kt", l = {}, m = "invokeSuspend")
public final class ChangePasswordCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileViewModel viewModel;
    public final String oldPassword;
    public final String newPassword;

    public ChangePasswordCoroutine(ProfileViewModel profileViewModel, String str, String str2, Continuation<? super ChangePasswordCoroutine> continuation) {
        // The arity 2 matches Function2: a scope object and the continuation. The scope argument
        // is never read.
        super(2, (Continuation) continuation);
        this.viewModel = profileViewModel;
        this.oldPassword = str;
        this.newPassword = str2;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return ((ChangePasswordCoroutine) (Continuation) create(coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the three captured values into a new instance bound to the given continuation;
        // the obj argument is dropped.
        return (Continuation<Unit>) (Continuation) new ChangePasswordCoroutine(viewModel, oldPassword, newPassword, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Response w;
        // invoke passes Unit, so this only rethrows when a failed Result is handed in on resume.
        ResultKt.throwOnFailure(obj);
        // postValue allows this to run off the main thread; loading is set back to false in each
        // of the two handled response branches.
        viewModel.loading.postValue(Boolean.TRUE);
        w = viewModel.getRepository().rateItem(new NewPasswordData(oldPassword, newPassword));
        if (w instanceof DataResponse) {
            viewModel.loading.postValue(Boolean.FALSE);
            // Both password states get setNullValue(false) only on success; the error branch
            // leaves them as they were.
            viewModel.passwordState.setNullValue(false);
            viewModel.oldPasswordState.setNullValue(false);
        } else if (w instanceof ErrorResponse) {
            List<ErrorDataResponse> errors = ((ErrorResponse) w).error.errors;
            if (errors != null) {
                // Only the entry returned by CollectionsKt.firstOrNull decides where the error goes. A null list or
                // a null entry reports nothing.
                ErrorDataResponse errorDataResponse = CollectionsKt.firstOrNull(errors);
                if (errorDataResponse != null) {
                    ProfileViewModel profileViewModel = viewModel;
                    String field = errorDataResponse.getField();
                    // Objects.equals keeps a null field from throwing, and a null field falls
                    // through to errorMessage. For example, "old_password" goes to
                    // oldPasswordError and "email" goes to errorMessage.
                    if (Objects.equals(field, "password")) {
                        // The whole ErrorData is passed to postError, not just the first entry
                        // that chose the target.
                        profileViewModel.postError(((ErrorResponse) w).error, profileViewModel.passwordError);
                    } else if (Objects.equals(field, "old_password")) {
                        profileViewModel.postError(((ErrorResponse) w).error, profileViewModel.oldPasswordError);
                    } else {
                        profileViewModel.postError(((ErrorResponse) w).error, profileViewModel.errorMessage);
                    }
                }
            }
            // This runs even when the error list is null or empty, so a handled error always ends
            // with loading set to false.
            viewModel.loading.postValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
