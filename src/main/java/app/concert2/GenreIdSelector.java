/*
 * Shared singleton one-argument function that casts its argument to IdentifiedName and returns
 * that object's name.
 */
package app.concert2;

import app.feed3.IdentifiedName;
import app.functions2.UnaryFunction;
import app.kotlin.internal.Checks;
import kotlin.jvm.internal.Lambda;

public final class GenreIdSelector extends Lambda implements UnaryFunction {
    public static final GenreIdSelector INSTANCE = new GenreIdSelector();

    public GenreIdSelector() {
        // super(1) declares an arity of one.
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        IdentifiedName identifiedName = (IdentifiedName) obj;
        Checks.checkNotNull(identifiedName, "genre");
        return identifiedName.name;
    }
}
