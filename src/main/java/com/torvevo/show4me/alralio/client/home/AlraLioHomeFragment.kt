/*
 * Shows a club's home screen. Arguments supply the id, alias and join flag; onViewCreated wires
 * the carousels, post view, toolbar and click listeners, shows a skeleton and asks the
 * activity-shared AlraLioViewModel to load the club. Results come back through LiveData observers
 * bound to the view lifecycle, each one an AlraLioHomeObserver with its own case number.
 * toolbarOffsetListener restyles the toolbar as the app bar scrolls; it is added in onViewCreated
 * and removed in onDestroyView. Post menu actions go through postActionHandler to view model
 * calls, dialogs or navigation, and the companion builds an argument Bundle with the keys onCreate
 * reads.
 */
package com.torvevo.show4me.alralio.client.home

import app.analytics3.ArtistAnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.band.AlraLio
import app.valrivo.AlraLioHomeObserver
import app.valrivo.HomeClickListener
import app.valrivo.HomeQueryLambda
import app.valrivo.HomeToggleLambda
import app.valrivo.NoOpActionTwo
import app.valrivo.PledgeAmountAction
import app.valrivo.ResultDispatcher
import app.valrivo.SelectTabOneAction
import app.valrivo.SelectTabThreeAction
import app.valrivo.SelectTabTwoAction
import app.valrivo.SelectTabZeroAction
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.torvevo.show4me.R
import com.torvevo.show4me.alralio.client.AlraLioViewModel
import com.torvevo.show4me.common.client.views.ToolbarView
import com.torvevo.show4me.common.client.views.progress.ProgressImageView
import com.torvevo.show4me.interaction.client.InteractionViewModel
import com.torvevo.show4me.profile.client.general.custom.UserCarousel
import com.torvevo.show4me.profile.client.general.custom.view.ProfilePostView
import com.torvevo.show4me.profile.client.general.custom.view.UserAboutView
import app.ui.util.DateFormatter
import app.dialog.BottomSheetDialogHelper
import app.dialog.ConfirmDialogSetup
import app.dialog.EmptyAction
import follow.FollowNavigator
import app.interaction.PostMenuAction
import app.membership.AlertDialogHelper
import app.membership.MembershipDialogs
import app.model.PostContent
import app.model.logCrashlyticsError
import app.model.shareLinkFromFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.refresh.InfoView
import app.refresh.SwipeRefreshHelper
import loading.SkeletonViews
import app.ui.BaseFragment2
import app.ui2.SubtitleDialogDataModel
import app.ui2.ViewUtils

class AlraLioHomeFragment : BaseFragment2(R.layout.fragment_artist_club_details) {

    /**
     * Filled from arguments in onCreate. Bundle.getInt gives 0 and getBoolean gives false when the
     * key is missing, so these defaults also stand for absent arguments.
     */
    @JvmField var alraLioId: Int = 0
    @JvmField var alraLioAlias: String? = null
    @JvmField var joinDialogRequested: Boolean = false
    /**
     * profileName, joinedDateText and joinDialog read this field, so they see nothing until it is
     * set.
     */
    @JvmField var alraLioInfo: AlraLio? = null

    /**
     * whiteColor and blackColor are resolved in onAttach and stay 0 until then. onViewCreated and
     * the offset listener use them, and both run after attach.
     */
    @JvmField var whiteColor: Int = 0

    @JvmField var blackColor: Int = 0

    /**
     * Created in onViewCreated with the refresh layout and app bar of the current view. It is set
     * back to null in onDestroyView so it does not keep views of a destroyed view alive.
     */
    @JvmField var appBarController: SwipeRefreshHelper? = null

    /**
     * Koin's sharedViewModel scopes this to the activity, so it outlives this fragment's view.
     */
    val alraLioViewModel: AlraLioViewModel by sharedViewModel()

    val interactionViewModel: InteractionViewModel by sharedViewModel()

    val profileService: ArtistAnalyticsTracker by inject()

    /**
     * lazy keeps its first result. If alraLioInfo is still null on first access, this stays
     * null and showJoinDialog does nothing for the life of the fragment.
     */
    val joinDialog by lazy {
        alraLioInfo?.let { club ->
            MembershipDialogs(
                requireContext(),
                settings,
                club.id ?: -1,
                club.artist ?: "",
                club.avatar?.data.orEmpty(),
                { findNavController() }
            )
        }
    }

