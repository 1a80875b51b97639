/*
 * Builds a SearchResultsBuilder for a Koin scope from a StringProvider and a TrackModelMapper,
 * both resolved by class from that scope. The definition parameters are only null-checked.
 */
package discovery.di;

import app.discovery.mapper.SearchResultsBuilder;
import app.discovery.mapper.TrackModelMapper;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import app.strings.StringProvider;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.DefinitionParameters;

public final class ChartsRepositoryDefinition extends Lambda implements Function2 {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final ChartsRepositoryDefinition INSTANCE = new ChartsRepositoryDefinition();

    public ChartsRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope $receiver = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // StringProvider is resolved before TrackModelMapper because arguments are evaluated left
        // to right. StringProvider is the type ResourcesProviderDefinition constructs, and
        // TrackModelMapper is the type UseCaseDefinition constructs.
        return new SearchResultsBuilder((StringProvider) $receiver.get(Reflection.getOrCreateKotlinClass(StringProvider.class), null, null), (TrackModelMapper) $receiver.get(Reflection.getOrCreateKotlinClass(TrackModelMapper.class), null, null));
    }
}
