/*
 * Creates the PostCacheCleaner singleton around a TaskRunner obtained from the Koin scope; the
 * StorageBundle definition is its consumer.
 */
package app.di7;

import kotlin.jvm.functions.Function2;
import app.post.cache.PostCacheCleaner;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import tasks.TaskRunner;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigSourceDefinition extends Lambda implements Function2 {
    public static final ConfigSourceDefinition INSTANCE = new ConfigSourceDefinition();

    public ConfigSourceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // TaskRunner is not declared in DiModules, so it has to resolve from the rest of the Koin
        // context; if it cannot be resolved, this definition throws.
        return new PostCacheCleaner((TaskRunner) scope.get(Reflection.getOrCreateKotlinClass(TaskRunner.class), null, null));
    }
}
