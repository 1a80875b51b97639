/*
 * Shows crowdfunding album models in a RecyclerView list, and DiffUtil compares submitted lists by
 * id and by full equality so only changed rows are rebound. Each row inflates one layout. Its
 * album view is set up once per holder with the destination tab and an optional fixed width, then
 * filled with the album on every bind. An optional callback asks for more data as binding nears
 * the end of the current list.
 */
package app.profile

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model.CfAlbumModel
import app.model.DetailsTab
import app.model.inflateLayout
import app.strings.StringProvider
import com.torvevo.show4me.R
import com.torvevo.show4me.common.client.views.CFAlbumView

class CFAlbumAdapter(
    private val onLoadMore: (() -> Unit)? = null,
    private val itemWidth: Int? = null,
    private val destinationType: DetailsTab,
    private val stringProvider: StringProvider,
) : ListAdapter<CfAlbumModel, CFAlbumAdapter.CFAlbumViewHolder>(diffCallback) {

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<CfAlbumModel>() {
            override fun areItemsTheSame(
                oldItem: CfAlbumModel,
                newItem: CfAlbumModel
            ) = (oldItem.id == newItem.id)

            override fun areContentsTheSame(
                oldItem: CfAlbumModel,
                newItem: CfAlbumModel
            ) = (oldItem == newItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CFAlbumViewHolder {
        val layoutView = parent.inflateLayout(R.layout.item_profile_cf_album)
        return CFAlbumViewHolder(
            layoutView,
            destinationType,
            stringProvider,
            itemWidth
        )
    }

    override fun onBindViewHolder(
        holder: CFAlbumViewHolder,
        position: Int
    ) {
        val album = currentList[position]
        holder.cfAlbumView.setAlbumData(album)
        onLoadMore?.run {
            // Fires when the row fifth from the end is bound: with 20 items that is position 15.
            // Lists under five items never reach it, and rebinding that row calls it again.
            if (position == currentList.size - 5) {
                this.invoke()
            }
        }
    }

    class CFAlbumViewHolder(
        val view: View,
        destinationType: DetailsTab,
        stringProvider: StringProvider,
        width: Int?,
    ) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up on first access, which the init block forces at construction, so later binds
         * reuse the found view.
         */
        val cfAlbumView: CFAlbumView by lazy(LazyThreadSafetyMode.NONE) {
            itemView.findViewById(R.id.welvaVoAlbumView)
        }

        init {
            cfAlbumView.setDestinationType(destinationType)
            width?.run {
                view.layoutParams = view.layoutParams.apply {
                    this.width = this@run
                }
            }
        }
    }
}
