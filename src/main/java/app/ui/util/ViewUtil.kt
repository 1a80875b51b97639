/*
 * Helpers that show or hide the soft keyboard, animate views in or out and delay focus, plus one
 * shared Point.
 */
package app.ui.util

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.inputmethod.InputMethodManager

object ViewUtil {

    fun hideKeyboard(activity: Activity, decorView: View = activity.window.decorView, flags: Int = InputMethodManager.HIDE_NOT_ALWAYS) {
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(decorView.windowToken, flags)
    }

    fun fadeView(view: View, visibility: Int, duration: Long, runnable: Runnable?) {
        val animator: ViewPropertyAnimator
        // A view being shown is made visible and reset to zero first, so the animation always
        // plays from hidden.
        if (visibility == View.VISIBLE) {
            view.visibility = visibility
            view.alpha = 0.0f
            animator = view.animate().alpha(1.0f).setDuration(duration).withEndAction(runnable)
        } else {
            // When hiding, visibility stays as it is until the animation ends. The end action is a
            // VisibilityRunnable given the target visibility and the caller's runnable, not the
            // runnable itself.
            animator = view.animate().alpha(0.0f).setDuration(duration).withEndAction(VisibilityRunnable(view,visibility,runnable, 0))
        }
        animator.start()
    }

    fun scaleView(view: View, visibility: Int, duration: Long, runnable: Runnable?) {
        val animator: ViewPropertyAnimator

        if (visibility == View.VISIBLE) {
            view.visibility = visibility
            view.scaleX = 0.0f
            view.scaleY = 0.0f
            animator = view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(duration).withEndAction(runnable)
        } else {
            animator = view.animate().scaleX(0.0f).scaleY(0.0f).setDuration(duration).withEndAction(VisibilityRunnable(view,visibility,runnable, 1))
        }
        animator.start()
    }

    fun showKeyboard(view: View) {
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, 100)
    }

    fun focusAfterDelay(view: View, duration: Long) {
        // The delay is in milliseconds, and the runnable then runs on the next animation frame.
        view.postOnAnimationDelayed(ViewActionRunnable(view, 0), duration)
    }

    /**
     * Every caller shares this one instance, so its values last only until the next caller writes
     * them.
     */
    @JvmField
    val tempPoint: Point = Point()


}
