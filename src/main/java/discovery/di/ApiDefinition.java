/*
 * Builds the app.album.dto.TrackMapper for a Koin scope by wrapping the api.response.TrackMapper
 * resolved from that scope. The two types share a simple name, so the dependency is written with
 * its full package name.
 */
package discovery.di;

import app.album.dto.TrackMapper;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.DefinitionParameters;

public final class ApiDefinition extends Lambda implements Function2 {
    /**
     * Stateless, so a single shared instance is enough.
     */
    public static final ApiDefinition INSTANCE = new ApiDefinition();

    public ApiDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope $receiver = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        // Both checks throw on null input; the parameters holder is not read after this.
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // api.response.TrackMapper is looked up by the same class here and in SourceDefinition.
        return new TrackMapper((api.response.TrackMapper) $receiver.get(Reflection.getOrCreateKotlinClass(api.response.TrackMapper.class), null, null));
    }
}
