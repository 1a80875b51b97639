package app.artist.following;

import androidx.lifecycle.LifecycleOwner;

import app.value.InjectionQualifier;

import com.torvevo.show4me.profile.client.general.follow.FollowViewModel;

import di.KoinResolver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves FollowViewModel through Koin for the given owner on first use. The qualifier and
 * parameters arguments are not used.
 */
public final class FollowViewModelLazyInit extends Lambda implements Function0<FollowViewModel> {
    public final LifecycleOwner $owner;

    public FollowViewModelLazyInit(LifecycleOwner lifecycleOwner, InjectionQualifier qualifier, Function0 parameters) {
        super(0);
        this.$owner = lifecycleOwner;
    }

    @Override
    public FollowViewModel invoke() {
        return (FollowViewModel) KoinResolver.getViewModel(this.$owner, Reflection
                .getOrCreateKotlinClass(FollowViewModel.class), null, null);
    }
}
