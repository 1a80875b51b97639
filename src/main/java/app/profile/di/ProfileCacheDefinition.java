/*
 * Koin definition that creates a ProfileApiClient with no dependencies, ignoring both the scope
 * and the parameters; the module keeps the result as a single.
 */
package app.profile.di;

import profile.remote.ProfileApiClient;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ProfileCacheDefinition extends Lambda implements Function2 {
    public static final ProfileCacheDefinition INSTANCE = new ProfileCacheDefinition();

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        return new ProfileApiClient();
    }

    public ProfileCacheDefinition() {
        super(2);
    }
}