    /**
     * Both buttons navigate up. findNavController is only called when a button runs, not while the
     * field is built.
     */
    @JvmField val refreshController: AlertDialogHelper = AlertDialogHelper(false)
        .apply {
            setNegativeAction { findNavController().navigateUp() }
            setPositiveAction { findNavController().navigateUp() }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        whiteColor = ContextCompat.getColor(requireContext(), R.color.white)
        blackColor = ContextCompat.getColor(requireContext(), R.color.black)
        val backgroundColor = ContextCompat.getColor(requireContext(), R.color.transparent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are no arguments, the fields keep their defaults and the load below uses id 0
        // and a null alias.
        arguments?.run {
            alraLioId = getInt("arg_artist_club_id")
            alraLioAlias = getString("arg_artist_club_alias")
            joinDialogRequested = getBoolean("arg_artist_join_dialog")
        }

        logCrashlyticsError("ac_error_dialog", "AlraLioHomeFragment. onCreate with id=${alraLioId}")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        logCrashlyticsError("ac_error_dialog", "AlraLioHomeFragment. onViewCreated")

        // The carousels get settings here; their see-all actions are bound further down.
        requireView().findViewById<UserCarousel>(R.id.alraLioCampaignsCarousel).bindTexts(settings)
        requireView().findViewById<UserCarousel>(R.id.alraLioCfAlbumsCarousel).bindTexts(settings)
        requireView().findViewById<UserCarousel>(R.id.alraLioDiscographyCarousel).bindTexts(settings)

        requireView().findViewById<ToolbarView>(R.id.toolbar_content_view).setBackgroundResource(R.drawable.bg_toolbar)
        requireView().findViewById<ToolbarView>(R.id.toolbar_content_view).setToolbarContentColor(whiteColor)
        requireView().findViewById<AppBarLayout>(R.id.alraLioHomeAppbar).addOnOffsetChangedListener(toolbarOffsetListener)

        // This is a lambda, so the view reads viewLifecycleOwner each time it needs it.
        requireView().findViewById<ProfilePostView>(R.id.alraLioPostView).lifecycleOwner = { viewLifecycleOwner }
        requireView().findViewById<ProfilePostView>(R.id.alraLioPostView).showEmptyPost()
        requireView().findViewById<ProfilePostView>(R.id.alraLioPostView).postActionHandler = postActionHandler
        requireView().findViewById<ProfilePostView>(R.id.alraLioPostView).checkApplauseFunctionalAvailable = { HomeToggleLambda(this).invoke() as Boolean }

        requireView().findViewById<ProgressImageView>(R.id.alraLioImageJoinedIv).setImageAndTint(R.drawable.ic_joined_white, R.color.black, R.color.white)

        val swipeRefreshLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.alraLioSRL)
        val appBarLayout = requireView().findViewById<AppBarLayout>(R.id.alraLioHomeAppbar)
        // The helper holds both views plus a HomeQueryLambda bound to this fragment.
        appBarController = SwipeRefreshHelper(swipeRefreshLayout, appBarLayout, HomeQueryLambda(this))

        // HomeClickListener takes a case number: 0 for back, 1 for the details menu, 2 for the
        // about see-all row, 3 for the inbox icon and 4 for the play button.
        requireView().findViewById<AppCompatImageButton>(R.id.toolbar_layout_back_button).setOnClickListener(HomeClickListener(this, 0))

        requireView().findViewById<AppCompatImageView>(R.id.toolbar_layout_details_menu).setOnClickListener(HomeClickListener(this, 1))
        requireView().findViewById<UserAboutView>(R.id.alraLioAboutView).findViewById<LinearLayout>(R.id.view_see_all_container).setOnClickListener(HomeClickListener(this, 2))

        requireView().findViewById<AppCompatImageView>(R.id.alraLioImageInboxIv).setOnClickListener(HomeClickListener(this, 3))

        // Each see-all action is its own class. Discography uses SelectTabTwoAction, campaigns
        // One, crowdfunding albums Three and the post view Zero.
        requireView().findViewById<UserCarousel>(R.id.alraLioDiscographyCarousel)
            .bindSeeAll(settings, SelectTabTwoAction(this))
        requireView().findViewById<UserCarousel>(R.id.alraLioCampaignsCarousel)
            .bindSeeAll(settings, SelectTabOneAction(this))
        requireView().findViewById<UserCarousel>(R.id.alraLioCfAlbumsCarousel)
            .bindSeeAll(settings, SelectTabThreeAction(this))
        requireView().findViewById<FloatingActionButton>(R.id.playBtn)
            .setOnClickListener(HomeClickListener(this, 4))
        requireView().findViewById<ProfilePostView>(R.id.alraLioPostView)
            .seeAllClickListener = { SelectTabZeroAction(this).invoke() }

        // The skeleton goes up before the load starts, so placeholders show while data is fetched.
        showSkeleton()
        // The load starts before the observers attach. Nothing is lost, because LiveData hands its
        // latest value to an observer when it starts observing.
        alraLioViewModel.loadAlraLio(alraLioId, alraLioAlias)
        // Observers are tied to viewLifecycleOwner, so they detach with the view while the shared
        // view models outlive it.
        // Each case id of AlraLioHomeObserver expects the value type of its stream.
        alraLioViewModel.errorLiveData.observe(viewLifecycleOwner, AlraLioHomeObserver(this, 0))
        alraLioViewModel.joinedEvent.observe(viewLifecycleOwner, AlraLioHomeObserver(this, 1))
        alraLioViewModel.loading.observe(viewLifecycleOwner, AlraLioHomeObserver(this, 2))
        alraLioViewModel.alraLio.observe(viewLifecycleOwner, AlraLioHomeObserver(this, 3))
        alraLioViewModel.discography.observe(viewLifecycleOwner, AlraLioHomeObserver(this, 4))
        alraLioViewModel.selectionState.observe(viewLifecycleOwner, AlraLioHomeObserver(this, 5))
        alraLioViewModel.isPlayingLiveData.observe(viewLifecycleOwner, AlraLioHomeObserver(this, 6))
        alraLioViewModel.postLiveData.observe(viewLifecycleOwner, AlraLioHomeObserver(this, 7))
        alraLioViewModel.campaigns.observe(viewLifecycleOwner, AlraLioHomeObserver(this, 8))
        alraLioViewModel.cfAlbums.observe(viewLifecycleOwner, AlraLioHomeObserver(this, 9))
        // Error messages go to one shared handler instead of a per-fragment AlraLioHomeObserver
        // case.
        alraLioViewModel.errorMessage.observe(viewLifecycleOwner,
            ResultDispatcher.ARTIST_CLUB_HANDLER
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        logCrashlyticsError("ac_error_dialog", "AlraLioHomeFragment. onViewCreated")
        appBarController = null
        // The listener object belongs to the fragment, not the view, so it must be removed here or
        // the old app bar would keep calling it.
        requireView().findViewById<AppBarLayout>(R.id.alraLioHomeAppbar).removeOnOffsetChangedListener(toolbarOffsetListener)
    }

    // Switches the toolbar between its expanded and collapsed look while the app bar scrolls
    val toolbarOffsetListener = object : AppBarLayout.OnOffsetChangedListener {
        // Set once the collapsed style is applied. The else branch uses it to restyle only on the
        // transition back, not on every scroll callback.
        private var toolbarCollapsed = false
        // Cached on the first callback, with NO_VALUE marking "not read yet". The listener is a
        // fragment field, so this cache survives a view recreation.
        private var totalScrollRange = NO_VALUE

        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            if (totalScrollRange == NO_VALUE) {
                totalScrollRange = appBarLayout.totalScrollRange
            }

            // The sum is how much scroll room is left. For example, with a range of 400 and an
            // offset of -260, 400 - 260 = 140 ≤ 146, so the collapsed style is applied; at offset
            // -200 the sum is 200 and the expanded style returns.
            if (totalScrollRange + verticalOffset <= 146) {
                requireView().findViewById<ToolbarView>(R.id.toolbar_content_view).setToolbarContentColor(blackColor)
                requireView().findViewById<ToolbarView>(R.id.toolbar_content_view).setImageVisibility(true)
                requireView().findViewById<ToolbarView>(R.id.toolbar_content_view).setBackground(null)
                requireView().findViewById<ToolbarView>(R.id.toolbar_content_view).setTextVisibility(false)
                toolbarCollapsed = true
            } else {
                if (toolbarCollapsed) {
                    toolbarCollapsed = false
                    requireView().findViewById<ToolbarView>(R.id.toolbar_content_view).setImageVisibility(false)
                    requireView().findViewById<ToolbarView>(R.id.toolbar_content_view).setTextVisibility(true)
                    requireView().findViewById<ToolbarView>(R.id.toolbar_content_view).setBackgroundResource(R.drawable.bg_toolbar)
                    requireView().findViewById<ToolbarView>(R.id.toolbar_content_view).setToolbarContentColor(whiteColor)
                }
            }
            // The divider shows only when the app bar is fully collapsed, for example range 400
            // and offset -400.
            ViewUtils.setVisible(requireView().findViewById<View>(R.id.alraLioToolbarDivider), totalScrollRange + verticalOffset == 0)
        }
    }

