package ui;

import app.band.ArtistRepository;
import alralio.mapping.AlraLioDependencies;
import alralio.mapping.AlraLioMapper;
import app.kotlin.internal.Intrinsics;
import app.functions2.Function2;
import parameter.ParametersHolder;
import runtime.Lambda;
import runtime.Reflection;
import scope.Scope;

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
        ParametersHolder params = (ParametersHolder) paramsObject;
        Intrinsics.checkNotNullParameter(singleton, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // ArtistRepository is not declared in inboxModule, so a module providing it must be loaded
        // as well.
        return new AlraLioDependencies((AlraLioMapper) singleton.get(Reflection.getOrCreateKotlinClass(AlraLioMapper.class), null, null), (ArtistRepository) singleton.get(Reflection.getOrCreateKotlinClass(ArtistRepository.class), null, null));
    }
}
