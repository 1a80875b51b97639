/*
 * Koin definition that creates the crowdfunding remote storage. Koin calls invoke with the scope
 * being built. Each of the seven constructor dependencies is looked up in that scope by its Kotlin
 * class, in the order the constructor declares them. The result is registered as a single, so
 * invoke runs once per scope for that definition.
 */
package app.di;

import app.api.CrowdfundingRemoteStorage;
import app.concert.AlbumMapper;
import concert.IdGenerator;
import app.concert.CommentsHolder;
import app.concert.ProfileMapper;
import app.concert.ResponseMapper;
import app.concert2.PledgerMapper;
import app.member.PaymentManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the CrowdfundingRemoteStorage singleton from the payment manager and the crowdfunding mappers
 * in the scope. CrowdfundingRepository takes it as its remote source.
 */
public final class CrowdfundingRemoteStorageDefinition extends Lambda<CrowdfundingRemoteStorage> implements Function2<Scope, DefinitionParameters, CrowdfundingRemoteStorage> {
    /**
     * Holds no state, so one shared instance serves every registration.
     */
    public static final CrowdfundingRemoteStorageDefinition INSTANCE = new CrowdfundingRemoteStorageDefinition();

    public CrowdfundingRemoteStorageDefinition() {
        // Arity 2: the scope and the definition parameters.
        super(2);
    }

    @Override
    public final CrowdfundingRemoteStorage invoke(Scope single, DefinitionParameters it) {
        // Koin always passes a scope and parameters; a null here throws before any lookup.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each get uses no qualifier and no parameters, so each dependency resolves to the scope's
        // unnamed definition of that type. A type missing from the scope makes its get call throw,
        // and no storage is built.
        return new CrowdfundingRemoteStorage((PaymentManager) single.get(Reflection.getOrCreateKotlinClass(PaymentManager.class), null, null),
                (ResponseMapper) single.get(Reflection.getOrCreateKotlinClass(ResponseMapper.class), null, null),
                (AlbumMapper) single.get(Reflection.getOrCreateKotlinClass(AlbumMapper.class), null, null),
                (CommentsHolder) single.get(Reflection.getOrCreateKotlinClass(CommentsHolder.class), null, null),
                (IdGenerator) single.get(Reflection.getOrCreateKotlinClass(IdGenerator.class), null, null),
                (ProfileMapper) single.get(Reflection.getOrCreateKotlinClass(ProfileMapper.class), null, null),
                (PledgerMapper) single.get(Reflection.getOrCreateKotlinClass(PledgerMapper.class), null, null));
    }
}
