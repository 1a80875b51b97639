/*
 * Captures List<? extends AlbumOrigin> as a runtime type for Gson deserialization.
 */
package app.playback.state;

import app.feed3.AlbumOrigin;

import java.util.List;

public final class ArtistListType extends com.google.gson.reflect.TypeToken<List<? extends AlbumOrigin>> {
}
