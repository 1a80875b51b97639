/*
 * Builds the PreferencesStore singleton from a CrowdfundingRepository and an AuthRepository, both
 * taken unqualified from the container.
 */
package app.di5;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.auth.AuthRepository;

import app.crowdfunding.CrowdfundingRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import preferences.PreferencesStore;

public final class PreferencesDefinition extends Lambda implements Function2 {
    public static final PreferencesDefinition INSTANCE = new PreferencesDefinition();

    public PreferencesDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Within InteractionModule only InteractionUseCaseDefinition requests PreferencesStore. So
        // this usually runs while the feed4 PostRepository is first built, and any lookup failure
        // for the two repositories surfaces there.
        return new PreferencesStore((CrowdfundingRepository) single.get(Reflection.getOrCreateKotlinClass(CrowdfundingRepository.class), null, null), (AuthRepository) single.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null));
    }
}
