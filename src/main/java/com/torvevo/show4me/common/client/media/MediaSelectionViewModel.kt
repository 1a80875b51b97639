package com.torvevo.show4me.common.client.media

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.livedata.SingleEventLiveData
import gallery.MediaItem

/**
 * The media picked in the gallery, shared by the screens that attach it: pictures as items in
 * [media], videos as file paths in [names]. Picking one kind drops the other.
 */
class MediaSelectionViewModel : ViewModel() {

    val media = MutableLiveData<List<MediaItem>>(emptyList())

    val names = MutableLiveData<List<String>>(emptyList())

    /** Emits when a picked image is below the minimum size the picker asked for. */
    val query = SingleEventLiveData<Unit>()

    fun update(items: List<MediaItem>, clearPrevious: Boolean) {
        val (videos, images) = items.partition { it.isVideo }
        if (videos.isNotEmpty()) {
            names.value = videos.mapNotNull { it.path }
            media.value = emptyList()
        } else {
            if (images.isNotEmpty()) names.value = emptyList()
            media.value = if (clearPrevious) images else media.value.orEmpty() + images
        }
    }

    fun reset() {
        media.value = emptyList()
        names.value = emptyList()
    }
}
