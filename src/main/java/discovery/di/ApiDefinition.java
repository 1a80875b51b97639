package discovery.di;

import app.album.dto.TrackMapper;
import scope.Scope;
import app.functions2.Function2;
import kotlin.Lambda;
import kotlin.Reflection;
import models.TrackEntityMapper;
import app.kotlin.internal.Intrinsics;
import parameter.ParametersHolder;

/**
 * Builds the TrackMapper that ComposedRepositoryDefinition passes to SearchRemoteStorage.
 */
public final class ApiDefinition extends Lambda implements Function2 {
    public static final ApiDefinition INSTANCE = new ApiDefinition();

    public ApiDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope $receiver = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // TrackEntityMapper is looked up by the same class here and in SourceDefinition.
        return new TrackMapper((TrackEntityMapper) $receiver.get(Reflection.getOrCreateKotlinClass(TrackEntityMapper.class), null, null));
    }
}
