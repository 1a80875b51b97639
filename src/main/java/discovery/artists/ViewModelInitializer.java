/*
 * A lazy initializer that gets DiscoveryDetailsArtistsViewModel through Koin's LifecycleOwner
 * getViewModel extension, scoped to the stored owner. The qualifier and parameters passed to the
 * constructor are not kept, and f() always requests the view model with null for both.
 */
package discovery.artists;

import androidx.lifecycle.LifecycleOwner;

import com.torvevo.show4me.discovery.client.details.artists.DiscoveryDetailsArtistsViewModel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

public final class ViewModelInitializer extends Lambda implements ep.a_2 {
    public final /* synthetic */ LifecycleOwner owner;

    public ViewModelInitializer(LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier, ep.a_2 parameters) {
        super(0);
        this.owner = owner;
    }

    @Override // ep.a_2
    public final Object f() {
        return LifecycleOwnerExtKt.getViewModel(this.owner, Reflection.getOrCreateKotlinClass(DiscoveryDetailsArtistsViewModel.class), null, null);
    }
}
