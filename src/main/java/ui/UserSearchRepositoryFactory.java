package ui;

import app.model.AuthorMapper;
import app.kotlin.internal.Intrinsics;
import app.functions2.Function2;
import inbox.UserSearchMapper;
import parameter.ParametersHolder;
import runtime.Lambda;
import runtime.Reflection;
import scope.Scope;

/**
 * Creates the UserSearchMapper single for InboxUserSearchViewModel. AuthorMapper is resolved by
 * class and is not declared in inboxModule.
 */
public final class UserSearchRepositoryFactory extends Lambda implements Function2 {
    public static final UserSearchRepositoryFactory INSTANCE = new UserSearchRepositoryFactory();

    public UserSearchRepositoryFactory() {
        super(2);
    }

    @Override 
    public final Object invoke(Object scopeObject, Object paramsObject) {
        Scope singleton = (Scope) scopeObject;
        ParametersHolder params = (ParametersHolder) paramsObject;
        Intrinsics.checkNotNullParameter(singleton, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        return new UserSearchMapper((AuthorMapper) singleton.get(Reflection.getOrCreateKotlinClass(AuthorMapper.class), null, null));
    }
}
