/*
 * Shows a fan's profile screen, either the signed-in user's own profile or another user's, chosen
 * by the arguments read in onCreate. The view is inflated once and cached, so a return from the
 * back stack reuses it; one-time wiring runs only on the first onViewCreated. Later returns only
 * expand the app bar and scroll to the top. onActivityCreated registers observers and starts the
 * profile load, and bindUserData then fills the header and requests posts, albums, followed
 * artists and pledges for the bound user id. Dialogs, navigation and list adapters share the
 * settings string provider and the view models resolved through Koin.
 */
package com.torvevo.show4me.profile.client.general.details

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.torvevo.show4me.R
import com.torvevo.show4me.common.client.views.UserImageView
import com.torvevo.show4me.common.sdk.UserData
import com.torvevo.show4me.common.ui.client.text.TrimmedTextView
import com.torvevo.show4me.interaction.client.InteractionViewModel
import com.torvevo.show4me.interaction.client.creation.CreationFragment
import com.torvevo.show4me.library.client.tracks.TracksViewModel
import com.torvevo.show4me.profile.client.ProfileViewModel
import com.torvevo.show4me.profile.client.general.follow.FollowViewModel

import app.model.ClientType
import app.model.DetailsTab
import app.model.PostContent
import app.model.shareLinkFromFragment
import app.model.findNavControllerSafely
import app.profile.AlbumsDiscoveryNavigation
import app.profile.AlbumsNavigation
import app.profile.ArtistsDiscoveryNavigation
import app.profile.CFAlbumAdapter
import app.profile.CFConcertAdapter
import app.profile.CfAlbumsDiscoveryNavigation
import app.profile.ChartsDiscoveryNavigation
import app.profile.ConcertsDiscoveryNavigation
import app.profile.EditStateCheck
import app.profile.GalleryNavigation
import app.profile.ProfileAlbumAdapter
import app.profile.ProfileDetailsClickListener
import app.profile.ProfileDetailsObserver
import app.profile.ProfileLoader
import app.profile.ProfileRefresh
import app.profile.ProfileUpdateAction
import app.profile.ShareMenuPresenter
import app.profile.ToggleCheckListener
import app.profile.TabStateAdvance
import app.profile.TabStateReset
import app.profile.TabStateToggle
import app.profile.TabStateToggleAlt
import app.model.dpToPx
import app.profile.ToolbarScrollListener
import app.feed.TrackListAdapter
import app.interaction.PostMenuAction
import app.ui.BaseFragment2
import app.ui2.SubtitleDialogDataModel
import app.membership.AlertDialogHelper
import app.dialog.BottomSheetDialogHelper
import app.dialog.ConfirmDialogSetup
import app.dialog.EmptyAction
import app.welvavo.ResultDispatcher
import app.refresh.InfoView
import app.refresh.SwipeRefreshHelper
import app.ui.util.DateFormatter
import app.analytics4.ProfileAnalyticsManager
import app.valrivo.BundleBuilderKt
import app.artist.list.ArtistListAdapter
import app.profile.info.ProfileInfoBuilder
import follow.FollowNavigator

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Every view accessor below calls requireView on each read, so it works only while a view exists
 * and throws outside that window. The lookup also repeats on every access.
 */
