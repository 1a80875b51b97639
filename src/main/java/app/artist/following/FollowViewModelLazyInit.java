/*
 * Obtains the FollowViewModel for the given lifecycle owner through Koin's view model extension.
 * The fragment passes itself, so the view model is tied to that fragment.
 */
package app.artist.following;

import androidx.lifecycle.LifecycleOwner;

import org.koin.core.qualifier.Qualifier;

import com.torvevo.show4me.profile.client.general.follow.FollowViewModel;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FollowViewModelLazyInit extends Lambda<FollowViewModel> implements Function0<FollowViewModel> {
    public final LifecycleOwner $owner;

    public FollowViewModelLazyInit(LifecycleOwner lifecycleOwner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$owner = lifecycleOwner;
    }

    @Override
    public FollowViewModel invoke() {
        // No qualifier or parameters are passed, so the default FollowViewModel definition is
        // used.
        return (FollowViewModel) LifecycleOwnerExtKt.getViewModel(this.$owner, Reflection
                .getOrCreateKotlinClass(FollowViewModel.class), null, null);
    }
}
