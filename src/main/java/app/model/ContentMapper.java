package app.model;

import app.kotlin.internal.c0_2;

/**
 * Holds the ImageMapper passed at construction. The final field never changes.
 */
public final class ContentMapper {
    public final ImageMapper imageMapper;

    public ContentMapper(final ImageMapper imageMapper) {
        c0_2.f(imageMapper, "imageMapper");
        this.imageMapper = imageMapper;
    }
}
