package gallery;

import android.content.ContentResolver;

public final class GalleryDataSourceFactory extends m1.e_2.a_2<Integer, MediaItem> {
    public final ContentResolver contentResolver;
    public final boolean includeImages;
    public final boolean includeVideos;

    public GalleryDataSourceFactory(ContentResolver contentResolver, boolean includeImages, boolean includeVideos) {
        this.contentResolver = contentResolver;
        this.includeImages = includeImages;
        this.includeVideos = includeVideos;
    }

    @Override
    public m1.e_2<Integer, MediaItem> a() {
        return new MediaPagingSource(contentResolver, includeImages, includeVideos);
    }
}
