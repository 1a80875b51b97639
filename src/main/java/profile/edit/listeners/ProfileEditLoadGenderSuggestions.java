/*
 * Suspend block that fetches gender options from the view model's rdsRepository. The model is
 * captured at construction. invoke does not run this object itself: it builds a fresh copy through
 * create, bound to the given continuation, and runs invokeSuspend on that copy at once.
 * invokeSuspend rethrows any failure carried in the incoming result and then returns whatever
 * getGenders returns as the block's result.
 */
package profile.edit.listeners;

import com.torvevo.show4me.profile.client.general.edit.ProfileEditViewModel;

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
        c = "com.torvevo.show4me.profile.client.general.edit.ProfileEditViewModel$loadGenderSuggestions$1"
)
public final class ProfileEditLoadGenderSuggestions extends SuspendLambda implements Function1<Continuation<? super Object>, Object> {
    // The only captured state, and it is copied into each instance that create builds.
    public final ProfileEditViewModel model;

    public ProfileEditLoadGenderSuggestions(ProfileEditViewModel model, Continuation<? super ProfileEditLoadGenderSuggestions> $completion) {
        super(1, (Continuation) $completion);
        this.model = model;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if the value passed in holds a failure; invoke passes Unit.INSTANCE, which holds
        // none.
        ResultKt.throwOnFailure($result);
        return this.model.rdsRepository.getGenders();
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> completion) {
        // Builds a new instance with the same model, bound to the caller's continuation, so each
        // run starts from its own object.
        return (Continuation<Unit>) (Continuation) (new ProfileEditLoadGenderSuggestions(model, (Continuation) completion));
    }

    @Nullable
    public final Object invoke(@Nullable Continuation<? super Object> completion) {
        return ((ProfileEditLoadGenderSuggestions) (Continuation) this.create(completion)).invokeSuspend(Unit.INSTANCE);
    }

}
