package app.di7;

import app.functions2.Function2;
import app.tips.SeenTipStore;
import app.styles.AndroidContextUtils;
import parameters.ParametersHolder;
import runtime.Lambda;
import scopes.Scope;
import app.kotlin.internal.Intrinsics;

/**
 * Builds the SeenTipStore singleton, which is the third part of StorageBundle.
 */
public final class PreferenceRepositoryDefinition extends Lambda implements Function2 {
    public static final PreferenceRepositoryDefinition INSTANCE = new PreferenceRepositoryDefinition();

    public PreferenceRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Takes the Android context from the scope, so the context must be registered before this
        // bean is first resolved.
        return new SeenTipStore(AndroidContextUtils.androidContext(scope));
    }
}
