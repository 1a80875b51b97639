package discovery.di;

import app.storage3.CommonLocalStorage;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import app.strings.StringProvider;
import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.DefinitionParameters;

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
        DefinitionParameters it = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The resources come from the androidContext of this same scope, and
        // CommonLocalStorage is looked up by class. Both are fixed when the StringProvider is
        // constructed.
        return new StringProvider(ModuleExtKt.androidContext($receiver).getResources(), (CommonLocalStorage) $receiver.get(Reflection.getOrCreateKotlinClass(CommonLocalStorage.class), null, null));
    }
}
