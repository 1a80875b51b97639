/*
 * Provides the no-argument lambda behind the ResponseFormatter single. WelvaVoFacadeDefinition
 * resolves it last of its seven collaborators and passes it last to CrowdFundFacade.
 */
package app.di;

import concert.ResponseFormatter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class FormatterDefinition extends Lambda<ResponseFormatter> implements Function2<Scope, DefinitionParameters, ResponseFormatter> {
    public static final FormatterDefinition INSTANCE = new FormatterDefinition();

    public FormatterDefinition() {
        super(2);
    }

    @Override
    public final ResponseFormatter invoke(Scope single, DefinitionParameters it) {
        // The scope and parameters are checked for null and then ignored; nothing is looked up.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ResponseFormatter();
    }
}
