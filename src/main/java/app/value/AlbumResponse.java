package app.value;

/** Marker type of the value wrappers in this package (TextValue). */
public interface AlbumResponse {
}
