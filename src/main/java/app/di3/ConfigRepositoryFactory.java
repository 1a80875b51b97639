/*
 * A Koin single definition for MusicTextFormatter: l resolves StringProvider from the scope it
 * receives and hands it to the formatter's constructor. The formatter and AuthorMapper therefore
 * share one StringProvider.
 */
package app.di3;

import app.model.MusicTextFormatter;
import app.strings.StringProvider;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigRepositoryFactory extends Lambda implements ep.p_2 {
    public static final ConfigRepositoryFactory INSTANCE = new ConfigRepositoryFactory();

    public ConfigRepositoryFactory() {
        super(2);
    }

    @Override
    public Object l(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.DefinitionParameters) parameters, "it");
        // Resolving StringProvider here may run its own factory first, which reads the Android
        // Context and CommonLocalStorage.
        return new MusicTextFormatter((StringProvider) scope.get(Reflection.getOrCreateKotlinClass(StringProvider.class), null, null));
    }
}
