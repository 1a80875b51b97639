/*
 * Callback that navigates to a user through the fragment's FollowNavigator, given a user id and a
 * ClientType. It passes OwnerType.USER, the client type, and a flag that is true only when the id
 * equals the repository's getLocalCount().
 */
package discovery.search.coroutines;

import app.model.ClientType;
import app.model.OwnerType;

import com.torvevo.show4me.discovery.client.search.type.SybeVoResultsFragment;

import follow.FollowNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserTypeHandler extends Lambda<Unit> implements Function2<Integer, ClientType, Unit> {
    public final SybeVoResultsFragment fragment;

    public UserTypeHandler(SybeVoResultsFragment sybeVoResultsFragment) {
        super(2);
        this.fragment = sybeVoResultsFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Integer num, ClientType clientType) {
        int intValue = num.intValue();
        ClientType clientType2 = clientType;
        // A null userType throws before navigation. In the call that follows, id 15 with a local
        // count of 15 gives true as the last argument, and id 15 with a count of 16 gives false.
        // Unboxing a null id throws even earlier.
        Intrinsics.checkNotNullParameter(clientType2, "userType");
        ((FollowNavigator) this.fragment.controller.getValue()).navigate(intValue, OwnerType.USER, clientType2, this.fragment.getResultsViewModel().repository.getLocalCount() == intValue);
        return Unit.INSTANCE;
    }
}
