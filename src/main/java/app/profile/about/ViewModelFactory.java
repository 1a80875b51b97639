/*
 * Lazy factory that resolves the about-profile view model through Koin for the given lifecycle
 * owner. Only the owner is kept; the qualifier and the third constructor argument are not stored.
 * getViewModel is called with null for both of its extra arguments.
 */
package app.profile.about;

import androidx.lifecycle.LifecycleOwner;

import com.torvevo.show4me.profile.client.general.about.ProfileAboutViewModel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.functions.Function0;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

public final class ViewModelFactory
extends Lambda
implements Function0 {
    public final LifecycleOwner $this_viewModel;

    public ViewModelFactory(LifecycleOwner lifecycleHost, Qualifier qualifier, Function0 owner) {
        super(0);
        this.$this_viewModel = lifecycleHost;
    }

    @Override
    public Object invoke() {
        return LifecycleOwnerExtKt.getViewModel(this.$this_viewModel, Reflection.getOrCreateKotlinClass(ProfileAboutViewModel.class), null, null);
    }
}
