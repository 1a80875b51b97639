/*
 * Routes LiveData emissions for the artist club home screen into its fragment, with one observer
 * per stream and the caseId fixed at construction choosing the branch in onChanged. The branches
 * cover a load error, a follow event, the loading skeleton, the club details, three carousels, the
 * play button's enabled state and icon, and the latest post. They share state only through fields
 * of the fragment: the club branch stores alraLioInfo and alraLioId and clears
 * joinDialogRequested, and the follow branch reads alraLioInfo. So a follow is only logged after a
 * club has arrived. Views are looked up by id from the fragment's root view on each access, never
 * cached.
 */
package app.valrivo;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics3.ArtistAnalyticsTracker;
import app.analytics3.FollowArtistEvent;
import app.refresh.SwipeRefreshHelper;
import app.band.AlraLio;
import app.feed3.ErrorData;
import app.image.ImageLoadHelper;
import app.membership.AlertDialogHelper;
import app.membership.MembershipDialogs;
import app.model.ArtistType;
import app.model.DetailsTab;
import app.model.ImageDataModel;
import app.model.PostContent;
import app.model.ViewExtensionsKt;
import app.profile.CFAlbumAdapter;
import app.profile.CFConcertAdapter;
import app.profile.ProfileAlbumAdapter;
import app.profile.details.ProfileDetailsMapper;
import app.strings.StringProvider;
import app.ui2.ViewUtils;
import androidx.lifecycle.Observer;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torvevo.show4me.R;
import com.torvevo.show4me.alralio.client.home.AlraLioHomeFragment;
import com.torvevo.show4me.common.client.views.UserImageView;
import com.torvevo.show4me.common.client.views.progress.ProgressImageView;
import com.torvevo.show4me.interaction.client.InteractionViewModel;
import com.torvevo.show4me.profile.client.general.custom.UserCarousel;
import com.torvevo.show4me.profile.client.general.custom.view.ProfilePostView;
import com.torvevo.show4me.profile.client.general.custom.view.UserAboutView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Observer for the artist club home screen; {@code caseId} selects which live data it handles.
 */
public final class AlraLioHomeObserver implements Observer {
    /**
     * Selects the switch branch in onChanged. Values 0 to 9 each handle one stream, and anything else
     * shows the missing content dialog.
     */
    public final int caseId;
    /**
     * Fragment whose views, fields and helpers every branch reads or writes; the same instance
     * serves all streams that share this fragment.
     */
    public final AlraLioHomeFragment fragment;

