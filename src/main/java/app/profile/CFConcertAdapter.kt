/*
 * Lists crowdfunding concert models in a RecyclerView, where DiffUtil matches rows by id and
 * redraws them only when the models differ by equality. Holders are built from one layout. Their
 * concert view gets the destination tab and label texts from the string provider once at creation,
 * and each bind only passes in the concert. When a load-more callback is given, binding near the
 * tail of the list triggers it.
 */
package app.profile

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model.CfConcertModel
import app.model.DetailsTab
import app.model.inflateLayout
import app.strings.StringProvider
import com.torvevo.show4me.R
import com.torvevo.show4me.common.client.views.CFConcertView

class CFConcertAdapter(
    private val onLoadMore: (() -> Unit)? = null,
    private val itemWidth: Int? = null,
    private val destinationType: DetailsTab,
    private val stringProvider: StringProvider,
) : ListAdapter<CfConcertModel, CFConcertAdapter.CFConcertViewHolder>(diffCallback) {

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<CfConcertModel>() {
            override fun areItemsTheSame(
                oldItem: CfConcertModel,
                newItem: CfConcertModel
            ) = (oldItem.id == newItem.id)

            override fun areContentsTheSame(
                oldItem: CfConcertModel,
                newItem: CfConcertModel
            ) = (oldItem == newItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CFConcertViewHolder {
        val layoutView = parent.inflateLayout(R.layout.item_profile_cf_concert)
        return CFConcertViewHolder(
            layoutView,
            destinationType,
            stringProvider,
            itemWidth
        )
    }

    override fun onBindViewHolder(
        holder: CFConcertViewHolder,
        position: Int
    ) {
        val concert = currentList[position]
        holder.cfConcertView.setConcertData(concert)
        onLoadMore?.run {
            // Triggers at the fifth row from the end, for example position 7 of 12 items. With
            // fewer than five items the target is negative and it never runs.
            if (position == currentList.size - 5) {
                this.invoke()
            }
        }
    }

    class CFConcertViewHolder(
        val view: View,
        destinationType: DetailsTab,
        stringProvider: StringProvider,
        width: Int?,
    ) : RecyclerView.ViewHolder(view) {
        val cfConcertView: CFConcertView by lazy(LazyThreadSafetyMode.NONE) {
            itemView.findViewById(R.id.welvaVoConcertView)
        }

        init {
            cfConcertView.setDestinationType(destinationType)
            cfConcertView.setViewTexts(stringProvider)
            // A given item width replaces the inflated layout's width, so every row gets the same
            // fixed size. Without it the layout's own width stays.
            width?.run {
                view.layoutParams = view.layoutParams.apply {
                    this.width = this@run
                }
            }
        }
    }
}
