/*
 * Builds a ResourceRepository for a Koin single definition from the CommonLocalStorage and
 * PaymentManager resolved in the same scope. DownloadUseCaseDefinition and PdfViewerDefinition
 * request this type from the scope.
 */
package app.di3;

import app.feed3.ResourceRepository;
import app.member.PaymentManager;
import app.storage3.CommonLocalStorage;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PdfRepositoryDefinition extends Lambda implements Function2 {

    public static final PdfRepositoryDefinition INSTANCE = new PdfRepositoryDefinition();

    public PdfRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope single = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Takes the same two dependencies, in the same order, as TokenRefreshInterceptor in
        // ListUseCaseDefinition.
        return new ResourceRepository((CommonLocalStorage) single.get(Reflection.getOrCreateKotlinClass(CommonLocalStorage.class), null, null), (PaymentManager) single.get(Reflection.getOrCreateKotlinClass(PaymentManager.class), null, null));
    }
}
