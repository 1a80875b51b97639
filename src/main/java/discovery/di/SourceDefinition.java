/*
 * Builds a ResponseMapper2 for a Koin scope from two api.response mappers resolved by class from
 * that scope. The TrackMapper imported here is the api.response type, not the app.album.dto type
 * with the same simple name that ApiDefinition builds.
 */
package discovery.di;

import app.album.dto.ResponseMapper2;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import api.response.PostStatusMapper;
import api.response.TrackMapper;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.DefinitionParameters;

public final class SourceDefinition extends Lambda implements Function2 {
    /**
     * Stateless, so one shared instance serves every resolution.
     */
    public static final SourceDefinition INSTANCE = new SourceDefinition();

    public SourceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope $receiver = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        // These checks throw on null before any scope lookup is attempted.
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Positional order is TrackMapper, then PostStatusMapper. The parameters holder is
        // checked for null but not read.
        return new ResponseMapper2((TrackMapper) $receiver.get(Reflection.getOrCreateKotlinClass(TrackMapper.class), null, null), (PostStatusMapper) $receiver.get(Reflection.getOrCreateKotlinClass(PostStatusMapper.class), null, null));
    }
}
