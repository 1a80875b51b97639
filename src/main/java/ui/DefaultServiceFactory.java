/*
 * Koin definition for AlraLioMapper, the first link in the chain that runs through
 * AlraLioDependencies to InboxRepository.
 */
package ui;

import alralio.mapping.AlraLioMapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

/**
 * Creates the AlraLioMapper single with no dependencies. AlraLioDependencies is built on top
 * of it.
 */
public final class DefaultServiceFactory extends Lambda implements Function2 {
    public static final DefaultServiceFactory INSTANCE = new DefaultServiceFactory();

    public DefaultServiceFactory() {
        super(2);
    }

    @Override 
    public final Object invoke(Object scopeObject, Object paramsObject) {
        Scope singleton = (Scope) scopeObject;
        DefinitionParameters params = (DefinitionParameters) paramsObject;
        Intrinsics.checkNotNullParameter(singleton, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // The factory makes no lookups, so it cannot fail on a missing definition. Because it is a
        // single, the AlraLioDependencies single built by ChatListServiceFactory receives this one
        // instance.
        return new AlraLioMapper();
    }
}
