/*
 * Singleton one-argument function that takes an IdentifiedName and returns its name. A null
 * argument throws from the check, and any other type fails the cast.
 */
package playlist;

import app.feed3.IdentifiedName;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ArtistIdExtractor extends Lambda implements Function1 {

    public static final ArtistIdExtractor INSTANCE = new ArtistIdExtractor();

    public ArtistIdExtractor() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        IdentifiedName it = (IdentifiedName) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.name;
    }
}
