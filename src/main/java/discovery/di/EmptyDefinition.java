/*
 * Supplies an AlbumModelMapper for a Koin scope. The mapper is built with no arguments, so the
 * scope and parameters are used only for their null checks.
 */
package discovery.di;

import app.discovery.mapper.AlbumModelMapper;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.DefinitionParameters;

public final class EmptyDefinition extends Lambda implements Function2 {
    /**
     * Stateless, so this shared instance is reused.
     */
    public static final EmptyDefinition INSTANCE = new EmptyDefinition();

    public EmptyDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope $receiver = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each call of invoke builds a new mapper; this lambda caches nothing itself.
        return new AlbumModelMapper();
    }
}
