/*
 * Singleton one-argument function that maps an IdentifiedName to its name. A null argument throws
 * from the check, and any other type fails the cast.
 */
package playlist;

import app.feed3.IdentifiedName;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class GenreIdExtractor extends Lambda implements Function1 {

    public static final GenreIdExtractor INSTANCE = new GenreIdExtractor();

    public GenreIdExtractor() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        IdentifiedName genre = (IdentifiedName) o;
        Intrinsics.checkNotNullParameter(genre, "genre");
        return genre.name;
    }
}
