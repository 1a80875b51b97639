package app.alralio.concerts;

import c1.LifecycleHost;

import app.functions2.Function0;

import app.value.Qualifier;

import com.torvevo.show4me.alralio.client.about.cfconcerts.AlraLioCfConcertsViewModel;

import app.runtime.Lambda;
import app.runtime.Reflection;

import app.di.KoinResolver;

/**
 * Resolves AlraLioCfConcertsViewModel through Koin, scoped to the given lifecycle host. The
 * fragment uses it as the source for its lazy view model.
 */
public final class ViewModelFactory extends Lambda implements Function0 {
    public final LifecycleHost lifecycleHost;

    public ViewModelFactory(LifecycleHost lifecycleHost, Qualifier qualifier, Function0 function0) {
        super(0);
        this.lifecycleHost = lifecycleHost;
    }

    @Override
    public Object invoke() {
        return KoinResolver.resolveViewModel(this.lifecycleHost, Reflection.getOrCreateKotlinClass(AlraLioCfConcertsViewModel.class), null, null);
    }
}
