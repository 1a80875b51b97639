package com.torvevo.show4me.profile.client.settings.change

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import app.ui.FullScreenDialog
import profile2.ChangePasswordClickListener
import profile2.ChangePasswordObserver
import changepass.NewPasswordTextWatcher
import changepass.OldPasswordTextWatcher
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.torvevo.show4me.R
import com.torvevo.show4me.profile.client.ProfileViewModel
import app.ui2.getThemeColor
import app.ui2.getThemeDimension
import app.ui2.setVisible
import kotlinx.android.synthetic.main.fragment_profile_change_password.*
import listeners.NewPasswordFocusListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import utils.addTextChangeListener
import app.model.bindEditTextClick
import app.model.updatePasswordStrength

/**
 * Full-screen dialog for changing the password. It shares the activity-scoped ProfileViewModel
 * with the other profile screens.
 */
class ProfileChangePasswordFragment : FullScreenDialog() {

    val viewModel: ProfileViewModel by sharedViewModel()
    /**
     * Both fields start empty, so isSubmitEnabled is false until text is entered.
     */
    var oldPassword: String = ""
    var newPassword: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_profile_change_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceStateState: Bundle?) {
        super.onViewCreated(view, savedInstanceStateState)

        changePassToolbar.bindStringProvider(appBar)
        changePassOldTv.text = appBar.getStringValue(R.string.profile_current_password)
        changePassOldEt.hint = appBar.getStringValue(R.string.profile_enter_current_password)
        changePassNewTv.text = appBar.getStringValue(R.string.profile_new_password)
        changePassNewEt.hint = appBar.getStringValue(R.string.profile_enter_new_password)
        changePassNewShowTv.text = appBar.getStringValue(R.string.onboarding_password_show)
        changePassNewDescriptionTv.text = appBar.getStringValue(R.string.onboarding_password_description)
        changePassSaveBtn.text = appBar.getStringValue(R.string.profile_save)

        // Passing an empty string puts the strength indicator in its empty state before the user
        // types anything.
        newPassLevelTv.setText(
            updatePasswordStrength(
                "",
                requireContext(),
                appBar,
                changePassNewIndicator
            ),
            TextView.BufferType.SPANNABLE
        )

        hideKeyboard(changePassOldEt)

        val navController = findNavController()
        // The NavController is stored as a tag on the toolbar so that code holding only that view
        // can reach it.
        changePassToolbar.setTag(R.id.nav_controller_view_tag, navController)

        // Starts disabled because both passwords are empty, which matches isSubmitEnabled
        // returning false.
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

        addTextChangeListener(changePassOldEt, OldPasswordTextWatcher(this))
        changePassNewField.bindEditTextClick(changePassNewEt)
        // The listener already on the field is handed to the new one instead of being dropped by
        // the assignment.
        changePassNewEt.onFocusChangeListener =
            NewPasswordFocusListener(changePassNewEt.onFocusChangeListener, this)
        addTextChangeListener(changePassNewEt, NewPasswordTextWatcher(this))

        changePassNewShowTv.setOnClickListener(ChangePasswordClickListener(this, 0))
        changePassSaveBtn.setOnClickListener(ChangePasswordClickListener(this, 1))

        viewModel.loadingState.observe(viewLifecycleOwner, ChangePasswordObserver(this, 0))
        viewModel.successEvent.observe(viewLifecycleOwner, ChangePasswordObserver(this, 1))
        viewModel.errorEvent.observe(viewLifecycleOwner, ChangePasswordObserver(this, 2))
        viewModel.passwordChangedEvent.observe(viewLifecycleOwner, ChangePasswordObserver(this, 3))
        viewModel.messageEvent.observe(viewLifecycleOwner, ChangePasswordObserver(this, 4))
    }

    /**
     * One flag drives both field icons and the message, so they always show or hide together.
     */
    fun setErrorVisible(visible: Boolean) {
        changePassOldErrorIv.setVisible(visible)
        changePassNewErrorIv.setVisible(visible)
        errorMessageTv.setVisible(visible)
    }

    /**
     * Needs at least 8 characters and no space at either end. For example, "password" passes,
     * while "passwor" and " password" fail. The length check runs first, so first() and last()
     * never see an empty string.
     */
    fun isNewPasswordValid(): Boolean =
        newPassword.length > 7 && newPassword.first().toString() != " " && newPassword.last()
            .toString() != " "

    companion object {
        /**
         * The old password is only checked for length, at least 8 characters.
         */
        @JvmStatic
        fun isSubmitEnabled(fragment: ProfileChangePasswordFragment): Boolean =
            fragment.oldPassword.length > 7 && fragment.isNewPasswordValid()
    }
}
