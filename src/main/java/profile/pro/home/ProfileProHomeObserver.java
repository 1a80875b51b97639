/*
 * Observes the pro profile home screen's LiveData streams and updates that screen; the kind chosen
 * at construction decides how the incoming value is cast and handled. Kind 0 shows an error
 * dialog, and kind 1 applies a loaded profile to the header, counters, images and list. Kind 2
 * toggles the follow progress indicator, and kind 3 switches between the loading skeleton and the
 * header. Kind 4 shows a missed-content dialog, and any other kind resyncs the follow toggle. Kind
 * 1 stores userData on the fragment, which the default kind and the click listeners read later.
 */
package profile.pro.home;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.ListAdapter;


import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.ToolbarView;
import com.torvevo.show4me.common.client.views.UserImageView;
import com.torvevo.show4me.common.sdk.UserData;
import com.torvevo.show4me.common.ui.client.text.TrimmedTextView;
import com.torvevo.show4me.profile.client.pro.ProfileProHomeFragment;

import app.pledges.ui.ProModel;
import app.pledges.ui.ProfileProHomeModel;

import app.membership.AlertDialogHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import androidx.lifecycle.Observer;

import app.model.ClientType;

import app.feed3.Message2;
import app.feed3.ProfessionalData;

import loading.SkeletonViews;

import profile.ProfileProHomeAdapter;

import app.refresh.SwipeRefreshHelper;

import com.ethanhua.skeleton.SkeletonScreen;

import app.strings.StringProvider;

import app.ui2.ViewUtils;

public final class ProfileProHomeObserver implements Observer {

    /**
     * Selects the branch in onChanged and with it the expected type of the observed value:
     * Message2 for 0, ProfileProHomeModel for 1, and Boolean for 2 and 3; kind 4 and the default
     * ignore the value.
     */
    public final int kind;
    public final ProfileProHomeFragment fragment;

    public ProfileProHomeObserver(ProfileProHomeFragment profileProHomeFragment, int kind) {
        this.kind = kind;
        this.fragment = profileProHomeFragment;
    }

