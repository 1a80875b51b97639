/*
 * Koin definition that builds the InboxMessageMerger single from LocalizedResources and
 * AuthorMapper; within inboxModule, only InboxViewModel uses it.
 */
package ui;

import app.model.AuthorMapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import inbox.InboxMessageMerger;
import app.localization2.LocalizedResources;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class UserSearchUseCaseFactory extends Lambda implements Function2 {
    public static final UserSearchUseCaseFactory INSTANCE = new UserSearchUseCaseFactory();

    public UserSearchUseCaseFactory() {
        super(2);
    }

    @Override 
    public final Object invoke(Object scopeObject, Object paramsObject) {
        Scope singleton = (Scope) scopeObject;
        DefinitionParameters params = (DefinitionParameters) paramsObject;
        Intrinsics.checkNotNullParameter(singleton, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // LocalizedResources comes from ResourceRepositoryFactory in this module and AuthorMapper
        // from elsewhere in the container. Both lookups run inside this single's factory, so they
        // happen once, on the first InboxMessageMerger request.
        return new InboxMessageMerger((LocalizedResources) singleton.get(Reflection.getOrCreateKotlinClass(LocalizedResources.class), null, null), (AuthorMapper) singleton.get(Reflection.getOrCreateKotlinClass(AuthorMapper.class), null, null));
    }
}
