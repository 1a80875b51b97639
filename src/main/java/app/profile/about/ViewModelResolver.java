/*
 * Lazy initializer that fetches ProfileAboutPledgesViewModel from Koin for the given lifecycle
 * owner, so repeated lookups for the same owner return the same view model instance. The lookup
 * passes no qualifier and no parameters.
 */
package app.profile.about;

import androidx.lifecycle.LifecycleOwner;

import com.torvevo.show4me.profile.client.general.about.ProfileAboutPledgesViewModel;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class ViewModelResolver extends Lambda implements Function0 {
    public final LifecycleOwner owner;

    public ViewModelResolver(LifecycleOwner lifecycleOwner, Qualifier qualifier, Function0 function0) {
        super(0);
        this.owner = lifecycleOwner;
    }

    @Override
    public final Object invoke() {
        return LifecycleOwnerExtKt.getViewModel(this.owner, Reflection.getOrCreateKotlinClass(ProfileAboutPledgesViewModel.class), null, null);
    }
}
