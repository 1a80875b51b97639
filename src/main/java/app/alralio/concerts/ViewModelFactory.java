package app.alralio.concerts;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

import org.koin.core.qualifier.Qualifier;

import com.torvevo.show4me.alralio.client.about.cfconcerts.AlraLioCfConcertsViewModel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

/**
 * Resolves AlraLioCfConcertsViewModel through Koin, scoped to the given lifecycle host. The
 * fragment uses it as the source for its lazy view model.
 */
public final class ViewModelFactory extends Lambda implements Function0 {
    public final LifecycleOwner lifecycleHost;

    public ViewModelFactory(LifecycleOwner lifecycleHost, Qualifier qualifier, Function0 function0) {
        super(0);
        this.lifecycleHost = lifecycleHost;
    }

    @Override
    public Object invoke() {
        return LifecycleOwnerExtKt.getViewModel(this.lifecycleHost, Reflection.getOrCreateKotlinClass(AlraLioCfConcertsViewModel.class), null, null);
    }
}
