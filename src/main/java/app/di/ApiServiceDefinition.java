package app.di;

import comment.CommentRemoteMapper;
import app.concert.CommentsHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the CommentsHolder singleton from a CommentRemoteMapper. WelvaVoModules does not
 * declare that type, so resolution fails unless another loaded module provides it.
 */
public final class ApiServiceDefinition extends Lambda<CommentsHolder> implements Function2<Scope, DefinitionParameters, CommentsHolder> {
    public static final ApiServiceDefinition INSTANCE = new ApiServiceDefinition();

    public ApiServiceDefinition() {
        super(2);
    }

    @Override
    public final CommentsHolder invoke(Scope single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new CommentsHolder((CommentRemoteMapper) single.get(Reflection.getOrCreateKotlinClass(CommentRemoteMapper.class), null, null));
    }
}
