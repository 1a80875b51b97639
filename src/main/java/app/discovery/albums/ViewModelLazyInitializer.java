/*
 * Zero-argument factory behind the albums fragment's lazy viewModel field. On invoke, it asks Koin
 * for a DiscoveryDetailsAlbumsViewModel tied to the stored lifecycle owner, passing null as both
 * the qualifier and the parameters. The constructor keeps only the lifecycle owner.
 */
package app.discovery.albums;

import androidx.lifecycle.LifecycleOwner;
import org.koin.core.qualifier.Qualifier;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

import com.torvevo.show4me.discovery.client.details.albums.DiscoveryDetailsAlbumsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelLazyInitializer extends Lambda implements Function0 {

    public final LifecycleOwner owner;

    public ViewModelLazyInitializer(LifecycleOwner lifecycleHost, Qualifier qualifier,
                                    Function0 function0) {
        super(0);
        this.owner = lifecycleHost;
    }

    @Override
    public Object invoke() {
        // The class token is built on each call, but resolution happens only once, because the
        // lazy field invokes this factory a single time.
        return LifecycleOwnerExtKt.getViewModel(this.owner,
                Reflection.getOrCreateKotlinClass(DiscoveryDetailsAlbumsViewModel.class), null, null);
    }
}