    /**
     * This reads the view model's club, while profileName reads alraLioInfo. The two can differ
     * until alraLioInfo is set.
     */
    val alraLioName: String
        get() = alraLioViewModel.alraLio.value?.artist ?: ""

    /**
     * Empty until alraLioInfo is set or when it has no artist.
     */
    val profileName: String
        get() = alraLioInfo?.artist ?: ""

    /**
     * Returns "" when alraLioInfo or its createdAt is null. The return@let "" skips the prefix, so
     * the label is never left without a date. Otherwise the result is the profile_joined string, a
     * space and the formatted date.
     */
    val joinedDateText: String
        get() = alraLioInfo?.let {
            settings.getStringValue(R.string.profile_joined) + " " + DateFormatter.INSTANCE.formatDate(it.createdAt ?: return@let "")
        } ?: ""

    /**
     * tabNumber picks the pager tab to open. The title and name come from two different sources
     * (see alraLioName).
     */
    fun navigateToProfilePager(tabNumber: Int) {
        // arg_type is a fixed 2 for this screen. The joined-date text is computed at call time, so
        // it may be empty if the club is not known yet.
        val args = Bundle().apply {
            putString("arg_title", alraLioName)
            putInt("arg_type", 2)
            putInt("arg_tab_number", tabNumber)
            putInt("arg_profile_id", alraLioId)
            putString("arg_profile_name", profileName)
            putString("arg_profile_joined_date", joinedDateText)
        }
        findNavController().navigate(R.id.action_alraLioHomeFragment_to_profilePagerFragment, args, null)
    }

