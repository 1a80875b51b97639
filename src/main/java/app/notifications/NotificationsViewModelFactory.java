/*
 * Koin view-model initializer used for the notifications fragment's lazy delegate. Each invoke
 * resolves NotificationsListViewModel for the host lifecycle owner and passes the parameters
 * function through. The qualifier constructor argument is not stored, and null is passed as the
 * qualifier, so the unqualified definition is used.
 */
package app.notifications;

import androidx.lifecycle.LifecycleOwner;

import com.torvevo.show4me.notification.client.list.NotificationsListViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

import org.koin.core.qualifier.Qualifier;

public final class NotificationsViewModelFactory extends Lambda implements Function0 {
    public final LifecycleOwner host;

    public final Function0 parameters;

    @Override
    public Object invoke() {
        LifecycleOwner host = this.host;

        Function0 parameters = this.parameters;

        return LifecycleOwnerExtKt.getViewModel(host, Reflection.getOrCreateKotlinClass(NotificationsListViewModel.class), null, parameters);
    }

    public NotificationsViewModelFactory(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.host = owner;
        this.parameters = parameters;
    }

}
