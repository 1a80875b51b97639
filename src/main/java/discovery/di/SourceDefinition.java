package discovery.di;

import app.album.dto.ResponseMapper2;
import scope.Scope;
import app.functions2.Function2;
import kotlin.Lambda;
import kotlin.Reflection;
import api.response.PostStatusMapper;
import models.TrackEntityMapper;
import app.kotlin.internal.Intrinsics;
import parameter.ParametersHolder;

/**
 * Builds ResponseMapper2, the second constructor argument of SearchRemoteStorage.
 */
public final class SourceDefinition extends Lambda implements Function2 {
    public static final SourceDefinition INSTANCE = new SourceDefinition();

    public SourceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope $receiver = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Positional order is TrackEntityMapper, then PostStatusMapper. The parameters holder is
        // checked for null but not read.
        return new ResponseMapper2((TrackEntityMapper) $receiver.get(Reflection.getOrCreateKotlinClass(TrackEntityMapper.class), null, null), (PostStatusMapper) $receiver.get(Reflection.getOrCreateKotlinClass(PostStatusMapper.class), null, null));
    }
}