    /**
     * The third Boolean argument is ignored. Every PostMenuAction is listed, and some branches do
     * nothing on purpose.
     */
    val postActionHandler: (PostMenuAction, PostContent.PostModel, Boolean) -> Unit = { action, postModel, _ ->
        when (action) {
            PostMenuAction.POST_REPOST -> {
                // One reposted flag picks both the title and the button text, so an undo message
                // always pairs with an undo button.
                val title = if (postModel.reposted) {
                    settings.getStringValue(R.string.post_undo_repost_message)
                } else {
                    settings.getStringValue(R.string.repost_to_followers)
                }

                val positiveButtonText = settings.getStringValue(
                    if (postModel.reposted) {
                        R.string.option_undo_repost
                    } else {
                        R.string.option_repost
                    }
                )
                val negativeButtonText = settings.getStringValue(R.string.profile_cancel)

                // The first lambda passed to ConfirmDialogSetup does nothing; the second calls
                // repostPost with this post's id.
                BottomSheetDialogHelper(
                    requireContext(),
                    R.layout.dialog_subtitle,
                    ConfirmDialogSetup(
                        SubtitleDialogDataModel(
                            title,
                            positiveButtonText,
                            negativeButtonText
                        ),
                        { EmptyAction.INSTANCE.invoke() },
                        { alraLioViewModel.repostPost(postModel.id) }
                    )
                ).show()
            }
            PostMenuAction.OPEN_POST -> {
                // For a repost, details open on the reposted original; otherwise they open on the
                // post itself. editMode is always passed as true.
                val id = postModel.repostData?.id ?: postModel.id
                findNavController()
                    .navigate(
                        R.id.action_to_postDetailsFragment,
                        bundleOf(
                            "postId" to id,
                            "editMode" to true
                        ),
                        null
                    )
            }
            PostMenuAction.OPEN_USER_INFO -> {
                val navigator = FollowNavigator(findNavController())
                val author = postModel.author
                navigator.navigate(author.id, author.type, author.userType, false)
            }
            // These three actions are ignored on this screen.
            PostMenuAction.OPEN_REPOSTED_USER_INFO -> {}
            PostMenuAction.DELETE -> {}
            PostMenuAction.EDIT -> {}
            // Images and videos both open the media viewer with no arguments.
            PostMenuAction.OPEN_IMAGE, PostMenuAction.OPEN_VIDEO -> {
                findNavController().navigate(
                    R.id.mediaViewerFragment,
                    null,
                    null
                )
            }
            // Only the link-copied notice is shown in this branch.
            PostMenuAction.COPY_LINK -> {
                InfoView.instance.showMessage(
                    settings.getStringValue(R.string.interaction_link_copied),
                    InfoView.DefaultInfoType.instance, -1)
            }
            // Applause and its removal go straight to the view model with the post id.
            // checkApplauseFunctionalAvailable, set in onViewCreated, is the view's own gate.
            PostMenuAction.POST_APPLAUSED -> {
                alraLioViewModel.applaudPost(postModel.id)
            }
            PostMenuAction.POST_UNAPPLAUSED -> {
                alraLioViewModel.unApplaudPost(postModel.id)
            }
            // The post's postUrl is the link that gets shared.
            PostMenuAction.POST_SHARE -> {
                shareLinkFromFragment(postModel.postUrl)
            }
        }
    }

