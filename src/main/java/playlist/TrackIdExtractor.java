/*
 * Singleton one-argument function that returns the name of an IdentifiedName. A null argument
 * throws from the check, and any other type fails the cast.
 */
package playlist;

import app.feed3.IdentifiedName;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class TrackIdExtractor extends Lambda implements Function1 {

    public static final TrackIdExtractor INSTANCE = new TrackIdExtractor();

    public TrackIdExtractor() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        IdentifiedName it = (IdentifiedName) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.name;
    }
}
