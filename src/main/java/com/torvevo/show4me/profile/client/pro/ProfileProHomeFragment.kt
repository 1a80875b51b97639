/*
 * Shows a professional's profile home: the pro id and optional alias are read from the arguments,
 * the shared ProfileProViewModel is asked to load that profile, and six LiveData streams go to
 * ProfileProHomeObserver instances told apart by an index. Clicks, app bar offset changes, the
 * toolbar menu and swipe-to-refresh are handed to helper classes that receive the fragment itself,
 * so they work through its public fields such as userData, skeletonScreen and the colors. Order
 * matters: onAttach fills the colors and onCreate fills proId and proAlias before onViewCreated
 * uses them.
 */
package com.torvevo.show4me.profile.client.pro

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ToggleButton
import android.widget.ViewSwitcher
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.torvevo.show4me.common.client.views.ToolbarView
import profile.ProfileProHomeAdapter
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.torvevo.show4me.R
import com.torvevo.show4me.common.client.views.UserImageView
import com.torvevo.show4me.common.sdk.UserData
import app.membership.AlertDialogHelper
import android.content.res.ColorStateList
import android.view.ViewGroup
import app.model.dpToPx
import app.profile.ToggleCheckListener
import app.valrivo.NavigationHelper
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import profile.pro.home.ProfileProHomeAppBarListener
import profile.pro.home.ProfileProHomeClickListener
import profile.pro.home.ProfileProHomeMenuAction
import profile.pro.home.ProfileProHomeObserver
import profile.pro.home.ProfileProHomeRefreshAction
import app.refresh.SwipeRefreshHelper
import app.ui.BaseFragment2
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.SkeletonScreen

/**
 * Home screen of a professional's profile.
 */
class ProfileProHomeFragment : BaseFragment2(R.layout.fragment_pro_home) {

    // Shared with the hosting activity.
    val viewModel by sharedViewModel<ProfileProViewModel>()

    /**
     * Both dialog actions pop the back stack, so either button leaves this screen.
     */
    @JvmField val onBackPressedCallback = AlertDialogHelper(false).apply {
        setPositiveAction { findNavController().popBackStack() }
        setNegativeAction { findNavController().popBackStack() }
    }

