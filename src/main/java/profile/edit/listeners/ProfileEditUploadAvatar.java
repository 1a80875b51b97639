/*
 * Suspend block that uploads the avatar file at avatarPath through the view model's repository and
 * returns uploadPhoto's result. The model and the path are captured at construction. invoke builds
 * a fresh copy bound to the given continuation through create and runs invokeSuspend on it at
 * once. Any failure carried in the incoming result is rethrown before the File is built.
 */
package profile.edit.listeners;

import com.torvevo.show4me.profile.client.general.edit.ProfileEditViewModel;

import java.io.File;

import app.alralio.ParcelableHolder;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
        f = "ProfileEditViewModel.kt",
        l = {},
        i = {},
        s = {},
        n = {},
        m = "invokeSuspend",
        c = "com.torvevo.show4me.profile.client.general.edit.ProfileEditViewModel$uploadAvatarAndUpdateProfile$1$1"
)
public final class ProfileEditUploadAvatar extends SuspendLambda implements Function1<Continuation<? super ParcelableHolder>, Object> {
    public final ProfileEditViewModel model;
    // File path of the avatar to upload; it is copied into each instance that create builds.
    public final String avatarPath;

    public ProfileEditUploadAvatar(ProfileEditViewModel model, String avatarPath, Continuation<? super ProfileEditUploadAvatar> $completion) {
        super(1, (Continuation) $completion);
        this.model = model;
        this.avatarPath = avatarPath;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        CoroutineSingletons ignored = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // Builds a new File object from the stored path on each run and passes it to uploadPhoto.
        return this.model.getRepository().uploadPhoto(new File(this.avatarPath));
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> completion) {
        // Both captured values have to be passed on here, or the new instance would upload with a
        // null model or path.
        return (Continuation<Unit>) (Continuation) (new ProfileEditUploadAvatar(model, avatarPath, (Continuation) completion));
    }

    @Nullable
    public final Object invoke(@Nullable Continuation<? super ParcelableHolder> completion) {
        return ((ProfileEditUploadAvatar) (Continuation) this.create(completion)).invokeSuspend(Unit.INSTANCE);
    }

}
