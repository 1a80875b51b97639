/*
 * Two-argument suspend block that handles an error reported by the avatar upload. create stores
 * the given ErrorData in the error field of a new instance, and invoke runs that instance at once.
 * invokeSuspend posts the error together with the model's errorMessage when an error was given. In
 * every case it also posts null to selectedRegion, so the selection is cleared even when the error
 * itself is null.
 */
package profile.edit.listeners;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.profile.client.general.edit.ProfileEditViewModel;

import app.feed3.ErrorData;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
        f = "ProfileEditViewModel.kt",
        l = {},
        i = {},
        s = {},
        n = {},
        m = "invokeSuspend",
        c = "com.torvevo.show4me.profile.client.general.edit.ProfileEditViewModel$uploadAvatarAndUpdateProfile$1$3"
)
public final class ProfileEditUploadErrorHandler extends SuspendLambda implements Function2<ErrorData, Continuation<? super Unit>, Object> {
    // Holds the value passed to create. It is typed Object, so invokeSuspend casts it back to
    // ErrorData.
    public Object error;
    public final ProfileEditViewModel model;

    public ProfileEditUploadErrorHandler(ProfileEditViewModel model, Continuation<? super ProfileEditUploadErrorHandler> $completion) {
        super(2, (Continuation) $completion);
        this.model = model;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        CoroutineSingletons ignored = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        ErrorData errorData = (ErrorData)this.error;
        // A null error skips posting, but the clear below still runs.
        if (errorData != null) {
            model.postError(errorData, model.errorMessage);
        }

        // Posted rather than set, so the clear reaches observers later on the main thread,
        // whatever thread runs this block.
        model.selectedRegion.postValue(null);
        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
        ProfileEditUploadErrorHandler handler = new ProfileEditUploadErrorHandler(model, (Continuation) completion);
        // The error travels to invokeSuspend only through this field.
        handler.error = value;
        return (Continuation<Unit>) (Continuation) handler;
    }

    @Nullable
    public final Object invoke(@Nullable ErrorData p1, @Nullable Continuation<? super Unit> p2) {
        return ((ProfileEditUploadErrorHandler) (Continuation) this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

}
