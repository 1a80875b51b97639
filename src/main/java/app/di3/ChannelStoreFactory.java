/*
 * A Koin single definition that builds an AuthorMapper from the StringProvider singleton: l looks
 * StringProvider up in the scope it receives and passes it to the constructor.
 */
package app.di3;

import app.model.AuthorMapper;
import app.strings.StringProvider;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelStoreFactory extends Lambda implements ep.p_2 {
    public static final ChannelStoreFactory INSTANCE = new ChannelStoreFactory();

    public ChannelStoreFactory() {
        super(2);
    }

    @Override
    public Object l(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.DefinitionParameters) parameters, "it");
        // The lookup uses no qualifier and no parameters, so it matches the unqualified
        // StringProvider entry. If that entry is missing, Koin fails this resolution as well.
        return new AuthorMapper((StringProvider) scope.get(Reflection.getOrCreateKotlinClass(StringProvider.class), null, null));
    }
}
