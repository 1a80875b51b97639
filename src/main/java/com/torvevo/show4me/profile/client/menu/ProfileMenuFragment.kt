/*
 * Builds the profile menu screen by wiring each menu row and the guest sign-up and login buttons
 * to listeners from MenuClickListenerFactory, and by routing three view-model streams into
 * ProfileMenuObserver instances. The view model is shared with the host activity, so isSelf and
 * user data come from whatever screen loaded them. Click handlers get this fragment, so they can
 * call openHelpCenter or openWebView, which push the web view destination with a URL and title.
 * Menu labels are read from settings only when first accessed.
 */
package com.torvevo.show4me.profile.client.menu

import android.os.Bundle
import android.view.View
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.CoroutineScope
import app.ui.BaseFragment2
import app.model.setDebouncedClickListener
import app.pledges.ui.UpdateProfileDataCoroutine
import app.profile.menu.MenuClickListenerFactory
import app.profile.menu.ProfileMenuObserver
import com.torvevo.show4me.R
import com.torvevo.show4me.common.sdk.UserData
import com.torvevo.show4me.profile.client.ProfileViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import state.ProfileState

class ProfileMenuFragment : BaseFragment2(R.layout.fragment_profile_menu) {

    lateinit var userData: UserData

    /**
     * Koin's sharedViewModel scopes this instance to the host activity, so other fragments in that
     * activity use the same ProfileViewModel.
     */
    val viewModel: ProfileViewModel by sharedViewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Each observer is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed and a recreated view does not stack duplicates. The integer given to
        // ProfileMenuObserver (0, 1, 2) tells the three instances apart. The auth stream is a Flow
        // turned into LiveData with asLiveData.
        viewModel.repository.authStateStream.asLiveData()
                .observe(viewLifecycleOwner, ProfileMenuObserver(this, 0))

        viewModel.userLiveData
                .observe(viewLifecycleOwner, ProfileMenuObserver(this, 1))

        viewModel.isSelf
                .observe(viewLifecycleOwner, ProfileMenuObserver(this, 2))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each lookup uses !!, so the layout must contain every id below or this throws
        // NullPointerException. The factory gets the view, its id name, this fragment and an
        // integer code.
        this.view?.findViewById<View>(R.id.menu_info)!!.let {
            it.setDebouncedClickListener(listener = MenuClickListenerFactory.create(
                    it, "menu_info", this, 0))
        }
        this.view?.findViewById<View>(R.id.menu_help)!!.let {
            it.setDebouncedClickListener(listener = MenuClickListenerFactory.create(
                    it, "menu_help", this, 4))
        }
        this.view?.findViewById<View>(R.id.menu_inbox)!!.let {
            it.setDebouncedClickListener(listener = MenuClickListenerFactory.create(
                    it, "menu_inbox", this, 5))
        }

        this.view?.findViewById<View>(R.id.menu_details)!!.let {
            it.setDebouncedClickListener(listener = MenuClickListenerFactory.create(
                    it, "menu_details", this, 6))
        }
        this.view?.findViewById<View>(R.id.menu_profile)!!.let {
            it.setDebouncedClickListener(listener = MenuClickListenerFactory.create(
                    it, "menu_profile", this, 7))
        }
        this.view?.findViewById<View>(R.id.menu_settings)!!.let {
            it.setDebouncedClickListener(listener = MenuClickListenerFactory.create(
                    it, "menu_settings", this, 8))
        }
        this.view?.findViewById<View>(R.id.menu_followers)!!.let {
            it.setDebouncedClickListener(listener = MenuClickListenerFactory.create(
                    it, "menu_followers", this, 9))
        }
        this.view?.findViewById<View>(R.id.menu_following)!!.let {
            it.setDebouncedClickListener(listener = MenuClickListenerFactory.create(
                    it, "menu_following", this, 10))
        }
        this.view?.findViewById<View>(R.id.menu_feedback)!!.let {
            it.setDebouncedClickListener(listener = MenuClickListenerFactory.create(
                    it, "menu_feedback", this, 11))
        }
        this.view?.findViewById<View>(R.id.menu_pledges)!!.let {
            it.setDebouncedClickListener(listener = MenuClickListenerFactory.create(
                    it, "menu_pledges", this, 12))
        }
        this.view?.findViewById<View>(R.id.menu_more)!!.let {
            it.setDebouncedClickListener(listener = MenuClickListenerFactory.create(
                    it, "menu_more", this, 1))
        }

        this.view?.findViewById<View>(R.id.guestCreateAccountBtn)!!.let {
            it.setDebouncedClickListener(listener = MenuClickListenerFactory.create(
                    it, "guestCreateAccountBtn", this, 2))
        }
        this.view?.findViewById<View>(R.id.guestLoginBtn)!!.let {
            it.setDebouncedClickListener(listener = MenuClickListenerFactory.create(
                    it, "guestLoginBtn", this, 3))
        }

        val model = viewModel
        // The explicit comparison with false means both null (not yet set) and true skip the
        // refresh, so profile data is fetched only when isSelf is known to be false.
        if (model.isSelf.value == false) {
            model.launchInScope(block = UpdateProfileDataCoroutine(model, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    /**
     * LazyThreadSafetyMode.NONE skips locking, so these labels must be read from a single thread,
     * such as the main thread. Each string is resolved once and then cached.
     */
    @JvmField val legalInfoLabel = lazy(LazyThreadSafetyMode.NONE) {
        settings.getStringValue(R.string.profile_legal_info)
    }

    @JvmField val helpCenterLabel = lazy(LazyThreadSafetyMode.NONE) {
        settings.getStringValue(R.string.profile_help_center)
    }
    /**
     * The lang query value comes from the injected ProfileState's getTitle() at call time.
     */
    fun openHelpCenter() {
        openWebView("https://help.portal.example/help_center?env=android&lang=${accountService.value.getTitle()}",
                settings.getStringValue(R.string.profile_help_center))
    }

    /**
     * The keys must match what the fragmentWebView destination reads. The always-show-title flag
     * is set to true here, and no NavOptions are passed.
     */
    fun openWebView(url: String, title: String?) {
        val bundle = Bundle()
        bundle.putString("arg_url", url)
        bundle.putString("arg_title", title)
        bundle.putBoolean("arg_always_show_title", true)
        val controller = NavHostFragment.findNavController(this)
        controller.navigate(R.id.fragmentWebView, bundle, null)
    }

    @JvmField val feedbackLabel = lazy(LazyThreadSafetyMode.NONE) {
        settings.getStringValue(R.string.profile_send_feedback)
    }

    @JvmField val blogLabel = lazy(LazyThreadSafetyMode.NONE) {
        settings.getStringValue(R.string.profile_blog)
    }

    @JvmField val logOutLabel = lazy(LazyThreadSafetyMode.NONE) {
        settings.getStringValue(R.string.profile_log_out)
    }

    /**
     * Koin's inject returns a Lazy, so ProfileState is resolved on the first .value access.
     */
    @JvmField val accountService = inject<ProfileState>()

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
