/*
 * One-argument function that casts its argument to NamedEntity, rejects null through a parameter
 * check and returns the entity's name. INSTANCE is a shared instance with no state.
 */
package app.ui.util;

import app.feed3.NamedEntity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectBodyLambda extends Lambda implements ep.l_2 {
    public static final SelectBodyLambda INSTANCE = new SelectBodyLambda();

    public SelectBodyLambda() {
        super(1);
    }

    @Override
    public Object d(Object o) {
        NamedEntity it = (NamedEntity) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.name;
    }
}
