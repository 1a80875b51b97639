/*
 * Supplies the dependency-free lambda for the IdGenerator single, which CrowdFundFacade receives
 * as its fifth constructor argument.
 */
package app.di;

import concert.IdGenerator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class IdGeneratorDefinition extends Lambda<IdGenerator> implements Function2<Scope, DefinitionParameters, IdGenerator> {
    public static final IdGeneratorDefinition INSTANCE = new IdGeneratorDefinition();

    public IdGeneratorDefinition() {
        super(2);
    }

    @Override
    public final IdGenerator invoke(Scope single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // As a single, this one generator is shared by every consumer in the container rather than
        // built fresh per lookup.
        return new IdGenerator();
    }
}
