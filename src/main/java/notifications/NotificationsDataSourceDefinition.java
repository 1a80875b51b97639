/*
 * Supplies the Koin single definition registered under MainRepositoryHolder, building it around
 * the SessionRepository resolved from the calling scope.
 */
package notifications;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import app.repository.MainRepositoryHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import app.session.SessionRepository;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationsDataSourceDefinition extends Lambda implements Function2 {
   public static final NotificationsDataSourceDefinition INSTANCE = new NotificationsDataSourceDefinition();

   @Override
   public Object invoke(Object o, Object o1) {
      Scope scope = (Scope) o;
      DefinitionParameters parameters = (DefinitionParameters) o1;
      Intrinsics.checkParameterIsNotNull(scope, "$this$single");
      Intrinsics.checkParameterIsNotNull(parameters, "it");
      // SessionRepository is not among the definitions NotificationsModuleDeclarations declares,
      // so this lookup fails unless another module loaded into the same container provides it.
      return new MainRepositoryHolder((SessionRepository) scope.get(Reflection.getOrCreateKotlinClass(SessionRepository.class), null, null));
   }

   public NotificationsDataSourceDefinition() {
      super(2);
   }
}
