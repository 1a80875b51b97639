/*
 * Animates an input layout's border between its stroke and focus colors on each animator frame,
 * then invalidates the layout so the new color is drawn.
 */
package ui.input.animation

import android.animation.ValueAnimator
import com.torvevo.show4me.common.ui.client.input.InputTextFocusingLayout

class FocusBorderColorAnimator(private val layout: InputTextFocusingLayout, private val focused: Boolean): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // When focused, fraction 0 starts at strokeColor and 1 ends at focusColor; unfocusing
        // swaps both ends.
        layout.setStrokeColor(
            layout.colorEvaluator.evaluate(
                animation.animatedFraction,
                if (focused) {
                    layout.strokeColor
                } else {
                    layout.focusColor
                },
                if (focused) {
                    layout.focusColor
                } else {
                    layout.strokeColor
                }
            ) as Int
        )
        layout.invalidate()
    }
}
