/*
 * Supplies the Koin single definition for LocalStoreProvider, which needs nothing from the scope;
 * the two checks only reject a null scope or parameter holder.
 */
package notifications;

import kotlin.jvm.functions.Function2;
import model.LocalStoreProvider;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class LocalStoreProviderDefinition extends Lambda implements Function2 {
   public static final LocalStoreProviderDefinition INSTANCE = new LocalStoreProviderDefinition();

   @Override
   public Object invoke(Object o, Object o1) {
      Scope scope = (Scope) o;
      DefinitionParameters parameters = (DefinitionParameters) o1;
      Intrinsics.checkParameterIsNotNull(scope, "$this$single");
      Intrinsics.checkParameterIsNotNull(parameters, "it");
      // A new provider is built on each call, but as a single the container keeps only the first
      // one.
      return new LocalStoreProvider();
   }

   public LocalStoreProviderDefinition() {
      super(2);
   }
}
