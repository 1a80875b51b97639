/*
 * Routes each LiveData value observed by a ProfileDetailsFragment to one of sixteen handlers
 * (cases 0 to 14 plus default), chosen by the classId fixed at construction. Every handler casts
 * the event to the type it expects and then reads and writes the fragment's own state: views it
 * looks up by id on each access, list adapters, profileType, otherProfileId, userData and the
 * optional refresh helper. The handlers show error dialogs and info messages, toggle the follow
 * button, fill the carousels, the track list and the post view, switch loading skeletons on and
 * off, and log one analytics event. Most handlers look views up through fragment.getView() and
 * null-check them, so they can only run while the fragment's view exists. Cases 7 and 8 share
 * otherProfileId, and cases 13 and 9 share the carousel's stored skeleton screen, so the order of
 * those events matters.
 */
package app.profile;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.torvevo.show4me.R;
import com.torvevo.show4me.common.sdk.UserData;
import com.torvevo.show4me.profile.client.general.custom.UserCarousel;
import com.torvevo.show4me.profile.client.general.custom.view.ProfilePostView;
import com.torvevo.show4me.profile.client.general.details.ProfileDetailsFragment;

import app.membership.AlertDialogHelper;
import app.feed3.Message2;
import app.refresh.InfoView;
import app.refresh.SwipeRefreshHelper;
import app.ui2.ViewUtils;
import loading.SkeletonViews;
import app.model.PostContent;
import app.model.ViewExtensionsKt;
import app.analytics4.ProfileAnalyticsManager;
import app.analytics4.AddTrackToLibraryEvent;
import app.feed.TrackListAdapter;
import app.artist.list.ArtistListAdapter;
import kotlin.Unit;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.SkeletonScreen;
import util.NullChecks;
import kotlin.collections.CollectionsKt;

import androidx.lifecycle.Observer;

import java.util.Collection;
import java.util.List;

/**
 * One instance is registered per observed value, each with its own classId. The same fragment
 * reference is shared by all of them.
 */
public final class ProfileDetailsObserver implements Observer {
    // Selects which of the fragment's observed values this instance handles.
    public final int classId;
    /**
     * The fragment whose views, adapters and fields every handler reads and changes. It is set
     * once in the constructor.
     */
    public final ProfileDetailsFragment fragment;

