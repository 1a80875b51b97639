/*
 * Routes clicks on an adapter view's items to one of three targets, chosen by which constructor
 * built the dispatcher. Each constructor fixes `kind` and stores the target, and `onItemClick`
 * switches on `kind` to cast `target` back to the matching type. A plain listener receives the
 * clicked item. The autocomplete field gets its selection flags set and its optional listeners
 * notified. The preferences chooser adds the clicked entity if it is new.
 */
package app.ui.click

import android.text.InputFilter
import android.view.View
import android.widget.AdapterView
import app.feed3.NamedEntity
import app.functions2.ItemListener
import com.torvevo.show4me.profile.client.general.custom.view.DelayAutoCompleteTextView
import com.torvevo.show4me.profile.client.general.edit.PreferencesChooserView

class ClickDispatcher : AdapterView.OnItemClickListener {
	// Selects which kind of target handles the item click
	val kind: Int
	/**
	 * Must match `kind`, since `onItemClick` casts it without a type check.
	 */
	val target: Any

	constructor(listener: ItemListener) {
		kind = 0
		target = listener
	}

	constructor(editText: DelayAutoCompleteTextView) {
		kind = 1
		target = editText
	}

	constructor(chooser: PreferencesChooserView) {
		kind = 2
		target = chooser
	}

	override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
		when (kind) {
			0 -> {
				val listener = target as ItemListener
				val item = parent!!.getItemAtPosition(position)
				listener.invoke(item)
			}

			1 -> {
				val editText = target as DelayAutoCompleteTextView
				// Both flags are set before either listener is called, so a listener reading them
				// already sees true.
				editText.somethingSelected = true
				editText.filterSuppressed = true
				val itemSelectedStateChangeListener = editText.itemSelectedStateChangeListener
				if (itemSelectedStateChangeListener != null) {
					itemSelectedStateChangeListener.onItemSelectedStateChanged(true)
				}
				val onSuggestionSelectedListener = editText.onSuggestionSelectedListener
				if (onSuggestionSelectedListener != null) {
					onSuggestionSelectedListener.onSuggestionSelected(parent, position)
				}
			}

			else -> {
				val chooser = target as PreferencesChooserView
				val itemAtPosition = parent.getItemAtPosition(position)
				val preference = itemAtPosition as NamedEntity
				if (!chooser.selectedPreferences.contains(preference)) {
					chooser.selectedPreferences.add(preference)
					val listener = chooser.preferencesListener
					if (listener != null) {
						listener.onPreferenceAdded(preference)
					}
				} else {
					chooser.setText(chooser.currentText)
					chooser.setSelection(chooser.text.length)
				}
				// At exactly three selections, input is capped at the current length. For example,
				// 20 characters of text blocks any 21st.
				if (chooser.selectedPreferences.size == 3) {
					chooser.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(chooser.text.length))
				}
			}
		}
	}
}
