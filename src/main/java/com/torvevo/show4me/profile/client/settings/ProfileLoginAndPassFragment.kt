package com.torvevo.show4me.profile.client.settings

import android.os.Bundle
import android.view.View
import app.ui.BaseFragment2
import com.torvevo.show4me.R
import com.torvevo.show4me.profile.client.ProfileViewModel
import kotlinx.android.synthetic.main.fragment_profile_login_and_pass.*
import app.profile.settings.LoginAndPassClickListener
import app.profile.settings.LoginAndPassObserver
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Uses the ViewModel scoped to the host activity, so profile info and account events are the same
 * ones other profile screens see.
 */
class ProfileLoginAndPassFragment : BaseFragment2(R.layout.fragment_profile_login_and_pass) {
    private val viewModel: ProfileViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceStateState: Bundle?) {
        super.onViewCreated(view, savedInstanceStateState)

        logPassToolbar.bindStringProvider(settings)
        changeEmailTitleTv.text = settings.getStringValue(R.string.profile_change_email)
        changePasswordTitleTv.text = settings.getStringValue(R.string.profile_change_password)
        // Both rows use one listener class, and the number tells the two instances apart.
        changeEmailContainer.setOnClickListener(LoginAndPassClickListener(this, 0))
        changePasswordContainer.setOnClickListener(LoginAndPassClickListener(this, 1))
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not add duplicates.
        viewModel.profileInfo().observe(viewLifecycleOwner, LoginAndPassObserver(this, 0))
        viewModel.accountEvent.observe(viewLifecycleOwner, LoginAndPassObserver(this, 1))
    }
}
