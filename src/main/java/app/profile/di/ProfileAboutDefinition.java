/*
 * Koin factory function that builds a ProfileAboutViewModel from a UserService and a
 * StringProvider resolved without qualifier in the given scope. Definition parameters are ignored,
 * and each request builds a new view model.
 */
package app.profile.di;

import com.torvevo.show4me.profile.client.general.about.ProfileAboutViewModel;

import app.strings.StringProvider;
import app.userdata.UserService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ProfileAboutDefinition extends Lambda implements Function2 {
    public static final ProfileAboutDefinition INSTANCE = new ProfileAboutDefinition();

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        // UserService resolves to the single UserServiceImpl, which the module exposes under that
        // interface as a secondary type.
        return new ProfileAboutViewModel(
                (UserService) scope.get(Reflection.getOrCreateKotlinClass(UserService.class), null, null),
                (StringProvider) scope.get(Reflection.getOrCreateKotlinClass(StringProvider.class), null, null));
    }

    public ProfileAboutDefinition() {
        super(2);
    }
}
