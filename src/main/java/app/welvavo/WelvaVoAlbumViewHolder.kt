/*
 * Wraps one album list item and sets up its WelvaVoAlbumView once, at construction, with a
 * lifecycle owner provider, a string provider, an optional fixed width and an optional destination
 * tab.
 */
package app.welvavo

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.model.DetailsTab
import app.strings.StringProvider
import com.torvevo.show4me.R
import com.torvevo.show4me.crowdfunding.client.album.list.WelvaVoAlbumView

internal class WelvaVoAlbumViewHolder(
    private val viewVh: View,
    stringProvider: StringProvider,
    lifecycleOwnerProvider: () -> LifecycleOwner,
    albumWidth: Int?,
    detailsTabMode: DetailsTab?
) : RecyclerView.ViewHolder(viewVh) {
    /**
     * NONE skips locking, so this view must be read from one thread only.
     */
    private val albumViewLazy: Lazy<WelvaVoAlbumView> = lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<WelvaVoAlbumView>(R.id.welvaVoAlbumView) }

    val albumView: WelvaVoAlbumView get() = albumViewLazy.value

    init {
        albumView.setViewLifecycleOwnerProvider(lifecycleOwnerProvider)
        albumView.initStringProvider(stringProvider)
        // A null width keeps the inflated width, and setting lp again makes the item lay out with
        // the new width.
        if (albumWidth != null) {
            val lp = viewVh.layoutParams as ViewGroup.LayoutParams
            lp.width = albumWidth
            viewVh.layoutParams = lp
        }
        detailsTabMode?.let {
            albumView.setDestinationType(detailsTabMode)
        }
    }
}
