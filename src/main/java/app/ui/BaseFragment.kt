/*
 * Base dialog fragment that builds its dialog as a BackBlockingDialog, passing itself in. It
 * tracks whether its view is gone and gives subclasses keyboard hiding and a delayed-focus helper.
 */
package app.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import app.strings.StringProvider
import app.ui.util.ViewUtil
import org.koin.android.ext.android.inject

open class BaseFragment : DialogFragment(), BackInterceptor {
    /**
     * Set to true in onDestroyView and back to false in onStart, so it reads true only between
     * those two callbacks.
     */
    var viewDestroyed: Boolean = false
    override fun blocksBack(): Boolean = false
    val stringProvider by inject<StringProvider>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BackBlockingDialog(requireContext(), theme, this)

    override fun onDestroyView() {
        super.onDestroyView()
        viewDestroyed = true
    }

    override fun onStart() {
        super.onStart()
        viewDestroyed = false
    }

    fun hideKeyboard() {
        // Does nothing when the dialog has no window, decor view or token; requireDialog throws if
        // the fragment has no dialog.
        requireDialog().window?.decorView?.windowToken?.let { token ->
            val imm =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    fun delayedClick(view: View?) {
        view?.let { ViewUtil.focusAfterDelay(it, 500L) }
    }
}
