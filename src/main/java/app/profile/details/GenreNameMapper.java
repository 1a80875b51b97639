/*
 * Stateless singleton function mapping a Genre to its name, used by ProfileDetailsMapper as the
 * joinToString transform for the comma-separated genre text; a null genre fails the parameter
 * check.
 */
package app.profile.details;

import app.catalog.Genre;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class GenreNameMapper extends Lambda implements Function1 {
    public static final GenreNameMapper INSTANCE = new GenreNameMapper();

    @Override
    public Object invoke(Object obj) {
        Genre genre = (Genre) obj;
        Intrinsics.checkNotNullParameter(genre, "genre");
        return genre.name;
    }

    public GenreNameMapper() {
        super(1);
    }
}
