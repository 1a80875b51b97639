/*
 * Koin definition that builds a ProConcertItemMapper from the scope's StringProvider. The module
 * registers it as a single, so ProfileProViewModel and ProConcertsViewModel receive the same
 * mapper instance.
 */
package app.profile.di;

import app.pledges.ui.ProConcertItemMapper;
import app.strings.StringProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ProfileDetailsServiceDefinition extends Lambda implements Function2 {
    public static final ProfileDetailsServiceDefinition INSTANCE = new ProfileDetailsServiceDefinition();

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        return new ProConcertItemMapper(
                (StringProvider) scope.get(Reflection.getOrCreateKotlinClass(StringProvider.class), null, null));
    }

    public ProfileDetailsServiceDefinition() {
        super(2);
    }
}
