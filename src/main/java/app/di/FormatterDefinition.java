package app.di;

import concert.ResponseFormatter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.kotlin.internal.Intrinsics;
import parameters.ParametersHolder;
import scope.Scope;

/**
 * Builds the ResponseFormatter singleton with no dependencies. CrowdFundFacade receives it as its
 * last constructor argument.
 */
public final class FormatterDefinition extends Lambda implements Function2<Scope, ParametersHolder, ResponseFormatter> {
    public static final FormatterDefinition INSTANCE = new FormatterDefinition();

    public FormatterDefinition() {
        super(2);
    }

    @Override
    public final ResponseFormatter invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ResponseFormatter();
    }
}
