package discovery.di;

import app.model2.CommunityMentionsDataSource;
import app.model2.SearchRepository;
import scope.Scope;
import app.functions2.Function2;
import kotlin.Lambda;
import kotlin.Reflection;
import app.kotlin.internal.Intrinsics;
import parameter.ParametersHolder;

/**
 * Builds CommunityMentionsDataSource on top of SearchRepository, the same type that every view
 * model here looks up.
 */
public final class CatalogDefinition extends Lambda implements Function2 {
    public static final CatalogDefinition INSTANCE = new CatalogDefinition();

    public CatalogDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope $receiver = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // SearchRepository is the only dependency. The parameters are checked for null but not
        // read.
        return new CommunityMentionsDataSource((SearchRepository) $receiver.get(Reflection.getOrCreateKotlinClass(SearchRepository.class), null, null));
    }
}
