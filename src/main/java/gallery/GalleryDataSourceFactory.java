/*
 * A paging DataSource.Factory for gallery media. Each create call builds a new MediaPagingSource
 * over the same resolver and the same image and video flags. This lets the paging library get a
 * fresh source after the previous one is invalidated.
 */
package gallery;

import android.content.ContentResolver;

import androidx.paging.DataSource;

public final class GalleryDataSourceFactory extends DataSource.Factory<Integer, MediaItem> {
    public final ContentResolver contentResolver;
    public final boolean includeImages;
    public final boolean includeVideos;

    public GalleryDataSourceFactory(ContentResolver contentResolver, boolean includeImages, boolean includeVideos) {
        this.contentResolver = contentResolver;
        this.includeImages = includeImages;
        this.includeVideos = includeVideos;
    }

    @Override
    public DataSource<Integer, MediaItem> create() {
        return new MediaPagingSource(contentResolver, includeImages, includeVideos);
    }
}
