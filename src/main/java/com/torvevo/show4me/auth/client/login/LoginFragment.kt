/*
 * Log-in screen that inflates its layout, labels the sign-in button, and routes taps, text edits
 * and view-model state through small callback objects bound to this fragment. One
 * LoginClickListener class serves all three clickable views and one LoginStateObserver class
 * serves four LiveData streams, each told apart by an index. Edits to the two fields go to
 * separate handlers. setErrorsVisible lets those callbacks show or hide the error text.
 */
package com.torvevo.show4me.auth.client.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.login.callbacks.EmailChangedHandler
import app.login.callbacks.LoginClickListener
import app.login.callbacks.LoginStateObserver
import app.login.callbacks.PasswordChangedHandler
import app.model.addTextChangedCallback
import app.ui.BaseFragment
import app.ui2.setVisible
import com.torvevo.show4me.R
import com.torvevo.show4me.common.ui.client.progress.ProgressButtonView
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Log in with e-mail and password. Leaves for the previous screen once the user is signed in.
 */
class LoginFragment : BaseFragment() {
    val viewModel: LoginViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_login, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ProgressButtonView>(R.id.loginSignInTv).text = stringProvider.getStringValue(R.string.onboarding_splash_login)
        // The index picks the action: 0 for the back icon, 1 for the sign-in button, 2 for the
        // forgot-password text.
        view.findViewById<View>(R.id.loginBackIv).setOnClickListener(LoginClickListener(this, 0))
        view.findViewById<View>(R.id.loginSignInTv).setOnClickListener(LoginClickListener(this, 1))
        view.findViewById<View>(R.id.loginForgotPasswordTv).setOnClickListener(LoginClickListener(this, 2))
        // Every change to either field reaches its handler.
        view.findViewById<EditText>(R.id.loginEmailEt).addTextChangedCallback(EmailChangedHandler(this)::invoke)
        view.findViewById<EditText>(R.id.loginPasswordEt).addTextChangedCallback(PasswordChangedHandler(this)::invoke)
        // Indexes 0 to 3 select signed-in, loading, error and input-validity handling. With
        // viewLifecycleOwner the observers stop with the view and are not stacked when the view is
        // created again.
        viewModel.loginState.observe(viewLifecycleOwner, LoginStateObserver(this, 0))
        viewModel.loading.observe(viewLifecycleOwner, LoginStateObserver(this, 1))
        viewModel.errorMessage.observe(viewLifecycleOwner, LoginStateObserver(this, 2))
        viewModel.inputValid.observe(viewLifecycleOwner, LoginStateObserver(this, 3))
    }

    /**
     * The safe calls make this a no-op when the view is gone or has no errorMessageTv.
     */
    fun setErrorsVisible(visible: Boolean) {
        view?.findViewById<View>(R.id.errorMessageTv)?.setVisible(visible)
    }

    companion object {
        const val defaultIndex = 0
    }
}
