/*
 * Holds NamedEntity suggestions and narrows them by a case-insensitive name prefix.
 * performFiltering matches against a snapshot taken at construction, and publishResults replaces
 * the adapter's contents with those matches. Each entity's name serves as its display string.
 */
package profile.edit.listeners

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import app.feed3.NamedEntity
import java.util.Locale

class SuggestionAdapter(context: Context?, resource: Int, private val items: ArrayList<NamedEntity>)
    : ArrayAdapter<NamedEntity>(context!!, resource, items) {

    /**
     * Filtering always searches this copy, so entries cleared from items can still match later
     * queries.
     */
    private val allItems = ArrayList(items)
    private val filteredItems = ArrayList<NamedEntity>()
    override fun getCount() = items.size
    override fun getItem(position: Int) = items.get(position)
    override fun getItemId(position: Int) = items.get(position).id.toLong()
    override fun getFilter() = filter

    private val filter: Filter = object : Filter() {
        override fun convertResultToString(resultValue: Any): CharSequence {
            return (resultValue as NamedEntity).name
        }

        override fun performFiltering(sequence: CharSequence?): FilterResults? {
            if (sequence != null) {
                // The same list is reused on every call; publishResults is handed a copy of it.
                filteredItems.clear()
                allItems.forEach { it ->
                    if (it.name.lowercase(Locale.getDefault()).startsWith(sequence.toString().lowercase(Locale.getDefault()))) {
                        filteredItems.add(it)
                    }
                }

                val results = FilterResults() // Create a FilterResults object
                results.values = ArrayList(filteredItems) // Assign the filtered data to FilterResults object
                results.count = filteredItems.size // Set the count of filtered items
                return results // Return the FilterResults object
            }
            // A null query returns results with null values, so publishResults leaves the list
            // unchanged.
            return FilterResults()
        }

        override fun publishResults(sequence: CharSequence?, results: FilterResults?) {
            if (results != null) {
                (results.values as ArrayList<NamedEntity>?)?.let { list ->
                    val count = results.count
                    clear()
                    // When nothing matches, the adapter is left empty.
                    if (count > 0) list.forEach(::add)
                    notifyDataSetChanged()
                }
            }
        }
    }
}