class ProfileDetailsFragment : BaseFragment2(R.layout.fragment_profile_details) {
    private val detailsAboutView get() = requireView().findViewById<com.torvevo.show4me.profile.client.general.custom.view.UserAboutView>(R.id.detailsAboutView)
    private val detailsAcCarousel get() = requireView().findViewById<com.torvevo.show4me.profile.client.general.custom.UserCarousel>(R.id.detailsAcCarousel)
    private val detailsAlbumForSaleCarousel get() = requireView().findViewById<com.torvevo.show4me.profile.client.general.custom.UserCarousel>(R.id.detailsAlbumForSaleCarousel)
    private val detailsApplauseBtn get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.detailsApplauseBtn)
    private val detailsEditBtn get() = requireView().findViewById<com.google.android.material.button.MaterialButton>(R.id.detailsEditBtn)
    private val detailsEmptyTracksContainer get() = requireView().findViewById<com.torvevo.show4me.profile.client.general.custom.view.UserNoContentView>(R.id.detailsEmptyTracksContainer)
    private val detailsFollowBtn get() = requireView().findViewById<android.widget.ToggleButton>(R.id.detailsFollowBtn)
    private val detailsFollowersBtn get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.detailsFollowersBtn)
    private val detailsFollowingBtn get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.detailsFollowingBtn)
    private val detailsImage get() = requireView().findViewById<com.torvevo.show4me.common.client.views.UserImageView>(R.id.detailsImage)
    private val detailsMessageBtn get() = requireView().findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.detailsMessageBtn)
    private val detailsNameTv get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.detailsNameTv)
    private val detailsPledgedAlbumsCarousel get() = requireView().findViewById<com.torvevo.show4me.profile.client.general.custom.UserCarousel>(R.id.detailsPledgedAlbumsCarousel)
    private val detailsPledgedCampaignsCarousel get() = requireView().findViewById<com.torvevo.show4me.profile.client.general.custom.UserCarousel>(R.id.detailsPledgedCampaignsCarousel)
    private val detailsPostView get() = requireView().findViewById<com.torvevo.show4me.profile.client.general.custom.view.ProfilePostView>(R.id.detailsPostView)
    private val detailsTracksRv get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.detailsTracksRv)
    private val detailsTracksTv get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.detailsTracksTv)
    private val fanHomeContentSwitcher get() = requireView().findViewById<android.widget.ViewSwitcher>(R.id.fanHomeContentSwitcher)
    private val fanHomeHeaderSwitcher get() = requireView().findViewById<android.widget.ViewSwitcher>(R.id.fanHomeHeaderSwitcher)
    private val fanHomeNsv get() = requireView().findViewById<androidx.core.widget.NestedScrollView>(R.id.fanHomeNsv)
    private val fanHomeSRL get() = requireView().findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.fanHomeSRL)
    private val profileDetailsAppbar get() = requireView().findViewById<com.google.android.material.appbar.AppBarLayout>(R.id.profileDetailsAppbar)
    private val profileSomethingNew get() = requireView().findViewById<com.torvevo.show4me.common.client.views.CreatePostView>(R.id.profileSomethingNew)
    private val profile_header_image_skeleton get() = requireView().findViewById<com.torvevo.show4me.common.client.views.UserImageView>(R.id.profile_header_image_skeleton)
    private val toolbar_content_view get() = requireView().findViewById<com.torvevo.show4me.common.client.views.ToolbarView>(R.id.toolbar_content_view)


    /**
     * Shared with the hosting activity's scope, so other fragments observing the same model see
     * the same profile data.
     */
    val profileViewModel by sharedViewModel<ProfileViewModel>()
    val sessionService by inject<ProfileAnalyticsManager>()
    val interactionViewModel by sharedViewModel<InteractionViewModel>()
    /**
     * The parameter is worked out on first access, after onCreate has set profileType. For the own
     * profile it passes 0 rather than an id; otherwise it passes the other user's id.
     */
    private val tracksViewModel by viewModel<TracksViewModel> { parametersOf(if (profileType == 0) 0 else otherProfileId) }
    private val followViewModel by viewModel<FollowViewModel>()
    /**
     * Created once in the first onViewCreated and cleared in onDestroyView.
     */
    @JvmField internal var refreshAppBarHelper: SwipeRefreshHelper? = null
    /**
     * Both the positive and the negative button pop the back stack, so either choice leaves this
     * screen.
     */
    @JvmField internal val pullRefreshHandler = AlertDialogHelper(false).apply {
        setPositiveAction { findNavControllerSafely()?.popBackStack() }
        setNegativeAction { findNavControllerSafely()?.popBackStack() }
    }

    // 0 is the user's own profile, anything else is another user's profile
    @JvmField var profileType = 0
    /**
     * Read from "arg_other_profile_id" and used only when profileType is not 0.
     */
    @JvmField var otherProfileId = 0
    /**
     * Stays null when buildArguments was given no alias, because then the key is never written.
     */
    @JvmField var otherProfileAlias: String? = null

    /**
     * Filled in onAttach, before any view exists, and applied to the toolbar during first view
     * setup.
     */
    @JvmField var toolbarContentColor = 0
    @JvmField var blackColor = 0

    /**
     * Overwritten from the bound user data, so after binding it holds the loaded user's id and not
     * a navigation argument.
     */
    @JvmField var profileId: Int = 0

    /**
     * Unset until bindUserData runs. getDisplayName, getJoinedDate, openProfilePager and
     * navigateToCreation throw if they are called earlier.
     */
    lateinit var userData: UserData

    /**
     * Set in onCreate to 1 for the own profile and 3 otherwise, and passed on as "arg_type" when
     * the profile pager opens.
     */
    @JvmField var contentType: Int = 0
    /**
     * Holds the first inflated view across view-lifecycle restarts; onCreateView hands it back
     * instead of inflating again.
     */
    private var cachedView: View? = null

    /**
     * The callbacks route toggling, playing and publishing to tracksViewModel. Ownership is read
     * from profileViewModel.isSelf at call time and treated as false while it is unknown.
     */
    val trackAdapter by lazy(LazyThreadSafetyMode.NONE) {
        TrackListAdapter(
            { tracksViewModel.toggleTrack(it) },
            { tracksViewModel.playTrack(it) },
            { tracksViewModel.publishTracks(it) },
            { profileViewModel.isSelf.value ?: false },
            null,
            findNavControllerSafely(),
            settings
        )
    }
    /**
     * Each item is 54% of the physical screen width in pixels; on a 1080 px wide screen that is
     * 583 px (583.2 truncated).
     */
    val albumForSaleAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ProfileAlbumAdapter(
            stringProvider = settings,
            itemWidth = (Resources.getSystem().displayMetrics.widthPixels * 0.54).toInt(),
            playAlbumAction = { albumId, position -> profileViewModel.playAlbum(albumId, position) }
        )
    }
    /**
     * Items are 72% of the screen width, for example 777 px on a 1080 px screen. The destination
     * tab is fixed when the adapter is first created: pledge details on the own profile, content
     * details otherwise.
     */
    val pledgedCampaignsAdapter by lazy {
        CFConcertAdapter(
            itemWidth = (Resources.getSystem().displayMetrics.widthPixels * 0.72).toInt(),
            destinationType = if (profileType == 0) DetailsTab.PLEDGE_DETAILS else DetailsTab.CONTENT_DETAILS,
            stringProvider = settings
        )
    }
    /**
     * Uses the same width rule as the albums-for-sale carousel and the same own-versus-other
     * destination choice as the campaigns adapter.
     */
    val pledgedAlbumsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        CFAlbumAdapter(
            itemWidth = (Resources.getSystem().displayMetrics.widthPixels * 0.54).toInt(),
            destinationType = if (profileType == 0) DetailsTab.PLEDGE_DETAILS else DetailsTab.CONTENT_DETAILS,
            stringProvider = settings
        )
    }
    /**
     * Gets the nav controller as it is on first access, items 54% of the screen width wide, and a
     * final value of 8.
     */
    val acCarouselAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ArtistListAdapter(
            findNavControllerSafely(),
            settings,
            (Resources.getSystem().displayMetrics.widthPixels * 0.54).toInt(),
            null,
            8
        )
    }

    /**
     * Guards the one-time wiring in onViewCreated. It stays true for the fragment's life, even
     * across the reuse of cachedView.
     */
    private var viewInitialized = false

    /**
     * Holds the name text last built in bindUserData and is sent to the profile pager as
     * "arg_title".
     */
    var title: String = ""

    /**
     * Shared with detailsPostView in the first onViewCreated; it maps each menu action from a post
     * to a dialog, a navigation or a view-model call, and ignores actions not listed.
     */
    private val postActionHandler: (PostMenuAction, PostContent.PostModel, Boolean) -> Unit = { action, post, isUserScreen ->
        when (action) {
            // A repost that the user can manage gets the repost-deletion wording and a different
            // confirm action from a plain post. In both cases, Cancel runs an empty action.
            PostMenuAction.DELETE -> {
                if (post.repostData?.canManage == true) {
                    BottomSheetDialogHelper(
                        requireContext(),
                        R.layout.dialog_subtitle,
                        ConfirmDialogSetup(
                            SubtitleDialogDataModel(
                                settings.getStringValue(R.string.post_repost_delete_dialog_text),
                                settings.getStringValue(R.string.post_menu_delete),
                                settings.getStringValue(R.string.profile_cancel)
                            ),
                            { EmptyAction.INSTANCE.invoke() },
                            { LoadProfileStatsAction(this, post).invoke() }
                        )
                    ).show()
                } else {
                    BottomSheetDialogHelper(
                        requireContext(),
                        R.layout.dialog_subtitle,
                        ConfirmDialogSetup(
                            SubtitleDialogDataModel(
                                settings.getStringValue(R.string.post_delete_dialog_text),
                                settings.getStringValue(R.string.post_menu_delete),
                                settings.getStringValue(R.string.profile_cancel)
                            ),
                            { EmptyAction.INSTANCE.invoke() },
                            { RefreshProfilePostAction(this, post).invoke() }
                        )
                    ).show()
                }
            }
            // Navigates to the media viewer with no arguments, so nothing about the post is
            // passed.
            PostMenuAction.OPEN_IMAGE, PostMenuAction.OPEN_VIDEO ->
                findNavControllerSafely()?.navigate(
                    R.id.mediaViewerFragment,
                    null,
                    null
                )
            // Opens the reposted post's id when repost data exists, otherwise the post's own id;
            // editMode carries the isUserScreen flag from the caller.
            PostMenuAction.OPEN_POST -> {
                findNavControllerSafely()?.navigate(
                    R.id.action_to_postDetailsFragment,
                    BundleBuilderKt.buildArgs(
                        "postId", (post.repostData?.id ?: post.id),
                        "editMode", isUserScreen
                    )
                )
            }
            // Falls back to 0 when the interaction model has no user data.
            PostMenuAction.OPEN_REPOSTED_USER_INFO -> {
                val profileAuthorUserId = interactionViewModel.userData?.id ?: 0L
                // Opens the post author's profile, passing the author's id, type and user type.
                FollowNavigator(findNavControllerSafely())
                    .navigate(
                        post.author.id,
                        post.author.type,
                        post.author.userType,
                        (profileAuthorUserId as? Int) == post.author.id
                    )
            }
            // Only shows the confirmation message; no clipboard write happens here.
            PostMenuAction.COPY_LINK -> {
                InfoView.instance.showMessage(
                    settings.getStringValue(R.string.interaction_link_copied),
                    InfoView.DefaultInfoType.instance, -1)
            }
            PostMenuAction.POST_APPLAUSED -> {
                interactionViewModel.applaudPost(post.id)
            }
            PostMenuAction.POST_UNAPPLAUSED -> {
                interactionViewModel.unApplaudPost(post.id)
            }
            // Hands the post's URL to the shared link helper.
            PostMenuAction.POST_SHARE -> {
                shareLinkFromFragment(post.postUrl)
            }
            // The message and button label depend on post.reposted: undo texts when already
            // reposted, repost texts otherwise. Both paths confirm through the same action.
            PostMenuAction.POST_REPOST -> {
                BottomSheetDialogHelper(
                    requireContext(),
                    R.layout.dialog_subtitle,
                    ConfirmDialogSetup(
                        SubtitleDialogDataModel(
                            if (post.reposted) settings.getStringValue(R.string.post_undo_repost_message) else settings.getStringValue(
                                R.string.repost_to_followers
                            ),
                            settings.getStringValue(if (post.reposted) R.string.option_undo_repost else R.string.option_repost),
                            settings.getStringValue(R.string.profile_cancel)
                        ),
                        { EmptyAction.INSTANCE.invoke() },
                        { LoadProfileDetailsAction(this, post).invoke() }
                    )
                ).show()
            }
            else -> {}
        }
    }

    /**
     * Joins the names with a space only when both are non-blank; blank means empty or whitespace
     * only. For example, "Ann" with last name " " gives "Ann", and two blank names give an empty
     * string.
     */
    fun getDisplayName(): String {
        return when {
            userData.firstName.isNotBlank() && userData.lastName.isNotBlank() -> "${userData.firstName} ${userData.lastName}"
            userData.firstName.isNotBlank() -> userData.firstName
            userData.lastName.isNotBlank() -> userData.lastName
            else -> ""
        }
    }

    /**
     * Returns an empty string when no join date is present; otherwise it returns the localized
     * joined label, a space and the formatted date.
     */
    fun getJoinedDate(): String {
        val date = userData.joined ?: return ""
        return "${settings.getStringValue(R.string.profile_joined)} ${DateFormatter.INSTANCE.formatDate(date)}"
    }

    /**
     * Called with each loaded user. It updates the header, follow state and about section, then
     * starts every content load for the new user's id.
     */
    fun bindUserData(newUserData: UserData) {
        userData = newUserData
        profileId = userData.id

        // The header image and its skeleton placeholder get the same picture and size, so the
        // switch away from the skeleton shows no visual change.
        detailsImage.setImageAndSize(userData.image, userData.firstName, UserImageView.ImageSize.X375)
        profile_header_image_skeleton.setImageAndSize(userData.image, userData.firstName, UserImageView.ImageSize.X375)

        // These localized titles are used as keys into the info map built below, so they must
        // match the titles the info builder produces.
        val joinedTitle = settings.getStringValue(R.string.profile_joined)
        val locationTitle = settings.getStringValue(R.string.profile_location)
        val preferencesTitle = settings.getStringValue(R.string.profile_preferences)
        val websiteTitle = settings.getStringValue(R.string.profile_website)

        // Unlike getDisplayName, this always joins both names, so a blank last name leaves a
        // trailing space, for example "Ann ".
        val nameString = "${userData.firstName} ${userData.lastName}"
        title = nameString
        // Only a verified user of the PRO client type gets the badge.
        if (userData.verified && userData.userType == ClientType.PRO)  {
            // Two trailing spaces are added: the first separates the name from the badge, and the
            // image span replaces the second. For "Ann Lee" (length 7), the text is 9 characters
            // long, the trim marker covers 0 to 7 and the icon covers 8 to 9.
            val finalString = SpannableString("$nameString  ")
            finalString.setSpan(TrimmedTextView.TrimMarker.FIRST, 0, nameString.length, 0)
            finalString.setSpan(
                ImageSpan(requireContext(), R.drawable.ic_approved24),
                nameString.length + 1, nameString.length + 2, 0
            )
            detailsNameTv.text = finalString
        } else {
            detailsNameTv.text = nameString
        }
        // The plural form is picked by the follower count, and the count follows the label with a
        // trailing space.
        detailsFollowersBtn.text = "${settings.getQuantityValue(R.plurals.plr_followers, userData.followersCount)} ${userData.followersCount} "
        detailsFollowingBtn.text = "${settings.getStringValue(R.string.profile_followings)} ${userData.followingCount}"
        // Set before any change listener can run from a click, but a check-change listener on
        // another user's profile still fires on this programmatic change.
        detailsFollowBtn.isChecked = userData.follows
        profileSomethingNew.bindUser(userData.image, userData.firstName, UserImageView.ImageSize.S32, null)

        toolbar_content_view.setUserImage(userData.image, userData.firstName)
        detailsPostView.setEmptyPostInfo(
            stringProvider = settings,
            author = getDisplayName(),
            joined = getJoinedDate(),
        )
        // A missing profile or a null about text becomes an empty string, which also keeps the
        // about view collapsed below.
        val about: String = userData.profile?.about.orEmpty()
        // Only the four known titles are copied; if the built map lacks a title, its entry is
        // stored as null.
        val infoData = mutableMapOf<String, android.text.SpannableStringBuilder?>()
        with(ProfileInfoBuilder(requireContext(), settings)) {
            val anotherValue = buildInfoMap(collectInfo(userData), false, false)
            infoData[joinedTitle] = anotherValue[joinedTitle]
            infoData[locationTitle] = anotherValue[locationTitle]
            infoData[preferencesTitle] = anotherValue[preferencesTitle]
            infoData[websiteTitle] = anotherValue[websiteTitle]
        }
        // Expanded exactly when there is about text.
        detailsAboutView.updateAbout(
            isExpanded = about != "",
            description = about,
            terms = infoData,
            stringProvider = settings
        )
        // All loads use the id from the bound user data, not the navigation argument. The posts
        // load without a spinner, so the old posts are cleared first.
        profileViewModel.getAuthorsPosts(profileId, false)
        // Albums, followed artists and both pledge lists are requested in the same pass, so each
        // section refreshes whenever the user data is rebound.
        profileViewModel.getAlbums(profileId)
        followViewModel.loadFollowingArtists(profileId = profileId)
        profileViewModel.getUserPledgedCfAlbums(profileId)
        profileViewModel.getUserPledgedCfConcerts(profileId)
    }

    /**
     * Runs after onViewCreated, so the adapters and views are wired before any observed data
     * arrives. Observers bind to viewLifecycleOwner, so each view lifecycle re-registers them and
     * they stop when the view is destroyed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        /** Start of Live Data Observers **/
        profileViewModel.followError.observe(viewLifecycleOwner, ProfileDetailsObserver(this, 0))
        // The two user-data sources feed the observer under different codes, one for the own
        // profile and one for another user's.
        profileViewModel.getUserData().observe(viewLifecycleOwner, ProfileDetailsObserver(this, 7))
        profileViewModel.otherUser.observe(viewLifecycleOwner, ProfileDetailsObserver(this, 8))
        // Starts the load for the selected profile. LiveData delivers its latest value to
        // observers registered after this call, so the order of the observe calls below does not
        // lose results.
        if (profileType == 0) {
            profileViewModel.updateProfileData()
        }else {
            profileViewModel.getOtherFanProfileData(otherProfileId, otherProfileAlias)
        }

        followViewModel.followingArtistsLiveData.observe(viewLifecycleOwner, ProfileDetailsObserver(this, 9))

        profileViewModel.albumsData.observe(viewLifecycleOwner, ProfileDetailsObserver(this, 10))

        tracksViewModel.trackItems.observe(viewLifecycleOwner, ProfileDetailsObserver(this, 11))
        profileViewModel.authorPosts.observe(viewLifecycleOwner, ProfileDetailsObserver(this, 12))
        profileViewModel.loadingState.observe(viewLifecycleOwner, ProfileDetailsObserver(this, 13))
        profileViewModel.errorMessage.observe(viewLifecycleOwner, ProfileDetailsObserver(this, 14))
        tracksViewModel.messageEvents.observe(viewLifecycleOwner, ProfileDetailsObserver(this, 15))

        tracksViewModel.errorMessage.observe(viewLifecycleOwner, ProfileDetailsObserver(this, 1))
        profileViewModel.followInProgress.observe(viewLifecycleOwner, ProfileDetailsObserver(this, 2))
        profileViewModel.followDone.observe(viewLifecycleOwner, ProfileDetailsObserver(this, 3))
        profileViewModel.concerts.observe(viewLifecycleOwner, ProfileDetailsObserver(this, 4))
        profileViewModel.crowdFundingAlbums.observe(viewLifecycleOwner, ProfileDetailsObserver(this, 5))
        // Post-open events go to a shared dispatcher instance rather than to an observer built for
        // this fragment.
        interactionViewModel.openPost.observe(viewLifecycleOwner, ResultDispatcher.profileDetailsInstance)
        profileViewModel.profileHidden.observe(viewLifecycleOwner, ProfileDetailsObserver(this, 6))
    }

    /**
     * Calls findNavController and discards the result.
     */
    override fun onStart() {
        super.onStart()
        findNavController()
    }

    /**
     * Texts are rebound on every view creation; everything inside the first branch runs once,
     * because the cached view keeps its listeners and adapters.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /** Carousels Initialization **/
        detailsAlbumForSaleCarousel.bindTexts(settings)
        detailsPledgedCampaignsCarousel.bindTexts(settings)
        detailsPledgedAlbumsCarousel.bindTexts(settings)
        detailsAcCarousel.bindTexts(settings)
        detailsTracksTv.text = settings.getStringValue(R.string.library_tracks)
        if (!viewInitialized) {
            // Pulling to refresh runs the profile loader for this fragment; the helper is given
            // both the refresh layout and the app bar.
            refreshAppBarHelper = SwipeRefreshHelper(fanHomeSRL, profileDetailsAppbar) { ProfileLoader(this).invoke() }

            toolbar_content_view.setToolbarContentColor(toolbarContentColor)
            profileDetailsAppbar.addOnOffsetChangedListener(ToolbarScrollListener(this))
            requireView().findViewById<AppCompatTextView>(R.id.toolbar_layout_title).text = settings.getStringValue(R.string.profile_fan)
            toolbar_content_view.setOnToolbarMenuClickListener { ShareMenuPresenter(this).invoke() }

            // Wires the post view's callbacks, then shows its empty state until posts arrive.
            detailsPostView.postActionHandler = postActionHandler
            // The result is cast to Boolean, so the check must return a Boolean or the cast
            // throws.
            detailsPostView.checkApplauseFunctionalAvailable = { EditStateCheck(this@ProfileDetailsFragment).invoke() as Boolean }
            detailsPostView.placeholderButtonClickListener = { ProfileRefresh(this).invoke() }
            detailsPostView.seeAllClickListener = { TabStateReset(this).invoke() }
            detailsPostView.showEmptyPost()

            // The own profile gets the edit button. Another user's profile gets follow and message
            // buttons, and its create-post view is hidden.
            if (profileType == 0) {
                setupEditButton()
            } else {
                detailsEditBtn.isVisible = false
                detailsFollowBtn.isVisible = true
                detailsFollowBtn.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), R.color.white))
                profileSomethingNew.isVisible = false
                detailsFollowBtn.textOff = settings.getStringValue(R.string.follow)
                // The checked state has no label, so only the unchecked state shows the follow
                // text.
                detailsFollowBtn.textOn = ""
                detailsFollowBtn.setOnClickListener(ProfileDetailsClickListener(this, 3))
                detailsMessageBtn.setOnClickListener(ProfileDetailsClickListener(this, 4))
                detailsFollowBtn.setOnCheckedChangeListener(ToggleCheckListener(this@ProfileDetailsFragment))
            }
            detailsTracksRv.adapter = trackAdapter
            detailsApplauseBtn.isVisible = false

            // Each carousel hosts its list under the same inner id, so each adapter is attached by
            // looking that id up inside its own carousel.
            detailsAlbumForSaleCarousel.findViewById<RecyclerView>(R.id.view_profile_carousel_rv).adapter = albumForSaleAdapter
            detailsPledgedCampaignsCarousel.findViewById<RecyclerView>(R.id.view_profile_carousel_rv).adapter = pledgedCampaignsAdapter
            detailsPledgedAlbumsCarousel.findViewById<RecyclerView>(R.id.view_profile_carousel_rv).adapter = pledgedAlbumsAdapter
            detailsAcCarousel.findViewById<RecyclerView>(R.id.view_profile_carousel_rv).adapter = acCarouselAdapter
            // Init image skeleton view images
            profile_header_image_skeleton.setImageAndSize("", "", UserImageView.ImageSize.X375)

            profileSomethingNew.bindActions(settings, { ProfileUpdateAction(this).invoke() }, { GalleryNavigation(this).invoke() })
            /** Clicks **/
            detailsAboutView.findViewById<LinearLayout>(R.id.view_see_all_container).setOnClickListener(ProfileDetailsClickListener(this, 0))
            detailsFollowersBtn.setOnClickListener(ProfileDetailsClickListener(this, 1))
            detailsFollowingBtn.setOnClickListener(ProfileDetailsClickListener(this, 2))


            // Each carousel gets two actions: one for its empty-state button and one for its
            // see-all link.
            detailsAlbumForSaleCarousel.apply {
                setNoContentButtonActionListener(AlbumsDiscoveryNavigation(this@ProfileDetailsFragment))
                bindSeeAll(settings, AlbumsNavigation(this@ProfileDetailsFragment))
            }
            detailsPledgedCampaignsCarousel.apply {
                setNoContentButtonActionListener(ConcertsDiscoveryNavigation(this@ProfileDetailsFragment))
                bindSeeAll(settings, TabStateToggle(this@ProfileDetailsFragment))
            }
            detailsPledgedAlbumsCarousel.apply {
                setNoContentButtonActionListener(CfAlbumsDiscoveryNavigation(this@ProfileDetailsFragment))
                bindSeeAll(settings, TabStateToggleAlt(this@ProfileDetailsFragment))
            }
            detailsAcCarousel.apply {
                setNoContentButtonActionListener(ArtistsDiscoveryNavigation(this@ProfileDetailsFragment))
                bindSeeAll(settings, TabStateAdvance(this@ProfileDetailsFragment))
            }
            // The empty-tracks texts are resolved from resource ids held by the view, through the
            // same string provider as the rest of the screen.
            detailsEmptyTracksContainer.findViewById<AppCompatTextView>(R.id.view_no_content_header).text = settings.getStringValue(detailsEmptyTracksContainer.headerTextRes)
            detailsEmptyTracksContainer.findViewById<AppCompatTextView>(R.id.view_no_content_description).text = settings.getStringValue(detailsEmptyTracksContainer.descriptionTextRes)
            detailsEmptyTracksContainer.findViewById<MaterialButton>(R.id.view_no_content_button).text = settings.getStringValue(detailsEmptyTracksContainer.buttonTextRes)
            detailsEmptyTracksContainer.setNoContentButtonAction(ChartsDiscoveryNavigation(this))

            // Set last, so a failure during setup leaves the flag false.
            viewInitialized = true
        } else {
            // On return with the cached view, the screen resets to the top with the app bar
            // expanded.
            profileDetailsAppbar.setExpanded(true)
            fanHomeNsv.smoothScrollTo(0, 0)
        }


    }

    /**
     * Used only for the own profile, where the edit button replaces the follow and message
     * controls.
     */
    fun setupEditButton() {
        detailsEditBtn.isVisible = true
        detailsFollowBtn.isVisible = false
        detailsMessageBtn.isVisible = false
        detailsEditBtn.text = settings.getStringValue(R.string.profile_edit)
        detailsEditBtn.setOnClickListener(ProfileDetailsClickListener(this, 5))
    }

    /**
     * The colors are read here because a context is first available at attach, before onCreate and
     * any view setup.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        toolbarContentColor = ContextCompat.getColor(requireContext(), R.color.white)
        blackColor = ContextCompat.getColor(requireContext(), R.color.black)
        ContextCompat.getColor(requireContext(), R.color.transparent)
    }

    /**
     * Missing arguments read as 0 and null, which selects the own profile.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            profileType = bundle.getInt("arg_profile_type")
            otherProfileId = bundle.getInt("arg_other_profile_id")
            otherProfileAlias = bundle.getString("arg_other_profile_alias")
        }
        contentType = if (profileType == 0) 1 else 3
    }

    /**
     * Returns the cached view when one exists, detaching it from its old parent first. A view
     * still attached to a parent cannot be added to a new container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = cachedView
        if (view == null) {
            cachedView = super.onCreateView(inflater, container, savedInstanceState)
        }
        else {
            (view.parent as? ViewGroup)?.removeView(view)
        }
        return cachedView
    }

    /**
     * Drops the refresh helper when the view lifecycle ends; cachedView is kept for reuse.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        refreshAppBarHelper = null
    }

    /**
     * Compares the switcher's current child with the skeleton's id.
     */
    fun isContentSkeletonShown() = fanHomeContentSwitcher.currentView.id == R.id.fanHomeContentSkeleton

    /**
     * showNext cycles through each switcher's children, so a second call with two children would
     * bring the skeletons back; isContentSkeletonShown lets a caller check first. The header and
     * content switchers move together.
     */
    fun hideContentSkeleton() {
        fanHomeContentSwitcher.showNext()
        fanHomeHeaderSwitcher.showNext()
    }

    /**
     * Sends the bound user's id, title, display name and join date with the content type, so
     * userData must be bound first.
     */
    fun openProfilePager(tabNumber: Int) {
        findNavController().navigate(
            R.id.action_profileDetailsFragment_to_profilePagerFragment,
            Bundle().apply {
                putString("arg_title", title)
                putInt("arg_type", contentType)
                putInt("arg_tab_number", tabNumber)
                putInt("arg_profile_id", userData.id)
                putString("arg_profile_name", getDisplayName())
                putString("arg_profile_joined_date", getJoinedDate())
            },
            null
        )
    }

    companion object {
        /**
         * The keys match the ones onCreate reads. The alias is written only when it is non-null,
         * so the receiver sees a missing alias as null.
         */
        fun buildArguments(profileType: Int = 0, otherProfileId: Int = 0, otherProfileAlias: String? = null) = Bundle().apply {
            putInt("arg_profile_type", profileType)
            putInt("arg_other_profile_id", otherProfileId)
            otherProfileAlias?.let { alias -> putString("arg_other_profile_alias", alias) }
        }

        /**
         * Opens content creation with the bound user's id, so the fragment's user data must
         * already be loaded.
         */
        @JvmStatic
        fun navigateToCreation(fragment: ProfileDetailsFragment) {
            fragment.findNavController().navigate(
                R.id.action_to_creationFragment,
                CreationFragment.buildArguments(
                    0L,
                    fragment.userData.id,
                    true,
                    false
                ),
                null
            )
        }
    }
}
