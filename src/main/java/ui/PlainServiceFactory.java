/*
 * Creates the ConversationHelper single through a no-argument constructor. InboxRemoteStorage
 * takes this helper, and because that storage is created at container start, this factory also
 * runs then rather than on first inbox use.
 */
package ui;

import kotlin.jvm.internal.Intrinsics;
import app.inbox.ConversationHelper;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class PlainServiceFactory extends Lambda implements Function2 {
    public static final PlainServiceFactory INSTANCE = new PlainServiceFactory();

    public PlainServiceFactory() {
        super(2);
    }

    @Override 
    public final Object invoke(Object scopeObject, Object paramsObject) {
        Scope singleton = (Scope) scopeObject;
        DefinitionParameters params = (DefinitionParameters) paramsObject;
        Intrinsics.checkNotNullParameter(singleton, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        return new ConversationHelper();
    }
}
