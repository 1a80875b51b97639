/*
 * Opens a user owner page for an id and client type through the fragment's FollowNavigator.
 */
package sybevo;

import app.model.ClientType;
import app.model.OwnerType;

import com.torvevo.show4me.discovery.client.search.all.SybeVoFragment;

import follow.FollowNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserTypeAction extends Lambda implements Function2 {
    public final SybeVoFragment fragment;

    public UserTypeAction(SybeVoFragment sybeVoFragment) {
        super(2);
        this.fragment = sybeVoFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        ClientType clientType = (ClientType) obj2;
        // A null client type throws here, before any navigation starts.
        Intrinsics.checkNotNullParameter(clientType, "userType");
        ((FollowNavigator) this.fragment.navigator.getValue()).navigate(intValue, OwnerType.USER, clientType, this.fragment.getViewModel().repository.getLocalCount() == intValue);
        return Unit.INSTANCE;
    }
}
