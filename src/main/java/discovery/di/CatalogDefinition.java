/*
 * Builds a CommunityMentionsDataSource for a Koin scope around the SearchRepository resolved from
 * that scope.
 */
package discovery.di;

import app.model2.CommunityMentionsDataSource;
import app.model2.SearchRepository;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.DefinitionParameters;

public final class CatalogDefinition extends Lambda implements Function2 {
    public static final CatalogDefinition INSTANCE = new CatalogDefinition();

    public CatalogDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope $receiver = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        // The parameters holder must be non-null but carries nothing this definition uses.
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup uses no qualifier, so the scope's unqualified SearchRepository definition is
        // the one wrapped.
        return new CommunityMentionsDataSource((SearchRepository) $receiver.get(Reflection.getOrCreateKotlinClass(SearchRepository.class), null, null));
    }
}
