/*
 * Renders a profile's about section into an inflated layout: a title, a see-all label, and either
 * a free-text description or a two-column list of key and value rows. updateAbout is the only
 * entry point. Each call first removes the rows the previous call added, using the ids kept in
 * addedViewIds, so repeated calls don't stack rows. In collapsed mode each non-empty term becomes
 * a key view and a value view, which a ConstraintSet places against the centerGuideline and the
 * keysBarrier, each row below the previous one. The barrier's references are then refreshed to the
 * current keys.
 */
package com.torvevo.show4me.profile.client.general.custom.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import app.model.dpToPx
import app.strings.StringProvider
import com.torvevo.show4me.R

class UserAboutView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Ids of the key and value views added by the last collapsed render. They are removed on the
     * next render.
     */
    private val addedViewIds = mutableListOf<Int>()

    init {
        // Attaches the layout directly to this view, so the findViewById calls below reach its
        // children.
        LayoutInflater.from(context).inflate(R.layout.view_profile_about, this, true)
    }

    fun updateAbout(isExpanded: Boolean, description: String?, terms: Map<String, Any?>, stringProvider: StringProvider) {
        findViewById<AppCompatTextView>(R.id.view_profile_about_title).text = stringProvider.getStringValue(R.string.about)
        findViewById<AppCompatTextView>(R.id.view_see_all_text).text = stringProvider.getStringValue(R.string.show_all)

        /* remove the rows added by the previous call */
        addedViewIds.forEach { viewId ->
            val viewToRemove = findViewById<ConstraintLayout>(R.id.viewProfileAboutContainer).findViewById<View>(viewId) ?: return@forEach
            findViewById<ConstraintLayout>(R.id.viewProfileAboutContainer).removeView(viewToRemove)
        }
        addedViewIds.clear()

        // Expanded mode only shows the description; the rows were removed above, so no key-value
        // rows remain.
        if(isExpanded) {
            findViewById<AppCompatTextView>(R.id.view_profile_about_description).visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.view_profile_about_description).text = description
        } else {
            val addedRowsIds = mutableListOf<Int>()

            var lastKeyValueBottomConstraint: Int? = null

            // Rows follow the map's iteration order. Example: {"City" to "Oslo", "Work" to null,
            // "Age" to an empty builder} yields the single row City: Oslo, because null and blank
            // values are skipped.
            terms.forEach {
                if(it.value == null) return@forEach

                // Any non-null value must be a SpannableStringBuilder, or this cast throws.
                val termBuilder = it.value as SpannableStringBuilder
                if(termBuilder.isBlank()) return@forEach

                val termKeyValue = AppCompatTextView(context)
                termKeyValue.id = generateViewId()
                termKeyValue.text = it.key
                TextViewCompat.setTextAppearance(termKeyValue, R.style.Body_14_R)
                termKeyValue.setTextColor(
                    ResourcesCompat.getColor(
                        termKeyValue.resources,
                        R.color.black_opacity_48,
                        termKeyValue.context.theme
                    )
                )
                // Keys are at least 120dp wide and kept to one line, with an ellipsis at the end
                // when longer.
                termKeyValue.minWidth = context.dpToPx(120f)
                termKeyValue.setLines(1)
                termKeyValue.ellipsize = TextUtils.TruncateAt.END
                termKeyValue.layoutParams =
                    MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                        marginEnd = context.dpToPx(12f)
                    }
                // The view is added before the ConstraintSet is cloned, so the clone contains it
                // and can take its constraints.
                findViewById<ConstraintLayout>(R.id.viewProfileAboutContainer).addView(termKeyValue)

                val termString = termBuilder.toString()
                val termValue = AppCompatTextView(context)
                val termKeyValueRow = AppCompatTextView(termValue.context)
                termValue.id = generateViewId()
                termValue.text = termString
                TextViewCompat.setTextAppearance(termValue, R.style.Body_14_R)
                termValue.layoutParams =
                    MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                        marginStart = context.dpToPx(12f)
                    }
                findViewById<ConstraintLayout>(R.id.viewProfileAboutContainer).addView(termValue)

                /* append to a dynamic layout all about terms (keys and values) */
                with(ConstraintSet()) {
                    // Cloning for each row copies the container's current constraints, including
                    // those of earlier rows, so applyTo keeps them while adding this row.
                    clone(findViewById<ConstraintLayout>(R.id.viewProfileAboutContainer))
                    with(termKeyValue.id) {
                        getConstraint(this).layout.constrainedWidth = true
                        connect(this, START, PARENT_ID, START)
                        // Keys are confined between the parent start and the center guideline;
                        // constrainedWidth makes them ellipsize instead of overflowing, and bias 0
                        // keeps them left-aligned.
                        connect(this, END, findViewById<Guideline>(R.id.centerGuideline).id, START)
                        // The first row has no previous value, so it gets no top constraint here;
                        // each later key sits 8dp below the previous row's value.
                        lastKeyValueBottomConstraint?.let { lastIndex ->
                            connect(this, TOP, lastIndex, BOTTOM, context.dpToPx(8f))
                        }
                        getConstraint(this).layout.horizontalBias = 0f
                    }

                    with(termValue.id) {
                        val referenceKeyValueId = termKeyValue.id

                        getConstraint(this).layout.constrainedWidth = true
                        // Values start 12dp after the keys barrier, may extend to the parent end
                        // and align with the top of their own key.
                        connect(this, START, findViewById<Barrier>(R.id.keysBarrier).id, END, context.dpToPx(12f))
                        connect(this, END, PARENT_ID, END)
                        connect(this, TOP, referenceKeyValueId, TOP)

                        getConstraint(this).layout.horizontalBias = 0f
                    }

                    applyTo(findViewById<ConstraintLayout>(R.id.viewProfileAboutContainer))
                }

                // Chaining the next row to this value's bottom means a value that wraps over
                // several lines pushes the next row down.
                lastKeyValueBottomConstraint = termValue.id

                addedRowsIds.add(termKeyValue.id)

                // Both ids are recorded so the next call can remove the row; only the key id goes
                // into addedRowsIds for the barrier.
                addedViewIds.add(termKeyValue.id)
                addedViewIds.add(termValue.id)
            }

            // Adds the new key ids to the barrier's references that still exist so the barrier
            // tracks these keys.
            findViewById<Barrier>(R.id.keysBarrier).setReferencedIds((findViewById<Barrier>(R.id.keysBarrier).referencedIds.filter { refId -> findViewById<ConstraintLayout>(R.id.viewProfileAboutContainer).findViewById<View>(refId) != null } + addedRowsIds).toIntArray())
        }
    }
}
