/*
 * Singleton one-argument Kotlin Lambda whose d casts its input to ArtistsItemResponse and returns
 * AndroidContextUtils.toArtist of it.
 */
package app.concert;

import app.styles.AndroidContextUtils;
import kotlin.jvm.internal.Lambda;

public final class ArtistMapper2 extends Lambda implements ep.l_2 {
    public static final ArtistMapper2 INSTANCE = new ArtistMapper2();

    public ArtistMapper2() {
        super(1);
    }

    @Override
    public Object d(Object it) {
        return AndroidContextUtils.toArtist((ArtistsItemResponse) it);
    }
}
