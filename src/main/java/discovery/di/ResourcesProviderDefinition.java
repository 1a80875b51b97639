package discovery.di;

import app.storage3.CommonLocalStorage;
import scope.Scope;
import app.functions2.Function2;
import strings.StringProvider;
import resource.AndroidResourceLookup;
import kotlin.Lambda;
import kotlin.Reflection;
import app.kotlin.internal.Intrinsics;
import parameter.ParametersHolder;

/**
 * Builds the StringProvider that most view models and mappers in this package look up by class.
 */
public final class ResourcesProviderDefinition extends Lambda implements Function2 {
    public static final ResourcesProviderDefinition INSTANCE = new ResourcesProviderDefinition();

    public ResourcesProviderDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope $receiver = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The resources come from AndroidResourceLookup using this same scope, and
        // CommonLocalStorage is looked up by class. Both are fixed when the StringProvider is
        // constructed.
        return new StringProvider(AndroidResourceLookup.resources($receiver, "androidContext().resources"), (CommonLocalStorage) $receiver.get(Reflection.getOrCreateKotlinClass(CommonLocalStorage.class), null, null));
    }
}
