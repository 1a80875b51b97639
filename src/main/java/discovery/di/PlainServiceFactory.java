package discovery.di;

import app.functions2.Function2;

import scope.Scope;

import runtime.Lambda;

import loader.ContentState;

import app.kotlin.internal.Intrinsics;

import parameters.ParametersHolder;

public final class PlainServiceFactory extends Lambda implements Function2 {
    public static final PlainServiceFactory INSTANCE = new PlainServiceFactory();

    public PlainServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope) obj, (ParametersHolder) obj2);
    }

    /**
     * Returns a new ContentState with no dependencies. Neither the scope nor the parameters are
     * read.
     */
    public final ContentState invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ContentState();
    }
}
