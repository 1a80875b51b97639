package notifications;

import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import app.storage3.CommonLocalStorage;
import app.provider.ResourceStringProvider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Definition for ResourceStringProvider, combining the Android resources with CommonLocalStorage from
 * the scope.
 */
public final class ResourceProviderDefinition extends Lambda implements Function2 {
   public static final ResourceProviderDefinition INSTANCE = new ResourceProviderDefinition();

   @Override
   public Object invoke(Object o, Object o1) {
      Scope scope = (Scope) o;
      DefinitionParameters parameters = (DefinitionParameters) o1;
      Intrinsics.checkParameterIsNotNull(scope, "$this$single");
      Intrinsics.checkParameterIsNotNull(parameters, "it");
      // CommonLocalStorage is not declared in this module, so another loaded module must provide it.
      return new ResourceStringProvider(ModuleExtKt.androidContext(scope).getResources(), (CommonLocalStorage) scope.get(Reflection.getOrCreateKotlinClass(CommonLocalStorage.class), null, null));
   }

   public ResourceProviderDefinition() {
      super(2);
   }
}
