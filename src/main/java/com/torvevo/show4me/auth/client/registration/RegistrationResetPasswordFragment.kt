/*
 * Reset-password form: the send button stays disabled until the typed address matches the view
 * model's e-mail pattern. Tapping it starts resetPassword. The view model's loading, errorMessage
 * and resetPasswordState then drive the button's progress, the error text and the final toast with
 * the return to the previous screen.
 */
package com.torvevo.show4me.auth.client.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.navigation.fragment.NavHostFragment
import app.model.addTextChangedCallback
import app.ui.SlideRightDialog
import app.ui2.setVisible
import com.torvevo.show4me.R
import com.torvevo.show4me.common.ui.client.progress.ProgressButtonView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Opened from the log-in screen's "forgot password": e-mails the account's reset link
 * (RegistrationViewModel.resetPassword), which NewPasswordActivity opens.
 */
class RegistrationResetPasswordFragment : SlideRightDialog() {

    /**
     * Scoped to the activity, so this is the same instance the registration steps use, including
     * its loading and errorMessage.
     */
    val viewModel: RegistrationViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_registration_reset_password, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val email = view.findViewById<EditText>(R.id.resetPasswordEmailEt)
        val send = view.findViewById<ProgressButtonView>(R.id.resetPasswordSendTv)
        val error = view.findViewById<TextView>(R.id.errorMessageTv)
        send.text = stringProvider.getStringValue(R.string.onboarding_reset_password_send)
        // Disabled at first because the field starts empty and the callback runs only on a change.
        send.isEnabled = false
        email.addTextChangedCallback {
            // Checked on every edit, so deleting one character of a valid address disables the
            // button again. Hiding the error on each edit clears an old failure once the user
            // types.
            send.isEnabled = viewModel.emailPattern.matcher(it).matches()
            error.setVisible(false)
        }
        // Sends the field's text exactly as it is at the tap, without trimming.
        send.setOnClickListener { viewModel.resetPassword(email.text.toString()) }
        view.findViewById<View>(R.id.resetPasswordBackIv).setOnClickListener { NavHostFragment.findNavController(this).navigateUp() }
        // Only true shows progress. False or null restores the button.
        viewModel.loading.observe(viewLifecycleOwner) { if (it == true) send.showLoading() else send.showButton() }
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (message != null) {
                error.text = message.message
                error.setVisible(true)
            }
        }
        // The value is not read: resetPassword posts null, and any emission means the mail was
        // sent.
        viewModel.resetPasswordState.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), stringProvider.getStringValue(R.string.onboarding_reset_password_sent), Toast.LENGTH_LONG).show()
            // Returns to the screen that opened this one, as the back icon does.
            NavHostFragment.findNavController(this).navigateUp()
        }
    }
}
