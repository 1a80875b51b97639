/*
 * Builds the login-and-password settings screen. It fills the toolbar and the two row titles from
 * the `settings` string source, then wires the email and password rows to one click-listener
 * class, told apart by index 0 and 1. It also subscribes one observer class, again told apart by
 * index, to the view model's user data and old-password state.
 */
package com.torvevo.show4me.profile.client.settings

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.torvevo.show4me.common.client.views.ToolbarView
import app.ui.BaseFragment2
import com.torvevo.show4me.R
import com.torvevo.show4me.profile.client.ProfileViewModel
import app.profile.settings.LoginAndPassClickListener
import app.profile.settings.LoginAndPassObserver
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ProfileLoginAndPassFragment : BaseFragment2(R.layout.fragment_profile_login_and_pass) {
    /**
     * Koin's `sharedViewModel` scopes this instance to the host activity, so other fragments in
     * that activity read and write the same profile state.
     */
    private val viewModel: ProfileViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceStateState: Bundle?) {
        super.onViewCreated(view, savedInstanceStateState)

        view.findViewById<ToolbarView>(R.id.logPassToolbar).bindStringProvider(settings)
        view.findViewById<TextView>(R.id.changeEmailTitleTv).text = settings.getStringValue(R.string.profile_change_email)
        view.findViewById<TextView>(R.id.changePasswordTitleTv).text = settings.getStringValue(R.string.profile_change_password)
        view.findViewById<View>(R.id.changeEmailContainer).setOnClickListener(LoginAndPassClickListener(this, 0))
        view.findViewById<View>(R.id.changePasswordContainer).setOnClickListener(LoginAndPassClickListener(this, 1))
        // The observers are bound to `viewLifecycleOwner`, so they stop when the view is
        // destroyed, not when the fragment is.
        viewModel.userLiveData.observe(viewLifecycleOwner, LoginAndPassObserver(this, 0))
        viewModel.oldPasswordState.observe(viewLifecycleOwner, LoginAndPassObserver(this, 1))
    }
}