    /**
     * Does nothing when joinDialog is null. fromPlayButton is passed to PledgeAmountAction, which
     * receives it along with this fragment.
     */
    fun showJoinDialog(fromPlayButton: Boolean) {
        joinDialog?.showJoinPaymentDialog(
            PledgeAmountAction(this, fromPlayButton),
            NoOpActionTwo(this)
        )
    }

    /**
     * Hides the content, shows the skeleton animation, and scrolls to the top with the app bar
     * expanded so the placeholders start from the top. The last two lines hide two of the
     * skeleton's text rows.
     */
    fun showSkeleton() {
        ViewUtils.setVisible(requireView().findViewById<View>(R.id.alraLioContent), false)
        ViewUtils.setVisible(requireView().findViewById<View>(R.id.contentWrapperLl), false)

        val skeletonContent = requireView().findViewById<View>(R.id.profile_skeleton) as ViewGroup
        SkeletonViews.show(skeletonContent)

        ViewUtils.setVisible(requireView().findViewById<View>(R.id.skeleton_wrapper), true)
        requireView().findViewById<NestedScrollView>(R.id.alraLioNsv).smoothScrollTo(0, 0)
        requireView().findViewById<AppBarLayout>(R.id.alraLioHomeAppbar).setExpanded(true)

        ViewUtils.setVisible(requireView().findViewById<LinearLayout>(R.id.skeleton_wrapper).findViewById<View>(R.id.profile_skeleton_text2), false)
        ViewUtils.setVisible(requireView().findViewById<LinearLayout>(R.id.skeleton_wrapper).findViewById<View>(R.id.profile_skeleton_text3), false)
    }

    /**
     * Hides the skeleton and resets scroll and app bar. It does not make alraLioContent or
     * contentWrapperLl visible again; this method leaves them hidden.
     */
    fun hideSkeleton() {
        val skeleton = requireView().findViewById<View>(R.id.profile_skeleton) as ViewGroup
        SkeletonViews.hide(skeleton)
        ViewUtils.setVisible(requireView().findViewById<View>(R.id.skeleton_wrapper), false)
        requireView().findViewById<NestedScrollView>(R.id.alraLioNsv).smoothScrollTo(0, 0)
        requireView().findViewById<AppBarLayout>(R.id.alraLioHomeAppbar).setExpanded(true)
    }

    companion object {
        private const val NO_VALUE = -1

        /**
         * Returns the argument Bundle, not a fragment. It uses the keys onCreate reads. When the
         * alias is null its key is left out, so getString returns null.
         */
        fun newInstance(
            alraLioId: Int = 0,
            alraLioAlias: String? = null,
            alraLioJoinDialog: Boolean
        ): Bundle {
            return Bundle().apply {
                alraLioAlias?.let { putString("arg_artist_club_alias", alraLioAlias) }
                putInt("arg_artist_club_id", alraLioId)
                putBoolean("arg_artist_join_dialog", alraLioJoinDialog)
            }
        }
    }
}
