/*
 * Runs a full-screen dialog for changing the password. Text callbacks copy the two fields into
 * `oldPassword` and `newPassword`, and each edit recomputes `isSubmitEnabled`, which gates the
 * save button. Each edit of the new field also refreshes the strength label and progress
 * indicator. Clicks and view-model updates go to one listener class and one observer class, each
 * told apart by an integer index. `setErrorVisible` toggles the three error views together and
 * needs a created view.
 */
package com.torvevo.show4me.profile.client.settings.change

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.torvevo.show4me.common.client.views.ToolbarView
import com.torvevo.show4me.common.ui.client.progress.ProgressButtonView
import androidx.navigation.fragment.findNavController
import app.ui.FullScreenDialog
import profile2.ChangePasswordClickListener
import profile2.ChangePasswordObserver
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.torvevo.show4me.R
import com.torvevo.show4me.profile.client.ProfileViewModel
import app.ui2.getThemeColor
import app.ui2.getThemeDimension
import app.ui2.setVisible
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.model.addTextChangedCallback
import app.model.bindEditTextClick
import app.model.updatePasswordStrength

class ProfileChangePasswordFragment : FullScreenDialog() {

    val viewModel: ProfileViewModel by sharedViewModel()
    /**
     * Both fields start empty, matching the cleared inputs. They are written only by the text
     * callbacks and read by `isNewPasswordValid` and `isSubmitEnabled`.
     */
    var oldPassword: String = ""
    var newPassword: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_profile_change_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceStateState: Bundle?) {
        super.onViewCreated(view, savedInstanceStateState)

        val changePassToolbar = view.findViewById<ToolbarView>(R.id.changePassToolbar)
        val changePassOldEt = view.findViewById<AppCompatEditText>(R.id.changePassOldEt)
        val changePassNewEt = view.findViewById<AppCompatEditText>(R.id.changePassNewEt)
        val changePassNewShowTv = view.findViewById<TextView>(R.id.changePassNewShowTv)
        val changePassSaveBtn = view.findViewById<ProgressButtonView>(R.id.changePassSaveBtn)
        val newPassLevelTv = view.findViewById<TextView>(R.id.newPassLevelTv)
        val changePassNewIndicator = view.findViewById<ProgressBar>(R.id.changePassNewIndicator)
        val errorMessageTv = view.findViewById<TextView>(R.id.errorMessageTv)
        changePassToolbar.bindStringProvider(stringProvider)
        view.findViewById<TextView>(R.id.changePassOldTv).text = stringProvider.getStringValue(R.string.profile_current_password)
        changePassOldEt.hint = stringProvider.getStringValue(R.string.profile_enter_current_password)
        view.findViewById<TextView>(R.id.changePassNewTv).text = stringProvider.getStringValue(R.string.profile_new_password)
        changePassNewEt.hint = stringProvider.getStringValue(R.string.profile_enter_new_password)
        changePassNewShowTv.text = stringProvider.getStringValue(R.string.onboarding_password_show)
        view.findViewById<TextView>(R.id.changePassNewDescriptionTv).text = stringProvider.getStringValue(R.string.onboarding_password_description)
        changePassSaveBtn.text = stringProvider.getStringValue(R.string.profile_save)

        // Strength is first evaluated for an empty string, so the label and
        // `changePassNewIndicator` show their empty state before any typing.
        newPassLevelTv.setText(
            updatePasswordStrength(
                "",
                requireContext(),
                stringProvider,
                changePassNewIndicator
            ),
            TextView.BufferType.SPANNABLE
        )

        // The current-password field takes focus shortly after the dialog opens.
        delayedClick(changePassOldEt)

        val navController = findNavController()
        // Stores the controller on the toolbar view under this tag id, so code that holds only the
        // toolbar can retrieve it.
        changePassToolbar.setTag(R.id.nav_controller_view_tag, navController)

        // Both fields are empty at this point, and `isSubmitEnabled` would also return false, so
        // the button starts disabled.
        changePassSaveBtn.isEnabled = false

        // Rounded background in the theme's error colour
        errorMessageTv.background = MaterialShapeDrawable(
            ShapeAppearanceModel.Builder()
                .setAllCornerSizes(errorMessageTv.getThemeDimension(R.attr.shapeCornerSizeSmallComponent))
                .build()
        ).apply {
            fillColor = ColorStateList.valueOf(
                errorMessageTv.getThemeColor(R.attr.colorError))
        }

        // Each edit stores the text, hides the field's error and re-evaluates the save button.
        changePassOldEt.addTextChangedCallback {
            oldPassword = it
            view.findViewById<View>(R.id.changePassOldErrorIv).setVisible(false)
            // `this` here is the fragment. The result is recomputed from both stored passwords, so
            // editing either field can enable or disable saving.
            changePassSaveBtn.isEnabled = isSubmitEnabled(this)
        }
        view.findViewById<View>(R.id.changePassNewField).bindEditTextClick(changePassNewEt)
        // The listener already on the field runs first; the password hint shows while the field has
        // focus, and leaving it with an invalid password marks the field.
        val previousFocusListener = changePassNewEt.onFocusChangeListener
        changePassNewEt.setOnFocusChangeListener { v, hasFocus ->
            previousFocusListener?.onFocusChange(v, hasFocus)
            view.findViewById<View>(R.id.changePassNewDescriptionTv).setVisible(hasFocus)
            // For example, leaving the field holding "abc" shows the error icon. The next edit
            // hides it again.
            if (!hasFocus && !isNewPasswordValid()) {
                view.findViewById<View>(R.id.changePassNewErrorIv).setVisible(true)
            }
        }
        changePassNewEt.addTextChangedCallback {
            newPassword = it
            view.findViewById<View>(R.id.changePassNewErrorIv).setVisible(false)
            // The label and indicator are recomputed from the full current text on every change,
            // not adjusted incrementally.
            newPassLevelTv.setText(
                updatePasswordStrength(it, requireContext(), stringProvider, changePassNewIndicator),
                TextView.BufferType.SPANNABLE
            )
            changePassSaveBtn.isEnabled = isSubmitEnabled(this)
        }

        changePassNewShowTv.setOnClickListener(ChangePasswordClickListener(this, 0))
        changePassSaveBtn.setOnClickListener(ChangePasswordClickListener(this, 1))

        // The five LiveData sources share one observer class, and the second argument selects
        // which handler runs.
        viewModel.loading.observe(viewLifecycleOwner, ChangePasswordObserver(this, 0))
        viewModel.errorMessage.observe(viewLifecycleOwner, ChangePasswordObserver(this, 1))
        viewModel.passwordState.observe(viewLifecycleOwner, ChangePasswordObserver(this, 2))
        viewModel.passwordError.observe(viewLifecycleOwner, ChangePasswordObserver(this, 3))
        viewModel.oldPasswordError.observe(viewLifecycleOwner, ChangePasswordObserver(this, 4))
    }

    /**
     * `requireView` throws if this is called before the view exists or after it is destroyed. The
     * two field icons and the message are always shown or hidden together.
     */
    fun setErrorVisible(visible: Boolean) {
        requireView().findViewById<View>(R.id.changePassOldErrorIv).setVisible(visible)
        requireView().findViewById<View>(R.id.changePassNewErrorIv).setVisible(visible)
        requireView().findViewById<View>(R.id.errorMessageTv).setVisible(visible)
    }

    /**
     * A valid password has at least 8 characters and no space at either end. The length check runs
     * first, so `first()` and `last()` are never reached on an empty string. For example,
     * "password" passes, "passwor" fails on length, and " password" fails on the leading space.
     * Only the space character is checked, so a tab at either end passes.
     */
    fun isNewPasswordValid(): Boolean =
        newPassword.length > 7 && newPassword.first().toString() != " " && newPassword.last()
            .toString() != " "

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun isSubmitEnabled(fragment: ProfileChangePasswordFragment): Boolean =
            fragment.oldPassword.length > 7 && fragment.isNewPasswordValid()
    }
}
