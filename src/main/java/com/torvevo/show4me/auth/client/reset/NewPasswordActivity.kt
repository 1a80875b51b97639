/*
 * Reads the reset token from the link that opened the screen and sends it, with the typed
 * password, to the view model when the button is tapped. Three live values drive the screen:
 * loading switches the button and the spinner, any new-password emission confirms the change and
 * hands over to the main screen, and an error message shows as a long toast. Labels come from the
 * injected string provider, not from the layout.
 */
package com.torvevo.show4me.auth.client.reset

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import app.strings.StringProvider
import com.torvevo.show4me.MainActivity
import com.torvevo.show4me.R
import com.torvevo.show4me.auth.client.login.LoginViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Opened by a reset-password link (".../accounts/reset-password/confirm?token=..."): sets the new
 * password with the link's token (LoginViewModel.setNewPassword), which also signs the user in,
 * then opens the main screen.
 */
class NewPasswordActivity : AppCompatActivity() {

    private val viewModel: LoginViewModel by viewModel()
    private val strings: StringProvider by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_password)
        // A link without data or without a token parameter gives an empty token, which is still
        // sent as it is.
        val token = intent.data?.getQueryParameter("token").orEmpty()
        val passwordEt = findViewById<AppCompatEditText>(R.id.newPassEt)
        val saveBtn = findViewById<AppCompatButton>(R.id.newPassSaveBtn)
        val progress = findViewById<View>(R.id.newPassProgress)
        findViewById<AppCompatTextView>(R.id.newPassTitleTv).text = strings.getStringValue(R.string.profile_enter_new_password)
        passwordEt.hint = strings.getStringValue(R.string.profile_new_password)
        saveBtn.text = strings.getStringValue(R.string.profile_change_password)
        saveBtn.setOnClickListener {
            // The text is read at tap time, so the latest edit is sent; a null text becomes an
            // empty password.
            viewModel.setNewPassword(token, passwordEt.text?.toString().orEmpty())
        }
        // Only an explicit true counts as loading; null or false keeps the button enabled and the
        // spinner hidden.
        viewModel.loading.observe(this) { loading ->
            saveBtn.isEnabled = loading != true
            progress.isVisible = loading == true
        }
        // The emitted value is ignored; any emission means success.
        viewModel.newPasswordState.observe(this) {
            Toast.makeText(this, strings.getStringValue(R.string.profile_your_password_changed), Toast.LENGTH_SHORT).show()
            startActivity(Intent(this, MainActivity::class.java).putExtra("show_main_screen", true))
            // Finishing removes this screen, so Back from the main screen does not return to the
            // used reset link.
            finish()
        }
        viewModel.errorMessage.observe(this) { message ->
            Toast.makeText(this, message.message, Toast.LENGTH_LONG).show()
        }
    }
}
