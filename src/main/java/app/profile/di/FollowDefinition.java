/*
 * Koin factory function that builds a FollowViewModel from a UserService and a StringProvider
 * resolved in the scope it is given, ignoring its definition parameters. The module registers the
 * shared INSTANCE as a factory, so invoke runs again for each request.
 */
package app.profile.di;

import com.torvevo.show4me.profile.client.general.follow.FollowViewModel;

import app.strings.StringProvider;
import app.userdata.UserService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class FollowDefinition extends Lambda implements Function2 {
    public static final FollowDefinition INSTANCE = new FollowDefinition();

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        return new FollowViewModel(
                (UserService) scope.get(Reflection.getOrCreateKotlinClass(UserService.class), null, null),
                (StringProvider) scope.get(Reflection.getOrCreateKotlinClass(StringProvider.class), null, null));
    }

    public FollowDefinition() {
        // Arity 2 matches the two arguments a Function2 receives: the scope and the definition
        // parameters.
        super(2);
    }
}
