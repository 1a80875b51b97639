/*
 * A Koin single definition that builds ContentMapper around the ImageMapper singleton fetched from
 * the scope it receives. ContentMapper and any direct ImageMapper user therefore share one mapper
 * instance.
 */
package app.di3;

import app.model.ContentMapper;
import app.model.ImageMapper;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SessionManagerFactory extends Lambda implements ep.p_2 {
    public static final SessionManagerFactory INSTANCE = new SessionManagerFactory();

    public SessionManagerFactory() {
        super(2);
    }

    @Override
    public Object l(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.DefinitionParameters) parameters, "it");
        // No qualifier is given, so the match is the unqualified ImageMapper entry, which
        // SessionStoreFactory builds.
        return new ContentMapper((ImageMapper) scope.get(Reflection.getOrCreateKotlinClass(ImageMapper.class), null, null));
    }
}
