/*
 * Koin factory function that builds a ProfileChangeEmailViewModel from a UserService and a
 * StringProvider resolved in the given scope. The parameters argument is unused, and each request
 * yields a fresh view model.
 */
package app.profile.di;

import com.torvevo.show4me.profile.client.settings.ProfileChangeEmailViewModel;

import app.strings.StringProvider;
import app.userdata.UserService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ProfileChangeEmailDefinition extends Lambda implements Function2 {
    public static final ProfileChangeEmailDefinition INSTANCE = new ProfileChangeEmailDefinition();

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        // The UserService lookup returns the single UserServiceImpl, so this view model shares
        // user state with the others that request it.
        return new ProfileChangeEmailViewModel(
                (UserService) scope.get(Reflection.getOrCreateKotlinClass(UserService.class), null, null),
                (StringProvider) scope.get(Reflection.getOrCreateKotlinClass(StringProvider.class), null, null));
    }

    public ProfileChangeEmailDefinition() {
        super(2);
    }
}
