package com.torvevo.show4me.common.client.media

import android.content.ContentResolver
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import gallery.GalleryDataSourceFactory
import gallery.MediaItem

/** Pages the device's pictures (and videos) for the gallery picker; 0 minimums mean no limit. */
class MediaListViewModel(private val contentResolver: ContentResolver) : ViewModel() {

    @JvmField
    var minImageHeight = 0

    @JvmField
    var minImageWidth = 0

    lateinit var mediaItems: LiveData<PagedList<MediaItem>>

    /**
     * With [showCamera] the first cell is the camera placeholder; [onlyImage] leaves videos out. Without placeholders:
     * the source pages the store without counting it.
     */
    fun galleryMediaItems(showCamera: Boolean, onlyImage: Boolean): LiveData<PagedList<MediaItem>> =
        LivePagedListBuilder(GalleryDataSourceFactory(contentResolver, showCamera, onlyImage),
            PagedList.Config.Builder().setPageSize(PAGE_SIZE).setEnablePlaceholders(false).build()).build()

    companion object {
        private const val PAGE_SIZE = 30
    }
}
