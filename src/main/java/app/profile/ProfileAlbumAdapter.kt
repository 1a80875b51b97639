/*
 * Lists albums for sale in a RecyclerView, diffed by id and equality, and binds each one into an
 * album view whose texts and optional fixed width are set once per holder. A full bind fills the
 * view, installs a play listener routed through a position change handler for that holder, and may
 * ask for more items near the end of the list. Content changes carry a payload, so those rows go
 * through a lighter bind that only refreshes the album data.
 */
package app.profile

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model.AlbumForSaleModel
import app.model.inflateLayout
import app.strings.StringProvider
import com.torvevo.show4me.R
import com.torvevo.show4me.common.client.views.AlbumForSaleView

class ProfileAlbumAdapter(
    private val onLoadMore: (() -> Unit)? = null,
    private val itemWidth: Int? = null,
    private val stringProvider: StringProvider,
    private val playAlbumAction: (id: Int, trackId: Int) -> Unit
) : ListAdapter<AlbumForSaleModel, ProfileAlbumAdapter.AlbumViewHolder>(diffCallback) {

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<AlbumForSaleModel>() {
            override fun areItemsTheSame(
                oldItem: AlbumForSaleModel,
                newItem: AlbumForSaleModel
            ) = (oldItem.id == newItem.id)

            override fun areContentsTheSame(
                oldItem: AlbumForSaleModel,
                newItem: AlbumForSaleModel
            ) = (oldItem == newItem)

            // Every pair with changed content yields the payload true, so DiffUtil updates the row
            // in place through the payload bind instead of a full rebind.
            override fun getChangePayload(
                oldItem: AlbumForSaleModel,
                newItem: AlbumForSaleModel
            ) = true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumViewHolder {
        val layoutView = parent.inflateLayout(R.layout.item_profile_details_album)
        return AlbumViewHolder(
            layoutView,
            itemWidth,
            playAlbumAction,
            stringProvider,
        )
    }

    override fun onBindViewHolder(
        holder: AlbumViewHolder,
        position: Int
    ) {
        val album = currentList[position]
        holder.albumView.setAlbumData(album)
        // The listener is replaced on each full bind, so a recycled holder does not keep a
        // listener from an earlier row.
        holder.albumView.setPlayAlbumListener { albumId, position, chartType -> ProfilePositionChangeHandler(holder).invoke(albumId, position, chartType) }
        onLoadMore?.run {
            // Fires at the fifth row from the end, for example position 10 of 15 items, and never
            // for lists shorter than five.
            if (position == currentList.size - 5) {
                this.invoke()
            }
        }
    }

    override fun onBindViewHolder(
        holder: AlbumViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Payload binds only reset the album data and leave the play listener and load-more check
        // from the last full bind in place. When several Boolean payloads are merged, the data is
        // set once for each of them.
        if (payloads.isNotEmpty()) {
            payloads.forEach { item ->
                if (item is Boolean) {
                    val album = currentList[position]
                    holder.albumView.setAlbumData(album)
                }
            }
        } else {
            // The base implementation hands an empty payload list to the two-argument bind above.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    inner class AlbumViewHolder(
        view: View,
        width: Int?,
        val playAlbumAction: (id: Int, trackId: Int) -> Unit,
        stringProvider: StringProvider,
    ) : RecyclerView.ViewHolder(view) {
        val albumView: AlbumForSaleView by lazy(LazyThreadSafetyMode.NONE) {
            itemView.findViewById(R.id.albumForSaleView)
        }

        init {
            width?.run {
                view.layoutParams = view.layoutParams.apply {
                    this.width = this@run
                }
            }
            albumView.setViewTexts(stringProvider)
        }
    }
}
