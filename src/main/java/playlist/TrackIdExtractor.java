package playlist;

import app.feed3.IdentifiedName;
import app.functions2.Function1;
import app.lambda.Lambda;
import app.kotlin.internal.Intrinsics;

/**
 * One-argument function returning the name field of an IdentifiedName. INSTANCE is shared since it
 * holds no state.
 */
public final class TrackIdExtractor extends Lambda implements Function1 {

    public static final TrackIdExtractor INSTANCE = new TrackIdExtractor();

    public TrackIdExtractor() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        IdentifiedName it = (IdentifiedName) o;
        // A null argument throws here instead of returning null.
        Intrinsics.checkNotNullParameter(it, "it");
        return it.name;
    }
}
