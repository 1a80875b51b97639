/*
 * Koin factory function that builds a ProfileEditViewModel from the shared UserService, a
 * ProfileEditRepository and a StringProvider, all resolved in the given scope. Definition
 * parameters are ignored.
 */
package app.profile.di;

import com.torvevo.show4me.profile.client.general.edit.ProfileEditViewModel;

import repository.ProfileEditRepository;
import app.strings.StringProvider;
import app.userdata.UserService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ProfileEditDefinition extends Lambda implements Function2 {
    public static final ProfileEditDefinition INSTANCE = new ProfileEditDefinition();

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        // ProfileEditRepository has no definition in this module, so another loaded module must
        // supply it or this lookup fails when the view model is requested.
        return new ProfileEditViewModel(
                (UserService) scope.get(Reflection.getOrCreateKotlinClass(UserService.class), null, null),
                (ProfileEditRepository) scope.get(Reflection.getOrCreateKotlinClass(ProfileEditRepository.class), null, null),
                (StringProvider) scope.get(Reflection.getOrCreateKotlinClass(StringProvider.class), null, null));
    }

    public ProfileEditDefinition() {
        super(2);
    }
}
