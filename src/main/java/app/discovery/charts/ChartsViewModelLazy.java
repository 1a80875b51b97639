/*
 * Lazy initializer that asks Koin for the DiscoveryDetailsChartsViewModel tied to the given
 * lifecycle owner. The fragment's model field resolves it on first read and reuses the result
 * afterwards.
 */
package app.discovery.charts;

import com.torvevo.show4me.discovery.client.details.charts.DiscoveryDetailsChartsViewModel;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;

public final class ChartsViewModelLazy extends Lambda implements Function0 {
    public final LifecycleOwner owner;

    /**
     * The qualifier and parameter function are accepted but not kept. invoke passes null for both.
     */
    public ChartsViewModelLazy(LifecycleOwner lifecycleHost, Qualifier qualifier, Function0 function0) {
        super(0);
        this.owner = lifecycleHost;
    }

    @Override
    public Object invoke() {
        return LifecycleOwnerExtKt.getViewModel(this.owner, Reflection.getOrCreateKotlinClass(DiscoveryDetailsChartsViewModel.class), null, null);
    }
}
