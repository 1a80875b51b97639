package app.profile.about;

import c1.LifecycleHost;

import com.torvevo.show4me.profile.client.general.about.ProfileAboutViewModel;

import app.kotlin.jvm.internal.Lambda;
import app.kotlin.jvm.internal.Reflection;
import app.value.Qualifier;
import app.functions2.Function0;
import app.di.KoinResolver;

public final class ViewModelFactory
extends Lambda
implements Function0 {
    public final LifecycleHost $this_viewModel;

    public ViewModelFactory(LifecycleHost lifecycleHost, Qualifier qualifier, Function0 owner) {
        super(0);
        this.$this_viewModel = lifecycleHost;
    }

    @Override
    public Object invoke() {
        return KoinResolver.getViewModel(this.$this_viewModel, Reflection.getOrCreateKotlinClass(ProfileAboutViewModel.class), null, null);
    }
}
