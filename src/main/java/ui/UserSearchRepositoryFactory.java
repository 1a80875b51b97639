/*
 * Koin definition that builds the UserSearchMapper single, which InboxUserSearchViewModel
 * receives.
 */
package ui;

import app.model.AuthorMapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import inbox.UserSearchMapper;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class UserSearchRepositoryFactory extends Lambda implements Function2 {
    public static final UserSearchRepositoryFactory INSTANCE = new UserSearchRepositoryFactory();

    public UserSearchRepositoryFactory() {
        super(2);
    }

    @Override 
    public final Object invoke(Object scopeObject, Object paramsObject) {
        Scope singleton = (Scope) scopeObject;
        DefinitionParameters params = (DefinitionParameters) paramsObject;
        Intrinsics.checkNotNullParameter(singleton, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // AuthorMapper is resolved with no qualifier or parameters and is not declared in
        // inboxModule. InboxMessageMerger's factory resolves it through the same default lookup.
        return new UserSearchMapper((AuthorMapper) singleton.get(Reflection.getOrCreateKotlinClass(AuthorMapper.class), null, null));
    }
}
