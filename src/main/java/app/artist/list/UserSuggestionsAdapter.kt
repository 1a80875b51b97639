/*
 * Backs a suggestion list whose entries come from a search function supplied by the caller. The
 * Filter runs that search on the typed text and publishes the matches into items, and getView
 * shows each match through labelFunction in an item_suggestions row. items is the only shared
 * state. It is replaced only when a search returns at least one match; otherwise the old list
 * stays and the view is only invalidated.
 */
package app.artist.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import com.torvevo.show4me.R

open class UserSuggestionsAdapter<T>(
    private val context: Context,
    private val searchFunction: (String) -> List<T>,
    private val labelFunction: (T) -> String
) : BaseAdapter(), Filterable {

    /**
     * Starts empty, and getCount, getItem and getView read it directly, so replacing it must be
     * followed by a notify call.
     */
    var items: MutableList<T> = mutableListOf()

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): T = items[position]

    /**
     * The id is just the position, so ids are not stable from one result set to the next.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Recycled views are reused as they are, which assumes every row comes from
        // item_suggestions.
        val view = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.item_suggestions, parent, false)
        val item = items[position]
        view.findViewById<TextView>(R.id.item_suggestion_text).text = labelFunction(item)
        return view
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()
                // A null constraint skips the search and leaves count at 0, so publishResults
                // keeps the previous items.
                if (constraint != null) {
                    // Filter calls performFiltering on a worker thread, so searchFunction may
                    // block but must not touch views.
                    val searchResults = searchFunction(constraint.toString())
                    results.values = searchResults
                    results.count = searchResults.size
                }
                return results
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Zero matches keep the previous items and only invalidate the view.
                if (results != null && results.count > 0) {
                    // Copying into a new ArrayList keeps items separate from the list that
                    // searchFunction returned.
                    items = ArrayList<T>().apply {
                        addAll(results.values as List<T>)
                    }
                    notifyDataSetChanged()
                } else {
                    notifyDataSetInvalidated()
                }
            }
        }
    }
}
