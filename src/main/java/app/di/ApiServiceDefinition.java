package app.di;

import comment.CommentRemoteMapper;
import app.concert.CommentsHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.kotlin.internal.Intrinsics;
import parameters.ParametersHolder;
import scope.Scope;

/**
 * Builds the CommentsHolder singleton from a CommentRemoteMapper. WelvaVoModules does not
 * declare that type, so resolution fails unless another loaded module provides it.
 */
public final class ApiServiceDefinition extends Lambda implements Function2<Scope, ParametersHolder, CommentsHolder> {
    public static final ApiServiceDefinition INSTANCE = new ApiServiceDefinition();

    public ApiServiceDefinition() {
        super(2);
    }

    @Override
    public final CommentsHolder invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new CommentsHolder((CommentRemoteMapper) single.get(Reflection.getOrCreateKotlinClass(CommentRemoteMapper.class), null, null));
    }
}
