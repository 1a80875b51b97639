package discovery.di;

import app.discovery.mapper.AlbumModelMapper;
import scope.Scope;
import app.functions2.Function2;
import kotlin.Lambda;
import app.kotlin.internal.Intrinsics;
import parameter.ParametersHolder;

/**
 * Builds AlbumModelMapper, which takes no dependencies, so nothing is looked up in the scope.
 */
public final class EmptyDefinition extends Lambda implements Function2 {
    public static final EmptyDefinition INSTANCE = new EmptyDefinition();

    public EmptyDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope $receiver = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The parameters holder is checked for null but never read.
        return new AlbumModelMapper();
    }
}
