/*
 * Koin factory function that builds a ProfileAboutPledgesViewModel from four scope lookups: the
 * user service, a ContentMapper, the ConcertItemMapper single and a StringProvider. Definition
 * parameters are not read.
 */
package app.profile.di;

import com.torvevo.show4me.profile.client.general.about.ProfileAboutPledgesViewModel;

import app.model.ContentMapper;
import app.pledges.ui.ConcertItemMapper;
import app.strings.StringProvider;
import app.userdata.UserServiceImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ProfileAboutPledgesDefinition extends Lambda implements Function2 {
    public static final ProfileAboutPledgesDefinition INSTANCE = new ProfileAboutPledgesDefinition();

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        // This view model asks for the concrete UserServiceImpl, the single's primary type, where
        // the others ask for UserService; both lookups reach the same instance. ContentMapper has
        // no definition in this module, so it must come from another loaded module.
        return new ProfileAboutPledgesViewModel(
                (UserServiceImpl) scope.get(Reflection.getOrCreateKotlinClass(UserServiceImpl.class), null, null),
                (ContentMapper) scope.get(Reflection.getOrCreateKotlinClass(ContentMapper.class), null, null),
                (ConcertItemMapper) scope.get(Reflection.getOrCreateKotlinClass(ConcertItemMapper.class), null, null),
                (StringProvider) scope.get(Reflection.getOrCreateKotlinClass(StringProvider.class), null, null));
    }

    public ProfileAboutPledgesDefinition() {
        super(2);
    }
}
