package app.playback.state;

import app.feed3.AlbumOrigin;

import java.util.List;

/**
 * Subclassing records List<? extends AlbumOrigin> in the generic superclass, where it stays
 * readable at runtime.
 */
public final class ArtistListType extends ec.a_2<List<? extends AlbumOrigin>> {
}
