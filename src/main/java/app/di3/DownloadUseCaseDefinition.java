/*
 * Creates a ForbiddenTokenInterceptor for a Koin single definition and hands it the
 * ResourceRepository that the same scope resolves. The definition parameters are checked for null
 * but never read, so the interceptor depends only on that repository.
 */
package app.di3;

import app.feed3.ResourceRepository;

import auth.ForbiddenTokenInterceptor;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class DownloadUseCaseDefinition extends Lambda implements Function2 {

    public static final DownloadUseCaseDefinition INSTANCE = new DownloadUseCaseDefinition();

    public DownloadUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope single = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Koin's get builds ResourceRepository through its own definition if it has not been
        // created yet.
        return new ForbiddenTokenInterceptor((ResourceRepository) single.get(Reflection.getOrCreateKotlinClass(ResourceRepository.class), null, null));
    }
}
