/*
 * Two-argument suspend block that runs with the upload's ParcelableHolder after a successful
 * upload. create keeps the holder in the result field of a new instance, and invoke runs that
 * instance at once. invokeSuspend stores holder.item in selectedRegion with setValue and then asks
 * the model to update the profile, so the update works from the newly stored item.
 */
package profile.edit.listeners;

import com.torvevo.show4me.profile.client.general.edit.ProfileEditViewModel;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.alralio.ParcelableHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
        f = "ProfileEditViewModel.kt",
        l = {},
        i = {},
        s = {},
        n = {},
        m = "invokeSuspend",
        c = "com.torvevo.show4me.profile.client.general.edit.ProfileEditViewModel$uploadAvatarAndUpdateProfile$1$2"
)
public final class ProfileEditUploadResultHandler extends SuspendLambda implements Function2<ParcelableHolder, Continuation<? super Unit>, Object> {
    // Holds the ParcelableHolder passed to create. It is typed Object, so invokeSuspend casts it
    // back.
    public Object result;
    public final ProfileEditViewModel model;

    public ProfileEditUploadResultHandler(ProfileEditViewModel model, Continuation<? super ProfileEditUploadResultHandler> $completion) {
        super(2, (Continuation) $completion);
        this.model = model;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        CoroutineSingletons ignored = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // A null holder would throw at holder.item. invoke marks its first argument NotNull, but
        // create accepts any value.
        ParcelableHolder holder = (ParcelableHolder)this.result;
        // Runs on the main thread (uploadAvatar), so requestUpdateProfile reads the new item.
        model.selectedRegion.setValue(holder.item);
        model.requestUpdateProfile();
        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
        ProfileEditUploadResultHandler handler = new ProfileEditUploadResultHandler(model, (Continuation) completion);
        // The holder reaches invokeSuspend only through this field.
        handler.result = value;
        return (Continuation<Unit>) (Continuation) handler;
    }

    @Nullable
    public final Object invoke(@NotNull ParcelableHolder p1, @Nullable Continuation<? super Unit> p2) {
        return ((ProfileEditUploadResultHandler) (Continuation) this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

}
