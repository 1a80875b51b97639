/*
 * Shows Gender items by name in a dropdown: the closed view is a text view built in code with the
 * Ui_14_R text appearance, and each dropdown row is inflated from the layout passed in.
 */
package app.artist.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.catalog.Gender
import com.torvevo.show4me.R
import androidx.core.widget.TextViewCompat

class SuggestionArrayAdapter(
    context: Context, private val layoutResId: Int, private val items: List<Gender>
) : ArrayAdapter<Gender?>(context, layoutResId, 0, items) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // convertView is ignored, so every dropdown row is inflated again, and the layout must
        // contain item_suggestion_text.
        val view = LayoutInflater.from(context).inflate(layoutResId, parent, false)
        val item = items[position]
        view.findViewById<TextView>(R.id.item_suggestion_text).text = item.name
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val textView = AppCompatTextView(context, null, R.style.Ui_14_R)
        // The text appearance is applied explicitly, so the label gets this style whatever the
        // constructor's third argument resolves to.
        TextViewCompat.setTextAppearance(textView, R.style.Ui_14_R)
        textView.text = items[position].name
        return textView
    }
}