    @Override
    public final void onChanged(Object value) {
        String shownMessage;
        int kind = this.kind;
        View view = null;
        ProfileProHomeFragment fragment = this.fragment;
        // message stays null unless kind 0 receives a non-null error; view is set only by kind 3.
        String message = null;
        switch (kind) {
            case 0: {
                Message2 error = (Message2) value;
                ProfileProHomeFragment.Companion companion = ProfileProHomeFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A refresh is scheduled on the swipe-refresh helper when one exists; a null
                // helper just skips this step.
                SwipeRefreshHelper swipeRefreshHelper = fragment.refreshAppBarController;
                if (swipeRefreshHelper != null) {
                    swipeRefreshHelper.scheduleRefresh();
                }
                // requireContext throws if the fragment is no longer attached, so this branch
                // needs an attached fragment.
                Context context = fragment.requireContext();
                fragment.onBackPressedCallback.dismiss();
                AlertDialogHelper alertDialogHelper = fragment.onBackPressedCallback;
                String title = fragment.getSettings().getStringValue(R.string.common_error_message);
                // The message falls back in two steps. A null error, or an error with a null
                // message, both lead to the common error string, so the dialog's title and message
                // are then identical.
                if (error != null) {
                    message = error.message;
                }
                if (message == null) {
                    shownMessage = fragment.getSettings().getStringValue(R.string.common_error_message);
                } else {
                    shownMessage = message;
                }
                Intrinsics.checkNotNullExpressionValue(context, "this");
                alertDialogHelper.show(title, shownMessage, context);
                return;
            }
            case 1: {
                ProfileProHomeModel proHomeModel = (ProfileProHomeModel) value;
                ProfileProHomeFragment.Companion companion = ProfileProHomeFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (proHomeModel != null) {
                    // The loaded id and user data are stored on the fragment first. proId feeds
                    // later reloads by ProfileProHomeRefreshAction, and userData is what every
                    // later read below and in the click listeners uses.
                    fragment.proId = proHomeModel.userData.id;
                    fragment.userData = proHomeModel.userData;
                    View editRoot = fragment.getView();
                    ToggleButton editButton = (ToggleButton) (editRoot == null ? null : editRoot.findViewById(R.id.pro_home_edit));
                    UserData userData = fragment.userData;
                    if (userData != null) {
                        // The follow toggle is checked exactly when the loaded user is followed.
                        editButton.setChecked(userData.follows);
                        String displayName = fragment.buildDisplayName();
                        UserData nameData = fragment.userData;
                        if (nameData != null) {
                            // Only a verified user of type PRO gets the badge; any other user
                            // shows the plain display name.
                            if (nameData.verified && nameData.userType == ClientType.PRO) {
                                View nameRoot = fragment.getView();
                                AppCompatTextView nameView = (AppCompatTextView) (nameRoot == null ? null : nameRoot.findViewById(R.id.pro_home_name));
                                // Example: for the display name Sam Lee (7 chars), the text is Sam
                                // Lee |. TrimMarker.FIRST covers 0 to 7, and the ImageSpan covers
                                // 8 to 9, replacing the bar with the verified icon drawn
                                // baseline-aligned (ImageSpan alignment 1).
                                SpannableString spannableString = new SpannableString(Intrinsics.stringPlus(displayName, " |"));
                                spannableString.setSpan(TrimmedTextView.TrimMarker.FIRST, 0, displayName.length(), 0);
                                spannableString.setSpan(new ImageSpan(fragment.requireContext(), R.drawable.ic_name_valid_14, 1), displayName.length() + 1, displayName.length() + 2, 0);
                                nameView.setText(spannableString);
                            } else {
                                View nameRoot = fragment.getView();
                                ((AppCompatTextView) (nameRoot == null ? null : nameRoot.findViewById(R.id.pro_home_name))).setText(displayName);
                            }
                            StringBuilder followersBuilder = new StringBuilder();
                            StringProvider settings = fragment.getSettings();
                            UserData followersLabelData = fragment.userData;
                            if (followersLabelData != null) {
                                // The followers label is a plural chosen by followersCount,
                                // followed by a space and the count, so counts of 1 and 5 can get
                                // different words; the followings label below is a single fixed
                                // string.
                                StringBuilder followersLabel = followersBuilder.append(settings.getQuantityValue(R.plurals.plr_followers, followersLabelData.followersCount)).append(' ');
                                UserData followersCountData = fragment.userData;
                                if (followersCountData != null) {
                                    String followersText = followersLabel.append(followersCountData.followersCount).toString();
                                    View followersRoot = fragment.getView();
                                    ((AppCompatTextView) (followersRoot == null ? null : followersRoot.findViewById(R.id.pro_home_followers))).setText(followersText);
                                    StringBuilder followingsBuilder = new StringBuilder();
                                    StringBuilder followingsLabel = followingsBuilder.append(fragment.getSettings().getStringValue(R.string.profile_followings)).append(' ');
                                    UserData followingsData = fragment.userData;
                                    if (followingsData != null) {
                                        // Example: a followingCount of 4 gives the followings
                                        // string, a space and 4.
                                        String followingsText = followingsLabel.append(followingsData.followingCount).toString();
                                        View followingRoot = fragment.getView();
                                        ((AppCompatTextView) (followingRoot == null ? null : followingRoot.findViewById(R.id.pro_home_following))).setText(followingsText);
                                        View skeletonImageRoot = fragment.getView();
                                        UserImageView skeletonImageView = (UserImageView) (skeletonImageRoot == null ? null : skeletonImageRoot.findViewById(R.id.profile_header_image_skeleton));
                                        UserData skeletonImageData = fragment.userData;
                                        if (skeletonImageData != null) {
                                            String image = skeletonImageData.image;
                                            String firstName = skeletonImageData.firstName;
                                            // Both the skeleton image and the real header image
                                            // are loaded with the same image, first name and X375
                                            // size.
                                            UserImageView.ImageSize imageSize = UserImageView.ImageSize.X375;
                                            skeletonImageView.setImageAndSize(image, firstName, imageSize);
                                            View headerImageRoot = fragment.getView();
                                            UserImageView headerImageView = (UserImageView) (headerImageRoot == null ? null : headerImageRoot.findViewById(R.id.pro_home_image));
                                            UserData headerImageData = fragment.userData;
                                            if (headerImageData != null) {
                                                headerImageView.setImageAndSize(headerImageData.image, headerImageData.firstName, imageSize);
                                                View toolbarRoot = fragment.getView();
                                                ToolbarView toolbarView = (ToolbarView) (toolbarRoot == null ? null : toolbarRoot.findViewById(R.id.toolbar_content_view));
                                                UserData toolbarData = fragment.userData;
                                                if (toolbarData != null) {
                                                    // The toolbar gets the same picture; this is the
                                                    // ToolbarView whose image, text and colour
                                                    // ProfileProHomeAppBarListener switches on collapse.
                                                    toolbarView.setUserImage(toolbarData.image, toolbarData.firstName);
                                                    ProfessionalData professionalData = proHomeModel.userData.professionalData;
                                                    // flipHeader runs before the list is submitted; kind
                                                    // 3 with false also calls it, and kind 3 with true
                                                    // advances the switcher only when isHeaderFlipped is
                                                    // false.
                                                    fragment.flipHeader();
                                                    ListAdapter adapter = fragment.getConcertsAdapter();
                                                    List<ProModel> containers = proHomeModel.containers;
                                                    // ListAdapter runs this callback once the new list
                                                    // has been committed: the list is shown from its top, if the
                                                    // screen still has its view (the user may have left it).
                                                    Runnable commitCallback = () -> {
                                                        View committedRoot = fragment.getView();
                                                        if (committedRoot != null) {
                                                            ((RecyclerView) committedRoot.findViewById(R.id.proHomeConcertsRv)).scrollToPosition(0);
                                                        }
                                                    };
                                                    // ListAdapter diffs the containers against the shown
                                                    // list in the background; the callback above runs
                                                    // once the result is applied.
                                                    adapter.submitList(containers, commitCallback);
                                                    // The skeleton screen is hidden on the first loaded
                                                    // profile and the field is cleared, so later profile
                                                    // updates skip this step.
                                                    SkeletonScreen skeleton = fragment.skeletonScreen;
                                                    if (skeleton != null) {
                                                        skeleton.hide();
                                                        fragment.skeletonScreen = null;
                                                        return;
                                                    }
                                                    return;
                                                }
                                                // The nested null checks each reread
                                                // fragment.userData; these innermost failures are
                                                // reached only if it changes while this method runs.
                                                Intrinsics.throwUninitializedPropertyAccessException("userData");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("userData");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("userData");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("userData");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("userData");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("userData");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("userData");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("userData");
                    throw null;
                }
                // A null model is ignored, leaving the screen as it was.
                return;
            }
            case 2: {
                Boolean inProgress = (Boolean) value;
                ProfileProHomeFragment.Companion companion = ProfileProHomeFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (inProgress != null) {
                    boolean booleanValue = inProgress.booleanValue();
                    View editRoot = fragment.getView();
                    ((ToggleButton) (editRoot == null ? null : editRoot.findViewById(R.id.pro_home_edit))).setVisibility(booleanValue ? 4 : 0);
                    View progressRoot = fragment.getView();
                    View followPb = progressRoot != null ? progressRoot.findViewById(R.id.followPb) : null;
                    Intrinsics.checkNotNullExpressionValue(followPb, "followPb");
                    ViewUtils.setVisible(followPb, booleanValue);
                    return;
                }
                // A null Boolean changes nothing.
                return;
            }
            case 3: {
                Boolean show = (Boolean) value;
                ProfileProHomeFragment.Companion companion = ProfileProHomeFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Unlike kind 2, a null value here fails the not-null check and throws.
                Intrinsics.checkNotNullExpressionValue(show, "show");
                if (show.booleanValue()) {
                    View skeletonRoot = fragment.getView();
                    // profile_skeleton is cast to ViewGroup and passed to SkeletonViews.show; it
                    // must exist in the layout, or the not-null check throws.
                    View profileSkeleton = skeletonRoot == null ? null : skeletonRoot.findViewById(R.id.profile_skeleton);
                    Intrinsics.checkNotNullExpressionValue(profileSkeleton, "profile_skeleton");
                    // After the skeleton is shown, the header view switcher advances to its next
                    // child, but only when isHeaderFlipped is false.
                    SkeletonViews.show((ViewGroup) profileSkeleton);
                    if (!fragment.isHeaderFlipped()) {
                        View switcherRoot = fragment.getView();
                        if (switcherRoot != null) {
                            view = switcherRoot.findViewById(R.id.profile_pro_header_view_switcher);
                        }
                        ((ViewSwitcher) view).showNext();
                        return;
                    }
                    return;
                }
                // A false value does not hide the skeleton views here; it only flips the header.
                fragment.flipHeader();
                return;
            }
            case 4: {
                ProfileProHomeFragment.Companion companion = ProfileProHomeFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The missed-content dialog uses its own title and message strings and does not
                // look at the observed value.
                AlertDialogHelper alertDialogHelper = fragment.onBackPressedCallback;
                String title = fragment.getSettings().getStringValue(R.string.error_missed_content_title);
                String missedContentMessage = fragment.getSettings().getStringValue(R.string.error_missed_content_message);
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                alertDialogHelper.show(title, missedContentMessage, context);
                return;
            }
            default: {
                ProfileProHomeFragment.Companion companion = ProfileProHomeFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                View editRoot = fragment.getView();
                ToggleButton editButton = (ToggleButton) (editRoot == null ? null : editRoot.findViewById(R.id.pro_home_edit));
                // Resyncs the toggle with the stored follows flag; the observed value is ignored,
                // and userData must already be loaded.
                UserData userData = fragment.userData;
                if (userData != null) {
                    editButton.setChecked(userData.follows);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("userData");
                throw null;
            }
        }
    }
}