    /**
     * Built on first access, which is the skeleton setup in onViewCreated, when a NavController
     * can be found. The lambda reads proId when it runs, so it uses the value set in onCreate and
     * passes it as the "userId" int argument.
     */
    val concertsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ProfileProHomeAdapter(findNavController(), settings) {
            NavigationHelper.navigateWithIntArg(
                "userId",
                proId,
                findNavController(),
                R.id.actionProfileProHomeFragmentToProConcertsFragment,
                null
            )
        }
    }

    /**
     * Set in onViewCreated and nulled in onDestroyView, so the fragment does not keep it after its
     * view is gone.
     */
    @JvmField var skeletonScreen: SkeletonScreen? = null

    @JvmField var refreshAppBarController: SwipeRefreshHelper? = null

    /**
     * Bundle extras for the arguments.
     */
    @JvmField var proId = 0
    /**
     * Stays null when newInstance got no alias, because the key is then left out of the bundle.
     */
    @JvmField var proAlias: String? = null

    /**
     * User data to display.
     */
    lateinit var userData: UserData

    /**
     * Zero until onAttach reads the colors, so they must not be used before attachment.
     */
    @JvmField var whiteColor = 0
    @JvmField var blackColor = 0

    // INITIALIZATION

    companion object {
        /**
         * @param proId Id of the professional to show
         * @param proAlias Alternatively, the alias of the professional
         * @return A [Bundle] with the proper arguments.
         */
        fun newInstance(
            proId: Int = 0,
            proAlias: String? = null
        ): Bundle {
            // arg_pro_id is always written, even as its default 0. For example,
            // newInstance(proAlias = "a") gives arg_pro_id = 0 plus arg_pro_alias = "a".
            return bundleOf("arg_pro_id" to proId).apply {
                if (proAlias != null) {
                    putString("arg_pro_alias", proAlias)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        val navController = findNavController()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        whiteColor = ContextCompat.getColor(requireContext(), R.color.white)
        blackColor = ContextCompat.getColor(requireContext(), R.color.black)
        ContextCompat.getColor(requireContext(), R.color.transparent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Obtain the extras from the bundle.
        arguments?.let {
            // A missing key reads as 0, the same as the field default. If arguments is null, both
            // fields keep 0 and null.
            proId = it.getInt("arg_pro_id")
            proAlias = it.getString("arg_pro_alias")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Specify click listeners
        val root = requireView()
        val proHomeAppbar = root.findViewById<AppBarLayout>(R.id.pro_home_appbar)
        val toolbarContentView = root.findViewById<ToolbarView>(R.id.toolbar_content_view)
        val proHomeEdit = root.findViewById<ToggleButton>(R.id.pro_home_edit)
        // The index tells the shared ProfileProHomeClickListener which view was clicked. Indices 0
        // to 3 are used, with 3 on the edit toggle.
        root.findViewById<View>(R.id.pro_home_image_inbox).setOnClickListener(ProfileProHomeClickListener(this, 0))
        root.findViewById<View>(R.id.pro_home_followers).setOnClickListener(ProfileProHomeClickListener(this, 1))
        root.findViewById<View>(R.id.pro_home_following).setOnClickListener(ProfileProHomeClickListener(this, 2))

        // Obtain the swipe refresh layout for setting up the listener
        refreshAppBarController =
            SwipeRefreshHelper(root.findViewById<SwipeRefreshLayout>(R.id.proHomeSRL), proHomeAppbar) { ProfileProHomeRefreshAction(this).invoke() }

        root.findViewById<UserImageView>(R.id.profile_header_image_skeleton).setImageAndSize("", "", UserImageView.ImageSize.X375)

        // Setup the toolbar
        toolbarContentView.setToolbarContentColor(whiteColor)
        // The listener gets the fragment so it can read and change the fragment's fields as the
        // app bar offset changes.
        proHomeAppbar.addOnOffsetChangedListener(ProfileProHomeAppBarListener(this))
        root.findViewById<AppCompatTextView>(R.id.toolbar_layout_title).text = settings.getStringValue(R.string.professional)

        toolbarContentView.setOnToolbarMenuClickListener { ProfileProHomeMenuAction(this).invoke() }

        // Actions to execute when ToggleButton is being checked.
        proHomeEdit.textOff = settings.getStringValue(R.string.follow)
        // An empty textOn means the checked toggle shows no label. Unchecked, it shows the follow
        // string.
        proHomeEdit.textOn = ""
        proHomeEdit.setOnClickListener(ProfileProHomeClickListener(this, 3))
        // The toggle has both a click listener and a checked-change listener. CompoundButton
        // toggles its state before it calls the click listener, so the check listener runs first.
        proHomeEdit.setOnCheckedChangeListener(ToggleCheckListener(this))

        // Setup the Skeleton.
        skeletonScreen = RecyclerViewSkeletonScreen.Builder(root.findViewById<RecyclerView>(R.id.proHomeConcertsRv)).apply {
            // show() replaces the list's adapter with placeholder rows from skeleton_content.
            // concertsAdapter is set on the list only when the skeleton is hidden.
            adapter(concertsAdapter)
            load(R.layout.skeleton_content)
            color(R.color.skeleton_shimmer_color)
            angle(0)
        }.show()

        // Load all the data.
        viewModel.getProfileData(proId, proAlias)

        // Initialize observers
        viewModel.userLiveData.observe(viewLifecycleOwner, ProfileProHomeObserver(this, 0))
        // The observers are registered after the load request, but LiveData sends its latest value
        // once the view lifecycle is started, so no result is lost.
        viewModel.detailsLiveData.observe(viewLifecycleOwner, ProfileProHomeObserver(this, 1))
        viewModel.followLoadingLiveData.observe(viewLifecycleOwner, ProfileProHomeObserver(this, 2))
        viewModel.loadingLiveData.observe(viewLifecycleOwner, ProfileProHomeObserver(this, 3))
        viewModel.profileVisibleLiveData.observe(viewLifecycleOwner, ProfileProHomeObserver(this, 4))
        viewModel.followResultLiveData.observe(viewLifecycleOwner, ProfileProHomeObserver(this, 5))
    }

    fun buildDisplayName(): String {
        // Both names are joined with a space when both are non-blank, or else the non-blank one is
        // returned. For example, "Ana" and "" give "Ana", and two blanks give "". userData must be
        // assigned first, or access throws.
        return if (userData.firstName.isNotBlank() && userData.lastName.isNotBlank()) {
            "${userData.firstName} ${userData.lastName}"
        } else {
            if (userData.firstName.isNotBlank()) {
                userData.firstName
            } else if (userData.lastName.isNotBlank()) {
                userData.lastName
            } else {
                ""
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clean up the refreshAppBarController.
        refreshAppBarController = null
        // The skeleton is dropped with the view it wraps. A new one is built in the next
        // onViewCreated.
        skeletonScreen = null
    }

    // UTILITY METHODS

    /**
     * @return Whether the header shows a view other than [R.id.pro_home_description_container].
     */
    fun isHeaderFlipped(): Boolean {
        // requireView throws if this is called while there is no view, for example after
        // onDestroyView.
        return requireView().findViewById<ViewSwitcher>(R.id.profile_pro_header_view_switcher).currentView.id != R.id.pro_home_description_container
    }

    /**
     * Flip the header.
     */
    fun flipHeader() {
        // The switch happens only when another view is shown. A ViewSwitcher has two children, so
        // showNext brings back the description container, and a call while the description is
        // already shown does nothing.
        if (isHeaderFlipped()) {
            requireView().findViewById<ViewSwitcher>(R.id.profile_pro_header_view_switcher).showNext()
        }
    }

}
