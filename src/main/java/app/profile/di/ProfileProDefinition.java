/*
 * Koin factory function that builds a ProfileProViewModel from the shared UserService, the
 * ProConcertItemMapper single and a StringProvider. Unlike ProConcertsViewModel it reads no user
 * id from the definition parameters.
 */
package app.profile.di;

import com.torvevo.show4me.profile.client.pro.ProfileProViewModel;

import app.pledges.ui.ProConcertItemMapper;
import app.strings.StringProvider;
import app.userdata.UserService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ProfileProDefinition extends Lambda implements Function2 {
    public static final ProfileProDefinition INSTANCE = new ProfileProDefinition();

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        // Arguments are resolved left to right. The mapper lookup creates the ProConcertItemMapper
        // single on first use.
        return new ProfileProViewModel(
                (UserService) scope.get(Reflection.getOrCreateKotlinClass(UserService.class), null, null),
                (ProConcertItemMapper) scope.get(Reflection.getOrCreateKotlinClass(ProConcertItemMapper.class), null, null),
                (StringProvider) scope.get(Reflection.getOrCreateKotlinClass(StringProvider.class), null, null));
    }

    public ProfileProDefinition() {
        super(2);
    }
}
