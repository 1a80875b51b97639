// R8-merged Koin 2.0.1 facades (a = ComponentCallbacks.getKoin, b = LifecycleOwner.getViewModel, c = module).
package mq;

import android.content.ComponentCallbacks;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import org.koin.core.Koin;
import org.koin.core.module.Module;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.dsl.ModuleKt;

public final class e_2 {
    public static Koin a(ComponentCallbacks componentCallbacks) {
        return ComponentCallbackExtKt.getKoin(componentCallbacks);
    }

    public static <T extends ViewModel> T b(LifecycleOwner owner, KClass<T> clazz, Qualifier qualifier,
            Function0<DefinitionParameters> parameters) {
        return LifecycleOwnerExtKt.getViewModel(owner, clazz, qualifier, parameters);
    }

    // mask bits 1 and 2 select the defaults (false) for createdAtStart and override.
    public static Module c(boolean createdAtStart, boolean override, Function1<? super Module, Unit> moduleDeclaration, int mask) {
        return ModuleKt.module((mask & 1) == 0 && createdAtStart, (mask & 2) == 0 && override, moduleDeclaration);
    }
}
