/*
 * Koin definition that builds the ProfileEditDependencies singleton. It resolves
 * CommonLocalStorage, PaymentManager and CommentRepository from the scope right away.
 * LibraryRepository and SearchRepository are wrapped in provider functions that keep the scope
 * until they are called.
 */
package app.di7;

import kotlin.jvm.functions.Function2;
import app.member.PaymentManager;
import app.profile.deps.ProfileEditDependencies;
import app.storage3.CommonLocalStorage;
import comments.model.CommentRepository;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumFacadeDefinition extends Lambda implements Function2 {
    /**
     * Shared stateless object that DiModules registers as the definition for the
     * ProfileEditDependencies type.
     */
    public static final AlbumFacadeDefinition INSTANCE = new AlbumFacadeDefinition();

    public AlbumFacadeDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        // A null scope throws with the receiver name in the message; the parameters are
        // null-checked but never read.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Each get throws if its type cannot be resolved in this scope, so the singleton is not
        // created unless all three resolve.
        CommonLocalStorage commonLocalStorage = (CommonLocalStorage) scope.get(Reflection.getOrCreateKotlinClass(CommonLocalStorage.class), null, null);
        PaymentManager paymentManager = (PaymentManager) scope.get(Reflection.getOrCreateKotlinClass(PaymentManager.class), null, null);
        CommentRepository commentRepository = (CommentRepository) scope.get(Reflection.getOrCreateKotlinClass(CommentRepository.class), null, null);
        // The two providers resolve their dependencies lazily from the scope.
        return new ProfileEditDependencies(
                new LazyAudioPlayerProvider(scope),
                paymentManager,
                commonLocalStorage,
                commentRepository,
                new LazyNavigatorProvider(scope));
    }
}
