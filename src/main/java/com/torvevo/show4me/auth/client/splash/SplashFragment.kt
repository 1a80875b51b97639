package com.torvevo.show4me.auth.client.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.splash.ResultErrorHandler
import app.splash.SplashClickListener
import app.splash.SplashStateObserver
import app.strings.StringProvider
import app.ui.BaseFragment
import com.torvevo.show4me.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The first screen of a logged-out user: create an account, log in, or continue as a guest.
 */
class SplashFragment : BaseFragment() {
    val viewModel: SplashViewModel by viewModel()

    val resourceProvider: StringProvider
        get() = stringProvider

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_splash, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.splashCreateAccountBtn).setOnClickListener(SplashClickListener(this, 0))
        view.findViewById<View>(R.id.splashLoginBtn).setOnClickListener(SplashClickListener(this, 1))
        // Any type other than 0 to 4 starts the guest session.
        view.findViewById<View>(R.id.splashSkipLoginBtn).setOnClickListener(SplashClickListener(this, 5))
        viewModel._navigationEvent.observe(viewLifecycleOwner, SplashStateObserver(this, 0))
        viewModel.loading.observe(viewLifecycleOwner, SplashStateObserver(this, 1))
        viewModel.errorMessage.observe(viewLifecycleOwner, ResultErrorHandler.SPLASH)
    }
}
