/*
 * Provides one shared one-argument function that casts its argument to IdentifiedName, rejects
 * null, and returns that object's name field.
 */
package app.concert2;

import app.feed3.IdentifiedName;
import app.functions2.l_2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class GenreNameSelector extends Lambda implements l_2 {

    public static final GenreNameSelector INSTANCE = new GenreNameSelector();

    public GenreNameSelector() {
        super(1);
    }

    @Override
    public Object d(Object obj) {
        IdentifiedName genre = (IdentifiedName) obj;
        Intrinsics.checkNotNullParameter(genre, "genre");
        return genre.name;
    }
}
