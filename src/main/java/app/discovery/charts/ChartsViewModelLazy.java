package app.discovery.charts;

import com.torvevo.show4me.discovery.client.details.charts.DiscoveryDetailsChartsViewModel;

import app.di.KoinResolver;
import app.functions2.Function0;
import c1.LifecycleHost;
import app.runtime.Lambda;
import app.runtime.Reflection;
import app.value.Qualifier;

/**
 * Resolves the charts view model through Koin for this owner, with no qualifier or parameters. The
 * constructor's qualifier and function arguments are discarded.
 */
public final class ChartsViewModelLazy extends Lambda implements Function0 {
    public final LifecycleHost owner;

    public ChartsViewModelLazy(LifecycleHost lifecycleHost, Qualifier qualifier, Function0 function0) {
        super(0);
        this.owner = lifecycleHost;
    }

    @Override
    public Object invoke() {
        return KoinResolver.getViewModel(this.owner, Reflection.getOrCreateKotlinClass(DiscoveryDetailsChartsViewModel.class), null, null);
    }
}
