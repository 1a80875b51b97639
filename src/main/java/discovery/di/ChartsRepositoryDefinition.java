package discovery.di;

import app.discovery.mapper.SearchResultsBuilder;
import app.discovery.mapper.TrackModelMapper;
import scope.Scope;
import app.functions2.Function2;
import strings.StringProvider;
import kotlin.Lambda;
import kotlin.Reflection;
import app.kotlin.internal.Intrinsics;
import parameter.ParametersHolder;

/**
 * Builds SearchResultsBuilder, which the search, search-results and popular view models look up by
 * class.
 */
public final class ChartsRepositoryDefinition extends Lambda implements Function2 {
    public static final ChartsRepositoryDefinition INSTANCE = new ChartsRepositoryDefinition();

    public ChartsRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope $receiver = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Needs StringProvider and TrackModelMapper, in that order. These are the types built by
        // ResourcesProviderDefinition and UseCaseDefinition.
        return new SearchResultsBuilder((StringProvider) $receiver.get(Reflection.getOrCreateKotlinClass(StringProvider.class), null, null), (TrackModelMapper) $receiver.get(Reflection.getOrCreateKotlinClass(TrackModelMapper.class), null, null));
    }
}
