/*
 * Koin definition that builds the UserServiceImpl single from a ProfileStore, a ProfileApiClient,
 * a PaymentManager and a ProfileRepositoryImpl. Three of these are singles declared in the same
 * module, while PaymentManager has to come from another loaded module. The module also exposes the
 * result as UserService.
 */
package app.profile.di;

import app.member.PaymentManager;
import app.profile.data.ProfileRepositoryImpl;
import app.profile.local.ProfileStore;
import profile.remote.ProfileApiClient;
import app.userdata.UserServiceImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ProfileInteractorDefinition extends Lambda implements Function2 {
    public static final ProfileInteractorDefinition INSTANCE = new ProfileInteractorDefinition();

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        // Resolving the arguments here creates the ProfileStore, ProfileApiClient and
        // ProfileRepositoryImpl singles on first use if they do not exist yet.
        return new UserServiceImpl(
                (ProfileStore) scope.get(Reflection.getOrCreateKotlinClass(ProfileStore.class), null, null),
                (ProfileApiClient) scope.get(Reflection.getOrCreateKotlinClass(ProfileApiClient.class), null, null),
                (PaymentManager) scope.get(Reflection.getOrCreateKotlinClass(PaymentManager.class), null, null),
                (ProfileRepositoryImpl) scope.get(Reflection.getOrCreateKotlinClass(ProfileRepositoryImpl.class), null, null));
    }

    public ProfileInteractorDefinition() {
        super(2);
    }
}
