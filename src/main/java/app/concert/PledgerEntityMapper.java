package app.concert;

import app.styles.AndroidContextUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless per-artist mapper, used through the shared INSTANCE. It passes each
 * ArtistsItemResponse to toArtist.
 */
public final class PledgerEntityMapper extends Lambda implements Function1 {
    public static final PledgerEntityMapper INSTANCE = new PledgerEntityMapper();

    @Override
    public Object invoke(Object input) {
        return AndroidContextUtils.toArtist((ArtistsItemResponse) input);
    }

    public PledgerEntityMapper() {
        super(1);
    }
}
