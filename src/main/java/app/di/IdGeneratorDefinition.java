package app.di;

import concert.IdGenerator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.kotlin.internal.Intrinsics;
import parameters.ParametersHolder;
import scope.Scope;

/**
 * Builds the IdGenerator singleton with no dependencies. Every consumer in the container,
 * including CrowdFundFacade, shares this one generator.
 */
public final class IdGeneratorDefinition extends Lambda implements Function2<Scope, ParametersHolder, IdGenerator> {
    public static final IdGeneratorDefinition INSTANCE = new IdGeneratorDefinition();

    public IdGeneratorDefinition() {
        super(2);
    }

    @Override
    public final IdGenerator invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new IdGenerator();
    }
}
