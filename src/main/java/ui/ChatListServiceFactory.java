/*
 * Koin definition for AlraLioDependencies. InboxModuleDefinition registers it, and the
 * InboxRepository factory consumes it.
 */
package ui;

import app.band.ArtistRepository;
import alralio.mapping.AlraLioDependencies;
import alralio.mapping.AlraLioMapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Creates the AlraLioDependencies single from the AlraLioMapper single.
 */
public final class ChatListServiceFactory extends Lambda implements Function2 {
    public static final ChatListServiceFactory INSTANCE = new ChatListServiceFactory();

    public ChatListServiceFactory() {
        super(2);
    }

    @Override 
    public final Object invoke(Object scopeObject, Object paramsObject) {
        Scope singleton = (Scope) scopeObject;
        DefinitionParameters params = (DefinitionParameters) paramsObject;
        Intrinsics.checkNotNullParameter(singleton, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // Both lookups pass no qualifier and no parameters, so they take the default definitions.
        // AlraLioMapper comes from DefaultServiceFactory in this module. ArtistRepository is not
        // declared in inboxModule, so it must be resolvable elsewhere in the container or this
        // call fails on first use.
        return new AlraLioDependencies((AlraLioMapper) singleton.get(Reflection.getOrCreateKotlinClass(AlraLioMapper.class), null, null), (ArtistRepository) singleton.get(Reflection.getOrCreateKotlinClass(ArtistRepository.class), null, null));
    }
}
