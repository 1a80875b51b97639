/*
 * Koin factory function that builds a ProfileViewModel from the shared UserService, a
 * PostRepository, a StringProvider and the ConcertItemMapper single, all resolved from the given
 * scope. Definition parameters are ignored.
 */
package app.profile.di;

import com.torvevo.show4me.profile.client.ProfileViewModel;

import app.pledges.ui.ConcertItemMapper;
import app.feed4.PostRepository;
import app.strings.StringProvider;
import app.userdata.UserService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ProfileViewModelDefinition extends Lambda implements Function2 {
    public static final ProfileViewModelDefinition INSTANCE = new ProfileViewModelDefinition();

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        // PostRepository is the only dependency here not declared in this module. The
        // ConcertItemMapper lookup creates that single on its first use.
        return new ProfileViewModel(
                (UserService) scope.get(Reflection.getOrCreateKotlinClass(UserService.class), null, null),
                (PostRepository) scope.get(Reflection.getOrCreateKotlinClass(PostRepository.class), null, null),
                (StringProvider) scope.get(Reflection.getOrCreateKotlinClass(StringProvider.class), null, null),
                (ConcertItemMapper) scope.get(Reflection.getOrCreateKotlinClass(ConcertItemMapper.class), null, null));
    }

    public ProfileViewModelDefinition() {
        super(2);
    }
}