    /**
     * The emitted value arrives untyped and each branch casts it to what its stream carries. Every
     * branch ends in return, so no branch runs into the next one.
     */
    @Override
    public final void onChanged(Object value) {
        // Each branch re-reads this.fragment into a local rather than holding state of its own, so
        // one observer class can serve any number of streams.
        switch (caseId) {
            case 0: {
                AlraLioHomeFragment homeFragment = this.fragment;
                // A null error is allowed here and leads to the generic message below.
                ErrorData error = (ErrorData) value;
                SwipeRefreshHelper appBarController = homeFragment.appBarController;
                // The helper is optional on the fragment and is skipped when not yet set; the club
                // branch schedules the same refresh when data arrives.
                if (appBarController != null) {
                    appBarController.scheduleRefresh();
                }
                Context context = homeFragment.requireContext();
                // Logs a fixed key and location text to the crash reporter before the dialog is
                // shown, so each error emission leaves one log entry.
                ViewExtensionsKt.logCrashlyticsError("ac_error_dialog", "AlraLioHomeFragment. observeLoadAlraLioError");
                // The helper is dismissed before show is called on it with the new title and text.
                homeFragment.refreshController.dismiss();
                AlertDialogHelper refreshController = homeFragment.refreshController;
                String title = homeFragment.getSettings().getStringValue(R.string.common_error_message);
                String message;
                if (error == null) {
                    message = null;
                } else {
                    message = error.message;
                }
                // Falls back to the common error string when the error or its message is null; in
                // that case title and body are the same text.
                String text = message == null ? homeFragment.getSettings().getStringValue(R.string.common_error_message) : message;
                refreshController.show(title, text, context);
                return;
            }
            case 1: {
                AlraLioHomeFragment homeFragment = this.fragment;
                // The emitted value is ignored; the club comes from the fragment field that the
                // club-details branch fills.
                AlraLio alraLio = homeFragment.alraLioInfo;
                // Before any club has been delivered the field is null and nothing is logged.
                if (alraLio != null) {
                    (homeFragment.getProfileService()).logEvent(new FollowArtistEvent(alraLio));
                }
                return;
            }
            case 2: {
                AlraLioHomeFragment homeFragment = this.fragment;
                Boolean loading = (Boolean) value;
                // True swaps the content for the skeleton placeholder; false reveals the wrapper
                // and content views, then hides the skeleton.
                if (loading) {
                    homeFragment.showSkeleton();
                } else {
                    // getView is read again for each lookup; when it returns null the lookup
                    // yields null, which is handed to ViewUtils.setVisible as is.
                    View root = homeFragment.getView();
                    View contentWrapper = root == null ? null : root.findViewById(R.id.contentWrapperLl);
                    ViewUtils.setVisible(contentWrapper, true);
                    root = homeFragment.getView();
                    View content = root == null ? null : root.findViewById(R.id.alraLioContent);
                    ViewUtils.setVisible(content, true);
                    homeFragment.hideSkeleton();
                    homeFragment.hideSkeleton();
                }
                return;
            }
            case 3: {
                AlraLioHomeFragment homeFragment = this.fragment;
                AlraLio club = (AlraLio) value;
                // A null club emission is ignored entirely: no fields change, no navigation
                // happens and the join dialog request stays pending.
                if (club != null) {
                    SwipeRefreshHelper appBarController = homeFragment.appBarController;
                    if (appBarController != null) {
                        appBarController.scheduleRefresh();
                    }
                    Integer clubId = club.id;
                    // A missing id is stored as 0, so alraLioId is always a plain int once a club
                    // has arrived.
                    homeFragment.alraLioId = clubId == null ? 0 : clubId.intValue();
                    // Stored before the views are filled, because the about, post and details
                    // steps below read the club back from this field.
                    homeFragment.alraLioInfo = club;
                    View root = homeFragment.getView();
                    // The join progress indicator is hidden and the joined image's progress state
                    // cleared, ending any join request that was still showing progress.
                    View joinProgress = root == null ? null : root.findViewById(R.id.joinPb);
                    ViewUtils.setVisible(joinProgress, false);
                    root = homeFragment.getView();
                    ((ProgressImageView) (root == null ? null : root.findViewById(R.id.alraLioImageJoinedIv)))
                            .setProgress(false);
                    // Set to Unit once the views below have been filled; the null check after the
                    // block relies on it.
                    Object result = null;
                    AlraLio info = homeFragment.alraLioInfo;
                    if (info != null) {
                        root = homeFragment.getView();
                        UserAboutView aboutView = (UserAboutView) (root == null ? null
                                : root.findViewById(R.id.alraLioAboutView));
                        String description = info.biography;
                        // Treats both null and an empty string as no biography. For example, a
                        // biography of "" gives false as the first argument to updateAbout below.
                        boolean noDescription = description == null || description.length() == 0;
                        String currentDescription = info.biography;
                        String aboutText = "";
                        // This first call passes an empty details map. When orgTypeId is present,
                        // the about view is updated again further down with the joined, location
                        // and website entries.
                        aboutView.updateAbout(!noDescription, currentDescription == null ? "" : currentDescription, kotlin.collections.MapsKt.emptyMap(), homeFragment.getSettings());
                        // Without a type id the toolbar title text is left as it was.
                        Number type = info.orgTypeId;
                        if (type != null) {
                            int typeValue = type.intValue();
                            String toolbarTitle;
                            // BAND and MUSICIAN each map to their own string resource, and any
                            // other type id leaves the toolbar title empty.
                            if (typeValue == ArtistType.BAND.getType()) {
                                toolbarTitle = homeFragment.getSettings().getStringValue(R.string.artist_club_band);
                            } else if (typeValue != ArtistType.MUSICIAN.getType()) {
                                toolbarTitle = "";
                            } else {
                                toolbarTitle = homeFragment.getSettings().getStringValue(R.string.artist_club_musician);
                            }
                            root = homeFragment.getView();
                            ((AppCompatTextView) (root == null ? null
                                    : root.findViewById(R.id.toolbar_layout_title))).setText(toolbarTitle);
                        }
                        // A null artist name becomes "", so the span offsets and click listener
                        // below always get a non-null string.
                        String name = info.artist;
                        if (name == null) {
                            name = "";
                        }
                        // Only an explicit TRUE counts as verified; null or false falls to the
                        // plain text branch.
                        if (Boolean.TRUE.equals(info.isVerified)) {
                            root = homeFragment.getView();
                            ((AppCompatTextView) (root == null ? null : root.findViewById(R.id.alraLioNameTv)))
                                    .setMovementMethod(LinkMovementMethod.getInstance());
                            root = homeFragment.getView();
                            TextView nameView = (AppCompatTextView) (root == null ? null
                                    : root.findViewById(R.id.alraLioNameTv));
                            // For the name "Nova" the text is "Nova |" (length 6), and both spans
                            // cover [5, 6), the single "|" character.
                            SpannableString nameText = new SpannableString(name + " |");
                            Context context = homeFragment.requireContext();
                            // the trailing "|" is drawn as the clickable verified badge
                            nameText.setSpan(new ImageSpan(context, R.drawable.ic_approved14, 1), name.length() + 1,
                                    name.length() + 2, 0);
                            // The click span covers the same single character as the badge image,
                            // so tapping the badge triggers the fragment's verified handling.
                            nameText.setSpan(new VerifiedBadgeSpan(homeFragment), name.length() + 1, name.length() + 2, 0);
                            nameView.setText(nameText);
                        } else {
                            root = homeFragment.getView();
                            ((AppCompatTextView) (root == null ? null : root.findViewById(R.id.alraLioNameTv)))
                                    .setText(name);
                        }
                        // The avatar is only loaded when both the image model and its data string
                        // exist; otherwise the menu and toolbar images keep their previous
                        // content.
                        ImageDataModel avatar = info.avatar;
                        if (avatar != null) {
                            String avatarUrl = avatar.data;
                            if (avatarUrl != null) {
                                ImageLoadHelper.ImageSize size = ImageLoadHelper.ImageSize.S_128;
                                Integer height = avatar.height;
                                // Missing height or width is passed as 0 to the loader.
                                int avatarHeight = height == null ? 0 : height.intValue();
                                Integer width = info.avatar.width;
                                int avatarWidth = width == null ? 0 : width.intValue();
                                root = homeFragment.getView();
                                View menuImage = root == null ? null : root.findViewById(R.id.alraLioMenuIv);
                                // The same avatar URL fills both the menu image at size S_128 and
                                // the collapsing toolbar image at M40, with the name passed
                                // alongside in the second call.
                                UserImageView.loadImage((UserImageView) menuImage, avatarUrl, size, avatarWidth, avatarHeight, false, 16);
                                root = homeFragment.getView();
                                ((UserImageView) (root == null ? null
                                        : root.findViewById(R.id.toolbar_layout_image)))
                                        .setImageAndSize(avatarUrl, name, UserImageView.ImageSize.M40);
                            }
                        }
                        ImageDataModel cover = info.cover;
                        if (cover != null) {
                            String coverUrl = cover.data;
                            if (coverUrl != null) {
                                root = homeFragment.getView();
                                View coverImage = root == null ? null : root.findViewById(R.id.alraLioHomeCollapsingCoverIv);
                                // Unlike the avatar, the cover is requested at MAX_SIZE with zero
                                // width and height.
                                UserImageView.loadImage((UserImageView) coverImage, coverUrl, ImageLoadHelper.ImageSize.MAX_SIZE, 0, 0, true, 12);
                            }
                        }
                        // Listening, applause and follower counts are set straight from the club
                        // model with no formatting here.
                        root = homeFragment.getView();
                        ((AppCompatTextView) (root == null ? null
                                : root.findViewById(R.id.alraLioListeningTv))).setText(info.listeningsCount);
                        root = homeFragment.getView();
                        ((AppCompatTextView) (root == null ? null : root.findViewById(R.id.alraLioApplauseTv)))
                                .setText(info.totalApplause);
                        root = homeFragment.getView();
                        ((AppCompatTextView) (root == null ? null : root.findViewById(R.id.alraLioFansTv)))
                                .setText(info.followersCount);
                        // Tapping the fans count hands the fragment and the already null-safe name
                        // to ClickDispatcher.
                        root = homeFragment.getView();
                        ((AppCompatTextView) (root == null ? null : root.findViewById(R.id.alraLioFansTv)))
                                .setOnClickListener(new ClickDispatcher(homeFragment, name));
                        // Null premium and follow flags both count as false before the action
                        // buttons are chosen.
                        Boolean premiumValue = info.isPremiumMember;
                        boolean premium;
                        if (premiumValue == null) {
                            premium = false;
                        } else {
                            premium = premiumValue;
                        }
                        Boolean joinedValue = info.isFollow;
                        boolean joined;
                        if (joinedValue == null) {
                            joined = false;
                        } else {
                            joined = joinedValue;
                        }
                        // Exactly one of three layouts applies: premium shows only the premium
                        // icon; joined but not premium shows the go-premium button plus the joined
                        // icon; not joined shows the join button. Each sets a different code (5,
                        // 6, 7 or 8) on its HomeClickListener.
                        if (premium) {
                            root = homeFragment.getView();
                            ViewUtils.setVisible(root == null ? null : root.findViewById(R.id.alraLioActionBtn), false);
                            root = homeFragment.getView();
                            ViewUtils.setVisible(root == null ? null : root.findViewById(R.id.alraLioImageJoinedIv), false);
                            root = homeFragment.getView();
                            ViewUtils.setVisible(root == null ? null : root.findViewById(R.id.alraLioImagePremiumIv), true);
                            root = homeFragment.getView();
                            ((AppCompatImageView) (root == null ? null
                                    : root.findViewById(R.id.alraLioImagePremiumIv)))
                                    .setOnClickListener(new HomeClickListener(homeFragment, 5));
                        } else if (joined && !premium) {
                            // The joined-but-not-premium layout: the premium icon is hidden, the
                            // action button is relabelled to go premium, and the joined icon is
                            // shown with its own listener.
                            root = homeFragment.getView();
                            ViewUtils.setVisible(root == null ? null : root.findViewById(R.id.alraLioImagePremiumIv), false);
                            root = homeFragment.getView();
                            ViewUtils.setVisible(root == null ? null : root.findViewById(R.id.alraLioActionBtn), true);
                            root = homeFragment.getView();
                            ((AppCompatButton) (root == null ? null
                                    : root.findViewById(R.id.alraLioActionBtn)))
                                    .setText(homeFragment.getSettings().getStringValue(R.string.profile_go_premium));
                            root = homeFragment.getView();
                            ((AppCompatButton) (root == null ? null
                                    : root.findViewById(R.id.alraLioActionBtn)))
                                    .setOnClickListener(new HomeClickListener(homeFragment, 6));
                            root = homeFragment.getView();
                            ViewUtils.setVisible(root == null ? null : root.findViewById(R.id.alraLioImageJoinedIv), true);
                            root = homeFragment.getView();
                            ((ProgressImageView) (root == null ? null
                                    : root.findViewById(R.id.alraLioImageJoinedIv)))
                                    .setOnClickListener(new HomeClickListener(homeFragment, 7));
                        } else if (!joined) {
                            // The not-joined layout hides both icons and reuses the same action
                            // button with the join label.
                            root = homeFragment.getView();
                            ViewUtils.setVisible(root == null ? null : root.findViewById(R.id.alraLioImagePremiumIv), false);
                            root = homeFragment.getView();
                            ViewUtils.setVisible(root == null ? null : root.findViewById(R.id.alraLioImageJoinedIv), false);
                            root = homeFragment.getView();
                            ViewUtils.setVisible(root == null ? null : root.findViewById(R.id.alraLioActionBtn), true);
                            root = homeFragment.getView();
                            ((AppCompatButton) (root == null ? null
                                    : root.findViewById(R.id.alraLioActionBtn)))
                                    .setText(homeFragment.getSettings().getStringValue(R.string.artist_club_join));
                            root = homeFragment.getView();
                            ((AppCompatButton) (root == null ? null
                                    : root.findViewById(R.id.alraLioActionBtn)))
                                    .setOnClickListener(new HomeClickListener(homeFragment, 8));
                        }
                        // The empty-post placeholder is prepared with the club name and joined
                        // date on every club emission, independent of whether a post arrives
                        // later.
                        root = homeFragment.getView();
                        ProfilePostView postView = (ProfilePostView) (root == null ? null
                                : root.findViewById(R.id.alraLioPostView));
                        StringProvider settings = homeFragment.getSettings();
                        AlraLio currentClub = homeFragment.alraLioInfo;
                        String clubName;
                        // Name is read again from alraLioInfo here, with null mapped to empty.
                        if (currentClub == null || (clubName = currentClub.artist) == null) {
                            clubName = "";
                        }
                        // The joined date text comes from the fragment, which may itself read the
                        // club stored above.
                        postView.setEmptyPostInfo(settings, clubName, homeFragment.getJoinedDateText());
                        AlraLio detailsClub = homeFragment.alraLioInfo;
                        // A LinkedHashMap keeps the rows in the order they are put: joined,
                        // location, website.
                        Map details = new LinkedHashMap<>();
                        // The details rows are only built when the club has a type id, since the
                        // mapper is constructed with an ArtistType derived from it.
                        if ((detailsClub == null ? null : detailsClub.orgTypeId) != null) {
                            ArtistType artistType = ArtistType.Companion.fromType(detailsClub.orgTypeId);
                            Context context = homeFragment.requireContext();
                            StringProvider strings = homeFragment.getSettings();
                            ProfileDetailsMapper mapper = new ProfileDetailsMapper(context, artistType, strings);
                            String joinedKey = homeFragment.getSettings().getStringValue(R.string.profile_joined);
                            String locationKey = homeFragment.getSettings().getStringValue(R.string.profile_location);
                            String websiteKey = homeFragment.getSettings().getStringValue(R.string.profile_website);
                            // The mapper first turns the club into a display map, then into
                            // spannable rows. Only the three keys below are copied out, and a key
                            // the mapper did not produce is stored with a null value.
                            LinkedHashMap allDetails = (LinkedHashMap) mapper.buildSpannableMap(mapper.toDisplayMap(detailsClub), false, false);
                            details.put(joinedKey, allDetails.get(joinedKey));
                            details.put(locationKey, allDetails.get(locationKey));
                            details.put(websiteKey, allDetails.get(websiteKey));
                            // aboutText starts as "" and only takes the biography when it is
                            // non-null, so the visibility flag below is false for both null and
                            // empty.
                            String about = detailsClub.biography;
                            if (about != null) {
                                aboutText = about;
                            }
                            // This second updateAbout replaces the first call's empty map with the
                            // three details rows.
                            root = homeFragment.getView();
                            ((UserAboutView) (root == null ? null
                                    : root.findViewById(R.id.alraLioAboutView)))
                                    .updateAbout(aboutText.length() > 0, aboutText, details, homeFragment.getSettings());
                        }
                        // Marks that alraLioInfo was non-null and the views were filled, so the
                        // navigation below is skipped.
                        result = kotlin.Unit.INSTANCE;
                    }
                    // Result stays null only when alraLioInfo read back as null at the start of
                    // this block. In that case none of the views above are filled, and i() is
                    // called on the controller from NavHostFragment.findNavController instead.
                    if (result == null) {
                        // navigateUp leaves this screen for the previous destination of the
                        // fragment's NavController.
                        NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(homeFragment);
                        controller.navigateUp();
                    }
                    // A join dialog requested before the club loaded is shown once its data is
                    // known, and the flag is cleared afterwards even when no join dialog is
                    // available, so later club emissions do not show it again.
                    if (homeFragment.joinDialogRequested) {
                        MembershipDialogs joinDialog = homeFragment.getJoinDialog();
                        if (joinDialog != null) {
                            // The three callbacks wrap the fragment so the dialog can trigger a
                            // refresh, toggle loading and run the fragment's null check.
                            joinDialog.showJoinArtistDialog(new HomeRefreshLambda(homeFragment), new HomeSetLoadingLambda(homeFragment), new HomeNullCheckLambda(homeFragment));
                        }
                        homeFragment.joinDialogRequested = false;
                    }
                }
                return;
            }
            case 4: {
                AlraLioHomeFragment homeFragment = this.fragment;
                List list = (List) value;
                if (list != null) {
                    // Item width is 54 percent of the system display width, cast down to an int.
                    // For example, 1080 px gives 583.2, stored as 583.
                    Integer itemWidth = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.54);
                    StringProvider settings = homeFragment.getSettings();
                    // Follow changes from album items go back to the fragment through this
                    // handler.
                    HomeFollowChangeHandler followHandler = new HomeFollowChangeHandler(homeFragment);
                    // A new adapter is created and attached on each non-null emission, so the
                    // carousel never keeps items from an earlier list.
                    androidx.recyclerview.widget.ListAdapter adapter = new ProfileAlbumAdapter(null, itemWidth, settings, followHandler);
                    View root = homeFragment.getView();
                    ((UserCarousel) (root == null ? null : root.findViewById(R.id.alraLioDiscographyCarousel)))
                            .setTitleText(homeFragment.getSettings().getStringValue(R.string.artist_club_discography));
                    root = homeFragment.getView();
                    ((RecyclerView) ((UserCarousel) (root == null ? null
                            : root.findViewById(R.id.alraLioDiscographyCarousel)))
                            .findViewById(R.id.view_profile_carousel_rv)).setAdapter(adapter);
                    adapter.submitList(list, null);
                }
                // Visibility is set even when the list is null: null or empty hides the
                // discography carousel and any other list shows it. A null list leaves the
                // previous adapter in place, hidden.
                View carousel = null;
                View root = homeFragment.getView();
                if (root != null) {
                    carousel = root.findViewById(R.id.alraLioDiscographyCarousel);
                }
                ViewUtils.setVisible(carousel, !(list == null || list.isEmpty()));
                return;
            }
            case 5: {
                Fragment host = this.fragment;
                Boolean enabled = (Boolean) value;
                View root = host.getView();
                ImageButton button = (FloatingActionButton) (root != null ? root.findViewById(R.id.playBtn) : null);
                // A null value disables the play button.
                button.setEnabled(enabled == null ? false : enabled);
                return;
            }
            case 6: {
                Fragment host = this.fragment;
                Boolean isPlaying = (Boolean) value;
                View root = host.getView();
                FloatingActionButton button = (FloatingActionButton) (root != null
                        ? root.findViewById(R.id.playBtn) : null);
                // Playing shows the pause icon and not playing shows the play icon.
                button.setImageResource(isPlaying.booleanValue() ? R.drawable.ic_pause : R.drawable.ic_play);
                return;
            }
            case 7: {
                AlraLioHomeFragment homeFragment = this.fragment;
                PostContent.PostModel post = (PostContent.PostModel) value;
                // Without a post, the placeholder prepared by the club branch is shown instead.
                if (post == null) {
                    View root = homeFragment.getView();
                    ((ProfilePostView) (root == null ? null : root.findViewById(R.id.alraLioPostView))).showEmptyPost();
                } else {
                    View root = homeFragment.getView();
                    ((ProfilePostView) (root == null ? null : root.findViewById(R.id.alraLioPostView)))
                            .setPost(post);
                    root = homeFragment.getView();
                    ((ProfilePostView) (root == null ? null : root.findViewById(R.id.alraLioPostView)))
                            .showPosts(homeFragment.getSettings());
                    // The post is also published to the interaction view model, both as its
                    // current post and through openedPost, so observers of that LiveData receive
                    // it.
                    InteractionViewModel viewModel = homeFragment.getInteractionViewModel();
                    viewModel.currentPost = post;
                    viewModel.openedPost.setValue(post);
                }
                // The post view is made visible in both cases, whether it shows a post or the
                // empty placeholder.
                View postView = null;
                View root = homeFragment.getView();
                if (root != null) {
                    postView = root.findViewById(R.id.alraLioPostView);
                }
                ViewUtils.setVisible(postView, true);
                return;
            }
            case 8: {
                AlraLioHomeFragment homeFragment = this.fragment;
                List list = (List) value;
                if (list != null) {
                    // Campaign cards are wider, at 72 percent of the display width; 1080 px gives
                    // 777.6, stored as 777.
                    Integer itemWidth = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.72);
                    DetailsTab detailsTab = DetailsTab.CONTENT_DETAILS;
                    StringProvider settings = homeFragment.getSettings();
                    // Unlike the discography and crowdfunding album carousels, no title is set for
                    // the campaigns carousel here.
                    androidx.recyclerview.widget.ListAdapter adapter = new CFConcertAdapter(null, itemWidth, detailsTab, settings);
                    View root = homeFragment.getView();
                    ((RecyclerView) ((UserCarousel) (root == null ? null
                            : root.findViewById(R.id.alraLioCampaignsCarousel)))
                            .findViewById(R.id.view_profile_carousel_rv)).setAdapter(adapter);
                    adapter.submitList(list, null);
                }
                View carousel = null;
                View root = homeFragment.getView();
                if (root != null) {
                    carousel = root.findViewById(R.id.alraLioCampaignsCarousel);
                }
                // Null or empty hides the campaigns carousel, and any other list shows it.
                ViewUtils.setVisible(carousel, !(list == null || list.isEmpty()));
                return;
            }
            case 9: {
                AlraLioHomeFragment homeFragment = this.fragment;
                List list = (List) value;
                if (list != null) {
                    // Same 54 percent width as the discography carousel, with CFAlbumAdapter and a
                    // title for crowdfunding albums.
                    Integer itemWidth = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.54);
                    DetailsTab detailsTab = DetailsTab.CONTENT_DETAILS;
                    StringProvider settings = homeFragment.getSettings();
                    androidx.recyclerview.widget.ListAdapter adapter = new CFAlbumAdapter(null, itemWidth, detailsTab, settings);
                    View root = homeFragment.getView();
                    ((UserCarousel) (root == null ? null : root.findViewById(R.id.alraLioCfAlbumsCarousel)))
                            .setTitleText(homeFragment.getSettings().getStringValue(R.string.artist_club_cf_albums));
                    root = homeFragment.getView();
                    ((RecyclerView) ((UserCarousel) (root == null ? null
                            : root.findViewById(R.id.alraLioCfAlbumsCarousel)))
                            .findViewById(R.id.view_profile_carousel_rv)).setAdapter(adapter);
                    adapter.submitList(list, null);
                }
                View carousel = null;
                View root = homeFragment.getView();
                if (root != null) {
                    carousel = root.findViewById(R.id.alraLioCfAlbumsCarousel);
                }
                // Null or empty hides the crowdfunding album carousel, and any other list shows
                // it.
                ViewUtils.setVisible(carousel, !(list == null || list.isEmpty()));
                return;
            }
            // Any caseId outside 0 to 9 shows the missed-content dialog whenever its stream emits,
            // and the value is ignored.
            default: {
                AlraLioHomeFragment homeFragment = this.fragment;
                AlertDialogHelper refreshController = homeFragment.refreshController;
                String title = homeFragment.getSettings().getStringValue(R.string.error_missed_content_title);
                String message = homeFragment.getSettings().getStringValue(R.string.error_missed_content_message);
                Context context = homeFragment.requireContext();
                refreshController.show(title, message, context);
                return;
            }
        }
    }

    /**
     * caseId is final, so the branch an observer runs cannot change after construction; observing
     * several streams needs one instance per caseId.
     */
    public AlraLioHomeObserver(AlraLioHomeFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }
}
