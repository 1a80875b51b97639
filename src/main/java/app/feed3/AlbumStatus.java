/*
 * Enumerates the fixed states an album record can be in; Album requires one.
 */
package app.feed3;

/** Статус альбома */
public enum AlbumStatus {
    DRAFT,
    READY,
    NEW,
    PUBLIC,
    PRIVATE,
    CANCELED,
}
