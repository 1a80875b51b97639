package notifications;

import context.AndroidResourceLookup;
import app.functions2.Function2;
import parameter.ParametersHolder;
import runtime.Lambda;
import runtime.Reflection;
import scope.Scope;
import storage.LocalStorage;
import strings.ResourceStringProvider;
import app.kotlin.internal.Intrinsics;

/**
 * Definition for ResourceStringProvider, combining the Android resources with LocalStorage from
 * the scope.
 */
public final class ResourceProviderDefinition extends Lambda implements Function2 {
   public static final ResourceProviderDefinition INSTANCE = new ResourceProviderDefinition();

   @Override
   public Object invoke(Object o, Object o1) {
      Scope scope = (Scope) o;
      ParametersHolder parameters = (ParametersHolder) o1;
      Intrinsics.checkParameterIsNotNull(scope, "$this$single");
      Intrinsics.checkParameterIsNotNull(parameters, "it");
      // LocalStorage is not declared in this module, so another loaded module must provide it.
      return new ResourceStringProvider(AndroidResourceLookup.get(scope, "androidContext().resources"), (LocalStorage) scope.get(Reflection.getOrCreateKotlinClass(LocalStorage.class), null, null));
   }

   public ResourceProviderDefinition() {
      super(2);
   }
}
