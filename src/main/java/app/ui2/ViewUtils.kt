/*
 * Extension helpers for views: theme attribute lookup, setting and tinting compound drawables, and
 * visibility switching. It also has a one-time layout pass that widens the narrower tabs of a
 * TabLayout so they share the leftover width. Each helper acts directly on its receiver;
 * equalizeTabWidths waits for the first layout change after it is called.
 */
package app.ui2

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.tabs.TabLayout

fun View.getThemeColor(@AttrRes attrResId: Int): Int {
    val typedValue = TypedValue()
    context.theme.resolveAttribute(attrResId, typedValue, true)
    // resolveRefs is true, so an attribute that points at a color resource yields the final ARGB
    // value in data.
    return typedValue.data
}

fun View.getThemeDimension(@AttrRes attrResId: Int): Float {
    val typedValue = TypedValue()
    context.theme.resolveAttribute(attrResId, typedValue, true)
    // Converts using display metrics, so an attribute of 8dp on a density-2 screen returns 16f.
    return typedValue.getDimension(resources.displayMetrics)
}

/**
 * Parameters run start, end, top, bottom, unlike the slot order. A null argument keeps the
 * drawable already in that slot, read from compoundDrawables by index left, top, right, bottom.
 */
fun TextView.setCompoundDrawablesWithBounds(
    @DrawableRes start: Int? = null,
    @DrawableRes end: Int? = null,
    @DrawableRes top: Int? = null,
    @DrawableRes bottom: Int? = null,
) = setCompoundDrawablesWithIntrinsicBounds(
    start?.let { resources.getDrawable(it, null) } ?: compoundDrawables[0],
    top?.let { resources.getDrawable(it, null) } ?: compoundDrawables[1],
    end?.let { resources.getDrawable(it, null) } ?: compoundDrawables[2],
    bottom?.let { resources.getDrawable(it, null) } ?: compoundDrawables[3],
)

fun TextView.setCompoundDrawableTints(
    @ColorRes start: Int? = null,
    @ColorRes end: Int? = null,
    @ColorRes top: Int? = null,
    @ColorRes bottom: Int? = null,
) {
    val startColor = start?.let { ResourcesCompat.getColor(resources, it, null) }
    val endColor = end?.let { ResourcesCompat.getColor(resources, it, null) }
    val topColor = top?.let { ResourcesCompat.getColor(resources, it, null) }
    val bottomColor = bottom?.let { ResourcesCompat.getColor(resources, it, null) }

    // Slots come in left, top, right, bottom order, so index 1 is top and 2 is end. Each drawable
    // is mutated so the filter does not reach drawables sharing its state; a null color skips the
    // slot and leaves its filter as it is.
    compoundDrawables.forEachIndexed { compoundDrawableIndex, drawable ->
        val mutableDrawable = drawable?.mutate()
        val color = when (compoundDrawableIndex) {
            0 -> startColor
            1 -> topColor
            2 -> endColor
            3 -> bottomColor
            else -> null
        } ?: return@forEachIndexed
        mutableDrawable?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
}

fun TabLayout.equalizeTabWidths() {
    val tabLayout = this
    addOnLayoutChangeListener(
        object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int,
            ) {
                // Removing the listener first makes the adjustment run only once, on the first
                // layout after the call.
                tabLayout.removeOnLayoutChangeListener(this)

                // Get the widths of all the tabs, the width left over in the
                // TabLayout container and the number of tabs narrower than an equal share.
                val tabWidths = mutableListOf<Int>()
                var availableWidth = width - paddingStart - paddingEnd
                // Example: width 1000, no padding and four tabs of 100, 150, 300 and 200 give
                // singleTabWidth 250. After the loop availableWidth is 250 and adjustableCount is
                // 3, since only the 300 tab reaches the share.
                val singleTabWidth = availableWidth / tabCount
                var adjustableCount = tabCount
                repeat(tabCount) {
                    val tabWidth = getTabAt(it)?.view?.width ?: 0
                    availableWidth -= tabWidth
                    tabWidths.add(tabWidth)
                    if (tabWidth >= singleTabWidth) adjustableCount--
                }

                // Proceed only if there is available space.
                if (availableWidth <= 0) return

                // Prepare TabLayout container for manual adjustment of its children.
                (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // Horizontal padding is moved into the margins, so the outer inset stays the
                    // same while the view has no horizontal padding.
                    marginStart = paddingStart
                    marginEnd = paddingEnd
                    this@equalizeTabWidths.setPadding(0, paddingTop, 0, paddingBottom)
                    layoutParams = this
                }

                tabMode = TabLayout.MODE_FIXED

                // Return if every tab is narrower than an equal share.
                if (adjustableCount == tabCount) return

                // Add more width to the tabs that fulfils the condition specified at
                // the beginning, which is the width is less than one-nth of the total width.
                repeat(tabCount) {
                    val tabView = getTabAt(it)?.view ?: return@repeat
                    val lp = tabView.layoutParams as LinearLayout.LayoutParams
                    // Continuing the example, each narrower tab gains 250 / 3 = 83 by integer
                    // division, giving 183, 233, 300 and 283; a remainder of 1 stays unused.
                    lp.width = if (tabWidths[it] < singleTabWidth) {
                        tabWidths[it] + availableWidth / adjustableCount
                    } else {
                        tabWidths[it]
                    }
                    // Weight 0 makes LinearLayout use the fixed width instead of sharing space by
                    // weight.
                    lp.weight = 0F
                    tabView.layoutParams = lp
                }
            }
        })
}

/**
 * Writes only when the state would change; a view that is INVISIBLE stays INVISIBLE when visible
 * is false.
 */
fun View.setVisibleOrGone(visible: Boolean) {
    when {
        visible && (visibility != View.VISIBLE) -> visibility = View.VISIBLE
        !visible && (visibility == View.VISIBLE) -> visibility = View.GONE
    }
}

/**
 * Always assigns, and false means GONE rather than INVISIBLE.
 */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Sets the compound drawables given, in start, top, end, bottom order; a slot left null has none. */
fun TextView.setDrawable(
    @DrawableRes start: Int? = null,
    @DrawableRes top: Int? = null,
    @DrawableRes end: Int? = null,
    @DrawableRes bottom: Int? = null,
) = setCompoundDrawablesRelativeWithIntrinsicBounds(start ?: 0, top ?: 0, end ?: 0, bottom ?: 0)
