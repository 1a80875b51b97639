/*
 * Builds the ArtistRepository single that all five view model definitions in this package resolve,
 * passing CommonLocalStorage, ApiProvider, PaymentManager and Repositories from the Koin scope in
 * that order.
 */
package app.alralio.di;

import app.band.ArtistRepository;
import app.storage3.CommonLocalStorage;
import app.remote.ApiProvider;
import app.member.PaymentManager;
import app.repos.Repositories;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class AlraLioViewModelDependenciesDefinition extends Lambda implements Function2 {
    public static final AlraLioViewModelDependenciesDefinition INSTANCE = new AlraLioViewModelDependenciesDefinition();

    public AlraLioViewModelDependenciesDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // ApiProvider and Repositories are singles resolved through their own definitions, so the
        // first ArtistRepository lookup may build DiscographyRepository, ApiProvider and
        // Repositories too; later lookups get the cached repository.
        return new ArtistRepository((CommonLocalStorage) $this$single.get(Reflection.getOrCreateKotlinClass(CommonLocalStorage.class), null, null), (ApiProvider) $this$single.get(Reflection.getOrCreateKotlinClass(ApiProvider.class), null, null), (PaymentManager) $this$single.get(Reflection.getOrCreateKotlinClass(PaymentManager.class), null, null), (Repositories) $this$single.get(Reflection.getOrCreateKotlinClass(Repositories.class), null, null));
    }
}