    /**
     * The cast in each case must match the type of the LiveData that the observer is registered
     * on, or a ClassCastException is thrown. Any classId outside 0 to 14 falls through to the
     * default branch, which expects a String.
     */
    @Override // c1.Observer
    public final void onChanged(Object event) {
        switch (this.classId) {
            // Error handler: it reschedules the refresh and shows a dialog whose title is the
            // generic error text.
            case 0:
                ProfileDetailsFragment fragment = this.fragment;
                Message2 message = (Message2) event;
                ProfileDetailsFragment.Companion companion = ProfileDetailsFragment.Companion;
                NullChecks.checkParameterNotNull(fragment, "this$0");
                // The refresh helper is nullable, so the reschedule is skipped when it has not
                // been set.
                SwipeRefreshHelper swipeRefreshHelper = fragment.refreshAppBarHelper;
                if (swipeRefreshHelper != null) {
                    swipeRefreshHelper.scheduleRefresh();
                }
                // requireContext throws IllegalStateException if the fragment is not attached, so
                // the dialog is only attempted while it is attached.
                Context requireContext = fragment.requireContext();
                AlertDialogHelper alertDialogHelper = fragment.pullRefreshHandler;
                // The body falls back to the title text when the message or its text is null. A
                // null event therefore gives a dialog whose title and body are both the generic
                // error string.
                String title = fragment.getSettings().getStringValue(R.string.common_error_message);
                String text = message != null ? message.message : null;
                if (text == null) {
                    text = fragment.getSettings().getStringValue(R.string.common_error_message);
                }
                NullChecks.checkExpressionNotNull(requireContext, "this");
                alertDialogHelper.show(title, text, requireContext);
                return;
            // Shows a message as an info view over the container. A null event is ignored.
            case 1:
                Fragment fragment2 = this.fragment;
                Message2 message2 = (Message2) event;
                ProfileDetailsFragment.Companion companion2 = ProfileDetailsFragment.Companion;
                NullChecks.checkParameterNotNull(fragment2, "this$0");
                if (message2 != null) {
                    // Only MessageType.ERROR gets the error snack style. Every other type gets the
                    // bottom info style.
                    InfoView.InfoType error = message2.messageType == Message2.MessageType.ERROR ? InfoView.ErrorSnackType.instance : InfoView.BottomInfoType.instance;
                    InfoView infoView = InfoView.instance;
                    View view = fragment2.getView();
                    // The container is looked up under the fragment's root view. If the view is
                    // gone, the lookup yields null and the not-null check fails.
                    View containerCl = view != null ? view.findViewById(R.id.containerCl) : null;
                    NullChecks.checkExpressionNotNull(containerCl, "containerCl");
                    InfoView.show(infoView, containerCl, message2.message, error, 0, 8);
                    return;
                }
                return;
            // Busy flag for following. True hides the follow toggle with INVISIBLE (4), which
            // keeps its layout space, and shows the progress bar. False shows the toggle with
            // VISIBLE (0) and hides the progress bar. A null event is ignored.
            case 2:
                Fragment fragment3 = this.fragment;
                Boolean bool = (Boolean) event;
                ProfileDetailsFragment.Companion companion3 = ProfileDetailsFragment.Companion;
                NullChecks.checkParameterNotNull(fragment3, "this$0");
                if (bool != null) {
                    boolean booleanValue = bool.booleanValue();
                    // The toggle is cast without a null check, so a missing view here fails with a
                    // NullPointerException on the call.
                    View view2 = fragment3.getView();
                    ((ToggleButton) (view2 == null ? null : view2.findViewById(R.id.detailsFollowBtn))).setVisibility(booleanValue ? 4 : 0);
                    View view3 = fragment3.getView();
                    View findViewById = view3 != null ? view3.findViewById(R.id.followPb) : null;
                    NullChecks.checkExpressionNotNull(findViewById, "followPb");
                    ViewUtils.setVisible(findViewById, booleanValue);
                    return;
                }
                return;
            // The Unit event carries no data. It only resyncs the toggle's checked state with
            // userData.follows.
            case 3:
                ProfileDetailsFragment fragment4 = this.fragment;
                Unit unit = (Unit) event;
                ProfileDetailsFragment.Companion companion4 = ProfileDetailsFragment.Companion;
                NullChecks.checkParameterNotNull(fragment4, "this$0");
                View view4 = fragment4.getView();
                ToggleButton toggleButton = (ToggleButton) (view4 == null ? null : view4.findViewById(R.id.detailsFollowBtn));
                UserData userData = fragment4.userData;
                // userData must already be assigned when this signal arrives. Otherwise the
                // handler ends by throwing, either from the helper or from throw null.
                if (userData != null) {
                    toggleButton.setChecked(userData.follows);
                    return;
                } else {
                    NullChecks.throwUninitializedProperty("userData");
                    throw null;
                }
            // Pledged campaigns carousel. A non-empty list shows the carousel and its divider. An
            // empty or null list shows the no-content state, visible only on the user's own
            // profile (profileType 0).
            case 4:
                ProfileDetailsFragment fragment5 = this.fragment;
                List list = (List) event;
                ProfileDetailsFragment.Companion companion5 = ProfileDetailsFragment.Companion;
                NullChecks.checkParameterNotNull(fragment5, "this$0");
                // A null list leaves the adapter's current contents untouched, but visibility is
                // still updated below.
                if (list != null) {
                    CFConcertAdapter cFConcertAdapter = fragment5.getPledgedCampaignsAdapter();
                    cFConcertAdapter.submitList(list, null);
                }
                View view5 = fragment5.getView();
                View pledgedCampaignsCarousel = view5 == null ? null : view5.findViewById(R.id.detailsPledgedCampaignsCarousel);
                NullChecks.checkExpressionNotNull(pledgedCampaignsCarousel, "detailsPledgedCampaignsCarousel");
                // This first pass sets the carousel from the list's emptiness. Each branch below
                // then sets the carousel again together with its divider.
                ViewUtils.setVisible(pledgedCampaignsCarousel, !(list == null || list.isEmpty()));
                if (list != null && !list.isEmpty()) {
                    View view6 = fragment5.getView();
                    View findViewById2 = view6 == null ? null : view6.findViewById(R.id.detailsPledgedCampaignsCarousel);
                    NullChecks.checkExpressionNotNull(findViewById2, "detailsPledgedCampaignsCarousel");
                    ViewUtils.setVisible(findViewById2, true);
                    View view7 = fragment5.getView();
                    View findViewById3 = view7 == null ? null : view7.findViewById(R.id.detailsPledgedCampaignsDivider);
                    NullChecks.checkExpressionNotNull(findViewById3, "detailsPledgedCampaignsDivider");
                    ViewUtils.setVisible(findViewById3, true);
                    View view8 = fragment5.getView();
                    ((UserCarousel) (view8 != null ? view8.findViewById(R.id.detailsPledgedCampaignsCarousel) : null)).showCarousel();
                    return;
                }
                // Empty or null list. With profileType 1, both the carousel and the divider end up
                // hidden. With profileType 0, both stay visible and show the no-content state.
                View view9 = fragment5.getView();
                View findViewById4 = view9 == null ? null : view9.findViewById(R.id.detailsPledgedCampaignsCarousel);
                NullChecks.checkExpressionNotNull(findViewById4, "detailsPledgedCampaignsCarousel");
                ViewUtils.setVisible(findViewById4, fragment5.profileType == 0);
                View view10 = fragment5.getView();
                View findViewById5 = view10 == null ? null : view10.findViewById(R.id.detailsPledgedCampaignsDivider);
                NullChecks.checkExpressionNotNull(findViewById5, "detailsPledgedCampaignsDivider");
                ViewUtils.setVisible(findViewById5, fragment5.profileType == 0);
                View view11 = fragment5.getView();
                ((UserCarousel) (view11 != null ? view11.findViewById(R.id.detailsPledgedCampaignsCarousel) : null)).showNoContent();
                return;
            // Pledged albums carousel. It follows the same rules as the campaigns carousel, but
            // without the first visibility pass.
            case 5:
                ProfileDetailsFragment fragment6 = this.fragment;
                List list2 = (List) event;
                ProfileDetailsFragment.Companion companion6 = ProfileDetailsFragment.Companion;
                NullChecks.checkParameterNotNull(fragment6, "this$0");
                if (list2 != null) {
                    CFAlbumAdapter cFAlbumAdapter = fragment6.getPledgedAlbumsAdapter();
                    cFAlbumAdapter.submitList(list2, null);
                }
                // The condition is true for both a null list and an empty one.
                if (!(list2 != null && !list2.isEmpty())) {
                    View view12 = fragment6.getView();
                    View findViewById6 = view12 == null ? null : view12.findViewById(R.id.detailsPledgedAlbumsCarousel);
                    NullChecks.checkExpressionNotNull(findViewById6, "detailsPledgedAlbumsCarousel");
                    ViewUtils.setVisible(findViewById6, fragment6.profileType == 0);
                    View view13 = fragment6.getView();
                    View findViewById7 = view13 == null ? null : view13.findViewById(R.id.detailsPledgedAlbumsDivider);
                    NullChecks.checkExpressionNotNull(findViewById7, "detailsPledgedAlbumsDivider");
                    ViewUtils.setVisible(findViewById7, fragment6.profileType == 0);
                    View view14 = fragment6.getView();
                    ((UserCarousel) (view14 != null ? view14.findViewById(R.id.detailsPledgedAlbumsCarousel) : null)).showNoContent();
                    return;
                }
                View view12 = fragment6.getView();
                View findViewById8 = view12 == null ? null : view12.findViewById(R.id.detailsPledgedAlbumsCarousel);
                NullChecks.checkExpressionNotNull(findViewById8, "detailsPledgedAlbumsCarousel");
                ViewUtils.setVisible(findViewById8, true);
                View view15 = fragment6.getView();
                View findViewById9 = view15 == null ? null : view15.findViewById(R.id.detailsPledgedAlbumsDivider);
                NullChecks.checkExpressionNotNull(findViewById9, "detailsPledgedAlbumsDivider");
                ViewUtils.setVisible(findViewById9, true);
                View view16 = fragment6.getView();
                ((UserCarousel) (view16 != null ? view16.findViewById(R.id.detailsPledgedAlbumsCarousel) : null)).showCarousel();
                return;
            // The Unit event only triggers a dialog, with fixed title and message strings for
            // missed content.
            case 6:
                ProfileDetailsFragment fragment7 = this.fragment;
                Unit unit2 = (Unit) event;
                ProfileDetailsFragment.Companion companion7 = ProfileDetailsFragment.Companion;
                NullChecks.checkParameterNotNull(fragment7, "this$0");
                AlertDialogHelper alertDialogHelper2 = fragment7.pullRefreshHandler;
                String title2 = fragment7.getSettings().getStringValue(R.string.error_missed_content_title);
                String text2 = fragment7.getSettings().getStringValue(R.string.error_missed_content_message);
                Context requireContext2 = fragment7.requireContext();
                NullChecks.checkExpressionNotNull(requireContext2, "requireContext()");
                alertDialogHelper2.show(title2, text2, requireContext2);
                return;
            // Update to the user's own data. It is applied when the fragment shows its own
            // profile, or when the data's id equals otherProfileId.
            case 7:
                ProfileDetailsFragment fragment8 = this.fragment;
                UserData userData2 = (UserData) event;
                ProfileDetailsFragment.Companion companion8 = ProfileDetailsFragment.Companion;
                NullChecks.checkParameterNotNull(fragment8, "this$0");
                // For example, with profileType 1, otherProfileId 42 and an incoming id of 42, the
                // update is accepted. With an incoming id of 7 it is dropped. A null event is
                // always dropped.
                if (userData2 != null && (fragment8.profileType == 0 || userData2.id == fragment8.otherProfileId)) {
                    SwipeRefreshHelper swipeRefreshHelper2 = fragment8.refreshAppBarHelper;
                    if (swipeRefreshHelper2 != null) {
                        swipeRefreshHelper2.scheduleRefresh();
                    }
                    // An other-profile screen that turns out to show the user's own id is switched
                    // to own mode: profileType 0, contentType 1, and the edit button set up.
                    if (fragment8.profileType != 0) {
                        fragment8.profileType = 0;
                        fragment8.contentType = 1;
                        fragment8.setupEditButton();
                    }
                    // The mode fields are updated before binding, so bindUserData runs with the
                    // new profileType and contentType.
                    fragment8.bindUserData(userData2);
                    return;
                }
                return;
            // Another user's data. It is applied only when the fragment is in other-profile mode
            // (profileType 1).
            case 8:
                ProfileDetailsFragment fragment9 = this.fragment;
                UserData userData3 = (UserData) event;
                ProfileDetailsFragment.Companion companion9 = ProfileDetailsFragment.Companion;
                NullChecks.checkParameterNotNull(fragment9, "this$0");
                if (userData3 != null && fragment9.profileType == 1) {
                    SwipeRefreshHelper swipeRefreshHelper3 = fragment9.refreshAppBarHelper;
                    if (swipeRefreshHelper3 != null) {
                        swipeRefreshHelper3.scheduleRefresh();
                    }
                    // The id is recorded so that case 7 can later recognise an own-data update for
                    // this same profile.
                    fragment9.otherProfileId = userData3.id;
                    fragment9.bindUserData(userData3);
                    return;
                }
                return;
            // Fills the carousel with id detailsAcCarousel. A null list is ignored completely, so
            // any skeleton stays on screen.
            case 9:
                ProfileDetailsFragment fragment10 = this.fragment;
                List list3 = (List) event;
                ProfileDetailsFragment.Companion companion10 = ProfileDetailsFragment.Companion;
                NullChecks.checkParameterNotNull(fragment10, "this$0");
                if (list3 != null) {
                    // The carousel skeleton is hidden here on every API level, as it is shown
                    // on every level.
                    {
                        // The skeleton screen built in case 13 is kept in the carousel's
                        // dataAdapter field. It is cleared after hiding, so that a later list does
                        // not hide it again.
                        View view17 = fragment10.getView();
                        UserCarousel userCarousel = (UserCarousel) (view17 == null ? null : view17.findViewById(R.id.detailsAcCarousel));
                        SkeletonScreen skeleton = userCarousel.dataAdapter;
                        if (skeleton != null) {
                            skeleton.hide();
                            userCarousel.dataAdapter = null;
                        }
                    }
                    ArtistListAdapter artistListAdapter = fragment10.getAcCarouselAdapter();
                    artistListAdapter.submitList(list3, null);
                    // A non-empty list shows the carousel and its divider. An empty list shows the
                    // no-content state, visible only on the user's own profile.
                    if (!list3.isEmpty()) {
                        View view18 = fragment10.getView();
                        View findViewById10 = view18 == null ? null : view18.findViewById(R.id.detailsAcCarousel);
                        NullChecks.checkExpressionNotNull(findViewById10, "detailsAcCarousel");
                        ViewUtils.setVisible(findViewById10, true);
                        View view19 = fragment10.getView();
                        View findViewById11 = view19 == null ? null : view19.findViewById(R.id.detailsAcDivider);
                        NullChecks.checkExpressionNotNull(findViewById11, "detailsAcDivider");
                        ViewUtils.setVisible(findViewById11, true);
                        View view20 = fragment10.getView();
                        ((UserCarousel) (view20 != null ? view20.findViewById(R.id.detailsAcCarousel) : null)).showCarousel();
                        return;
                    }
                    View view21 = fragment10.getView();
                    ((UserCarousel) (view21 == null ? null : view21.findViewById(R.id.detailsAcCarousel))).showNoContent();
                    View view22 = fragment10.getView();
                    View findViewById12 = view22 == null ? null : view22.findViewById(R.id.detailsAcCarousel);
                    NullChecks.checkExpressionNotNull(findViewById12, "detailsAcCarousel");
                    ViewUtils.setVisible(findViewById12, fragment10.profileType == 0);
                    View view23 = fragment10.getView();
                    View findViewById13 = view23 == null ? null : view23.findViewById(R.id.detailsAcDivider);
                    NullChecks.checkExpressionNotNull(findViewById13, "detailsAcDivider");
                    ViewUtils.setVisible(findViewById13, fragment10.profileType == 0);
                    return;
                }
                return;
            // Albums-for-sale carousel. It uses the same pattern as the pledged campaigns
            // carousel, including the first visibility pass.
            case 10:
                ProfileDetailsFragment fragment11 = this.fragment;
                List list4 = (List) event;
                ProfileDetailsFragment.Companion companion11 = ProfileDetailsFragment.Companion;
                NullChecks.checkParameterNotNull(fragment11, "this$0");
                if (list4 != null) {
                    ProfileAlbumAdapter profileAlbumAdapter = fragment11.getAlbumForSaleAdapter();
                    profileAlbumAdapter.submitList(list4, null);
                }
                View view24 = fragment11.getView();
                View albumForSaleCarousel = view24 == null ? null : view24.findViewById(R.id.detailsAlbumForSaleCarousel);
                NullChecks.checkExpressionNotNull(albumForSaleCarousel, "detailsAlbumForSaleCarousel");
                ViewUtils.setVisible(albumForSaleCarousel, !(list4 == null || list4.isEmpty()));
                if (list4 != null && !list4.isEmpty()) {
                    View view25 = fragment11.getView();
                    View findViewById14 = view25 == null ? null : view25.findViewById(R.id.detailsAlbumForSaleCarousel);
                    NullChecks.checkExpressionNotNull(findViewById14, "detailsAlbumForSaleCarousel");
                    ViewUtils.setVisible(findViewById14, true);
                    View view26 = fragment11.getView();
                    View findViewById15 = view26 == null ? null : view26.findViewById(R.id.detailsAlbumForSaleDivider);
                    NullChecks.checkExpressionNotNull(findViewById15, "detailsAlbumForSaleDivider");
                    ViewUtils.setVisible(findViewById15, true);
                    View view27 = fragment11.getView();
                    ((UserCarousel) (view27 != null ? view27.findViewById(R.id.detailsAlbumForSaleCarousel) : null)).showCarousel();
                    return;
                }
                View view28 = fragment11.getView();
                View findViewById16 = view28 == null ? null : view28.findViewById(R.id.detailsAlbumForSaleCarousel);
                NullChecks.checkExpressionNotNull(findViewById16, "detailsAlbumForSaleCarousel");
                ViewUtils.setVisible(findViewById16, fragment11.profileType == 0);
                View view29 = fragment11.getView();
                View findViewById17 = view29 == null ? null : view29.findViewById(R.id.detailsAlbumForSaleDivider);
                NullChecks.checkExpressionNotNull(findViewById17, "detailsAlbumForSaleDivider");
                ViewUtils.setVisible(findViewById17, fragment11.profileType == 0);
                View view30 = fragment11.getView();
                ((UserCarousel) (view30 != null ? view30.findViewById(R.id.detailsAlbumForSaleCarousel) : null)).showNoContent();
                return;
            // Track list. A null or empty list hides the tracks container. The empty placeholder
            // is then shown only on the user's own profile.
            case 11:
                ProfileDetailsFragment fragment12 = this.fragment;
                Collection list5 = (List) event;
                ProfileDetailsFragment.Companion companion12 = ProfileDetailsFragment.Companion;
                NullChecks.checkParameterNotNull(fragment12, "this$0");
                // For example, an empty list with profileType 1 hides both containers, so nothing
                // about tracks is shown.
                if (list5 == null || list5.isEmpty()) {
                    View view31 = fragment12.getView();
                    View findViewById18 = view31 == null ? null : view31.findViewById(R.id.detailsTracksContainer);
                    NullChecks.checkExpressionNotNull(findViewById18, "detailsTracksContainer");
                    ViewUtils.setVisible(findViewById18, false);
                    View view32 = fragment12.getView();
                    View findViewById19 = view32 != null ? view32.findViewById(R.id.detailsEmptyTracksContainer) : null;
                    NullChecks.checkExpressionNotNull(findViewById19, "detailsEmptyTracksContainer");
                    ViewUtils.setVisible(findViewById19, fragment12.profileType == 0);
                    return;
                }
                View view33 = fragment12.getView();
                View findViewById20 = view33 == null ? null : view33.findViewById(R.id.detailsTracksContainer);
                NullChecks.checkExpressionNotNull(findViewById20, "detailsTracksContainer");
                ViewUtils.setVisible(findViewById20, true);
                View view34 = fragment12.getView();
                View findViewById21 = view34 == null ? null : view34.findViewById(R.id.detailsEmptyTracksContainer);
                NullChecks.checkExpressionNotNull(findViewById21, "detailsEmptyTracksContainer");
                ViewUtils.setVisible(findViewById21, false);
                ListAdapter trackListAdapter = fragment12.getTrackAdapter();
                // The list is already known to be non-null here, because the branch above returned
                // on null.
                NullChecks.checkExpressionNotNull(list5, "tracks");
                // Only the first three tracks are shown on the profile.
                List firstTracks = CollectionsKt.take(list5, 3);
                // CollectionsKt.take returns at most three items. A list of 5 tracks submits the
                // first 3, and a list of 2 submits both.
                trackListAdapter.submitList(firstTracks, null);
                return;
            // Post view. A null list is ignored. An empty list shows the empty-post state.
            // Otherwise only the first post is displayed.
            case 12:
                ProfileDetailsFragment fragment13 = this.fragment;
                List list6 = (List) event;
                ProfileDetailsFragment.Companion companion13 = ProfileDetailsFragment.Companion;
                NullChecks.checkParameterNotNull(fragment13, "this$0");
                if (list6 != null) {
                    // The add-post button inside the empty state is visible only on the user's own
                    // profile (profileType 0).
                    if (list6.isEmpty()) {
                        View view35 = fragment13.getView();
                        ((ProfilePostView) (view35 == null ? null : view35.findViewById(R.id.detailsPostView))).showEmptyPost();
                        View view36 = fragment13.getView();
                        View findViewById22 = ((ProfilePostView) (view36 != null ? view36.findViewById(R.id.detailsPostView) : null)).findViewById(R.id.emptypost_add_post_btn);
                        NullChecks.checkExpressionNotNull(findViewById22, "detailsPostView.findViewById<View>(R.id.emptypost_add_post_btn)");
                        ViewUtils.setVisible(findViewById22, fragment13.profileType == 0);
                        return;
                    }
                    // The list is known to be non-empty here, so first() does not throw. The
                    // remaining posts are not used.
                    PostContent.PostModel post = (PostContent.PostModel) CollectionsKt.first(list6);
                    // The lifecycle owner is handed over as a supplier that reads
                    // getViewLifecycleOwner() each time it is called. It is given before the post
                    // is set and shown.
                    View view37 = fragment13.getView();
                    ((ProfilePostView) (view37 == null ? null : view37.findViewById(R.id.detailsPostView))).setLifecycleOwner(() -> fragment13.getViewLifecycleOwner());
                    View view38 = fragment13.getView();
                    ((ProfilePostView) (view38 == null ? null : view38.findViewById(R.id.detailsPostView))).setPost(post);
                    View view39 = fragment13.getView();
                    ((ProfilePostView) (view39 != null ? view39.findViewById(R.id.detailsPostView) : null)).showPosts(fragment13.getSettings());
                    // The same post is also recorded in the interaction view model, after the view
                    // has been updated.
                    fragment13.getInteractionViewModel().setCurrentPost(post);
                    return;
                }
                return;
            // Loading skeleton switch. A true value shows skeletons for the post view, the
            // carousel and the app bar. A false value hides the content skeleton if it is marked
            // as shown.
            case 13:
                ProfileDetailsFragment fragment14 = this.fragment;
                Boolean bool2 = (Boolean) event;
                ProfileDetailsFragment.Companion companion14 = ProfileDetailsFragment.Companion;
                NullChecks.checkParameterNotNull(fragment14, "this$0");
                // A null event fails this check instead of being treated as false.
                NullChecks.checkExpressionNotNull(bool2, "show");
                if (bool2.booleanValue()) {
                    // The content skeleton is only shown when the fragment reports that it is not
                    // already shown.
                    if (!fragment14.isContentSkeletonShown()) {
                        View view40 = fragment14.getView();
                        View findViewById23 = view40 == null ? null : view40.findViewById(R.id.profile_skeleton);
                        NullChecks.checkExpressionNotNull(findViewById23, "profile_skeleton");
                        SkeletonViews.show((ViewGroup) findViewById23);
                        fragment14.hideContentSkeleton();
                    }
                    View view41 = fragment14.getView();
                    ((ProfilePostView) (view41 == null ? null : view41.findViewById(R.id.detailsPostView))).showSkeleton();
                    View view42 = fragment14.getView();
                    UserCarousel userCarousel2 = (UserCarousel) (view42 == null ? null : view42.findViewById(R.id.detailsAcCarousel));
                    RecyclerView recyclerView = (RecyclerView) userCarousel2.findViewById(R.id.view_profile_carousel_rv);
                    // Builds a shimmer skeleton over the carousel's RecyclerView. It wraps the
                    // adapter the view currently has and uses the view_item_skeleton row layout.
                    RecyclerViewSkeletonScreen.Builder builder = new RecyclerViewSkeletonScreen.Builder(recyclerView);
                    builder.adapter(((RecyclerView) userCarousel2.findViewById(R.id.view_profile_carousel_rv)).getAdapter());
                    builder.load(R.layout.view_item_skeleton);
                    Context context = userCarousel2.getContext();
                    NullChecks.checkExpressionNotNull(context, "context");
                    // The color comes from resolveResourceId with the skeleton_shimmer_color theme
                    // attribute and the white color resource.
                    builder.color(ViewExtensionsKt.resolveResourceId(context, R.attr.skeleton_shimmer_color, R.color.white));
                    builder.angle(0);
                    // show() returns the SkeletonScreen, which is stored on the carousel so that
                    // case 9 can hide it when data arrives.
                    userCarousel2.dataAdapter = builder.show();
                    View view43 = fragment14.getView();
                    // One text line inside the app bar skeleton is hidden while loading.
                    View findViewById24 = ((AppBarLayout) (view43 != null ? view43.findViewById(R.id.profileDetailsAppbar) : null)).findViewById(R.id.profile_skeleton_text3);
                    NullChecks.checkExpressionNotNull(findViewById24, "profileDetailsAppbar.findViewById<View>(R.id.profile_skeleton_text3)");
                    ViewUtils.setVisible(findViewById24, false);
                    return;
                } else if (fragment14.isContentSkeletonShown()) {
                    View view44 = fragment14.getView();
                    View findViewById25 = view44 == null ? null : view44.findViewById(R.id.profile_skeleton);
                    NullChecks.checkExpressionNotNull(findViewById25, "profile_skeleton");
                    SkeletonViews.hide((ViewGroup) findViewById25);
                    fragment14.hideContentSkeleton();
                    return;
                } else {
                    return;
                }
            // Same info view as case 1, but a non-null message also reschedules the refresh before
            // it is shown.
            case 14:
                ProfileDetailsFragment fragment15 = this.fragment;
                Message2 message3 = (Message2) event;
                ProfileDetailsFragment.Companion companion15 = ProfileDetailsFragment.Companion;
                NullChecks.checkParameterNotNull(fragment15, "this$0");
                if (message3 != null) {
                    // Skipped when the refresh helper is not set. The info view is still shown.
                    SwipeRefreshHelper swipeRefreshHelper4 = fragment15.refreshAppBarHelper;
                    if (swipeRefreshHelper4 != null) {
                        swipeRefreshHelper4.scheduleRefresh();
                    }
                    InfoView.InfoType error2 = message3.messageType == Message2.MessageType.ERROR ? InfoView.ErrorSnackType.instance : InfoView.BottomInfoType.instance;
                    InfoView infoView2 = InfoView.instance;
                    View view45 = fragment15.getView();
                    View containerCl2 = view45 != null ? view45.findViewById(R.id.containerCl) : null;
                    NullChecks.checkExpressionNotNull(containerCl2, "containerCl");
                    InfoView.show(infoView2, containerCl2, message3.message, error2, 0, 8);
                    return;
                }
                return;
            // Reached for classId 15 and for any other value outside 0 to 14. The event is a track
            // title that is logged as an add-to-library analytics event.
            default:
                ProfileDetailsFragment fragment16 = this.fragment;
                String str = (String) event;
                ProfileDetailsFragment.Companion companion16 = ProfileDetailsFragment.Companion;
                NullChecks.checkParameterNotNull(fragment16, "this$0");
                ProfileAnalyticsManager profileAnalyticsManager = fragment16.getSessionService();
                // A null title fails this check, so no event is logged.
                NullChecks.checkExpressionNotNull(str, "title");
                profileAnalyticsManager.logEvent(new AddTrackToLibraryEvent(str));
                return;
        }
    }

    /**
     * classId is not checked here. Any int is accepted, and values outside 0 to 14 select the
     * default branch.
     */
    public ProfileDetailsObserver(ProfileDetailsFragment profileDetailsFragment, int classId) {
        this.classId = classId;
        this.fragment = profileDetailsFragment;
    }
}
