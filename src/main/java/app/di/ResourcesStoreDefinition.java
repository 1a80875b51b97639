package app.di;

import appcontext.AndroidResourceLookup;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.kotlin.internal.Intrinsics;
import parameters.ParametersHolder;
import scope.Scope;
import app.storage3.CommonLocalStorage;
import ui.strings.LocalizedStrings;

/**
 * Builds the LocalizedStrings singleton from Android resources and CommonLocalStorage.
 * CommonLocalStorage is not declared in WelvaVoModules, so another loaded module must register
 * it.
 */
public final class ResourcesStoreDefinition extends Lambda implements Function2<Scope, ParametersHolder, LocalizedStrings> {
    public static final ResourcesStoreDefinition INSTANCE = new ResourcesStoreDefinition();

    /**
     * The arity 2 passed to Lambda matches the two arguments of Function2.
     */
    public ResourcesStoreDefinition() {
        super(2);
    }

    @Override
    public final LocalizedStrings invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new LocalizedStrings(AndroidResourceLookup.getResources(single, "androidContext().resources"), (CommonLocalStorage) single.get(Reflection.getOrCreateKotlinClass(CommonLocalStorage.class), null, null));
    }
}
