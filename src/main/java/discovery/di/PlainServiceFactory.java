/*
 * Koin definition for ContentState. It uses scope and parameters only for null checks and returns
 * a new instance. Because it is declared as single, Koin calls it once and StorageHolder's
 * definition receives that instance.
 */
package discovery.di;

import kotlin.jvm.functions.Function2;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Lambda;

import loader.ContentState;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.DefinitionParameters;

public final class PlainServiceFactory extends Lambda implements Function2 {
    public static final PlainServiceFactory INSTANCE = new PlainServiceFactory();

    public PlainServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope) obj, (DefinitionParameters) obj2);
    }

    public final ContentState invoke(Scope single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ContentState();
    }
}
