package discovery.di;

import app.discovery.mapper.TrackModelMapper;
import app.model.MusicTextFormatter;
import scope.Scope;
import app.functions2.Function2;
import kotlin.Lambda;
import kotlin.Reflection;
import app.kotlin.internal.Intrinsics;
import parameter.ParametersHolder;

/**
 * Builds TrackModelMapper, which SearchResultsBuilder, DiscoveryMapper and ChartsDataMapper all
 * look up. Its only dependency is MusicTextFormatter.
 */
public final class UseCaseDefinition extends Lambda implements Function2 {
    public static final UseCaseDefinition INSTANCE = new UseCaseDefinition();

    public UseCaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope $receiver = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new TrackModelMapper((MusicTextFormatter) $receiver.get(Reflection.getOrCreateKotlinClass(MusicTextFormatter.class), null, null));
    }
}
