/*
 * Routes clicks from many unrelated screens through one View.OnClickListener type. Each
 * constructor stores its argument in target and fixes an integer kind, and onClick switches on
 * that kind, casts target back and runs the matching action. The actions fall into a few groups:
 * navigating up or to another destination, opening the discovery details pager with a section and
 * sub-section bundle, dismissing dialogs, expanding truncated text, forwarding to callbacks held
 * by the target, and building a tip payment URL for a purchase sheet. The pair of kind and target
 * is the only state; both are final, so the constructor used decides the behaviour for the
 * listener's whole lifetime. Each case returns right after its action, so a click never runs more
 * than one action.
 */
package app.click;

import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.DiffUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torvevo.show4me.R;
import com.torvevo.show4me.alralio.client.premium.cancel.ACCancelPremiumFragment;
import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.common.client.DiscoverySectionType;
import com.torvevo.show4me.common.client.DiscoverySubSectionType;
import com.torvevo.show4me.common.client.media.youtube.YouTubeActivity;
import com.torvevo.show4me.common.client.views.ErrorView;
import com.torvevo.show4me.common.client.views.ToolbarView;
import com.torvevo.show4me.common.client.views.post.PostView;
import com.torvevo.show4me.common.ui.client.panels.TwoPanelsView;
import com.torvevo.show4me.crowdfunding.client.album.details.CfAlbumDetailsFragment;
import com.torvevo.show4me.crowdfunding.client.concert.details.online.TipTheArtistFragment;
import com.torvevo.show4me.crowdfunding.client.concert.details.online.TipTheArtistViewModel;
import com.torvevo.show4me.discovery.client.search.request.SybeVoRequestDialogFragment;
import com.torvevo.show4me.discovery.client.search.request.SybeVoRequestViewModel;
import com.torvevo.show4me.discovery.client.search.type.SybeVoResultsFragment;
import com.torvevo.show4me.interaction.client.InteractionFragment;
import com.torvevo.show4me.interaction.client.InteractionViewModel;
import com.torvevo.show4me.interaction.client.views.ApplauseView;
import com.torvevo.show4me.library.client.albums.AlbumsFragment;
import com.torvevo.show4me.library.client.tracks.TracksFragment;
import com.torvevo.show4me.music.client.album.contenttype.ContentAlbumForSaleView;
import com.torvevo.show4me.profile.client.general.custom.view.UserMultilineEditTextView;

import app.profile.about.ProfileAboutValneNixFragment;
import app.profile.about.ProfileAboutFragment;
import app.profile.about.ProfileAboutPledgesFragment;

import library.valnenix.ui.LibraryValneNixFollowingFragment;

import holders.BrowseAllViewHolder;

import app.launchers.CoroutineBuilders;

import app.crowdfunding.buysheet.BuyCampaignsSheet;

import app.comments.CommentsAdapter;

import app.concert2.ConcertMapper;
import app.concert2.TipModel;

import kotlinx.coroutines.Dispatchers;

import app.crowdfunding.CrowdfundingRepository;


import app.post.feed.ConcertsFeedAdapter;
import app.post.feed.DiscoveryDelegateAdapter;

import kotlin.jvm.functions.Function1;

import app.inbox.adapter.ChatUserFirstTextViewHolder;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Objects;

import androidx.navigation.fragment.NavHostFragment;

import playback.DelayedClickRunnable;

import app.player2.HackFullscreenButtonCoroutine;

import playlist.PlayerHolder;

import kotlinx.coroutines.CoroutineScopeKt;

import di.SendSearchSuggestionCoroutine;
import di.SendSearchSuggestionDoneCoroutine;
import di.SendSearchSuggestionResultCoroutine;

import app.concert.online.NoOpUnitAction;
import app.concert.online.NoOpUnitAction2;
import app.concert.online.TipSuccessNavigator;
import app.concert.online.TipTheArtistArgs;
import app.concert.online.UnitResultLambda;
import app.concert.online.UnitResultLambdaAlt;

import app.ui2.MaxLineDescription;
import app.ui2.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import app.interaction.viewer.ImagePagerAdapter;

import app.ui.util.ViewUtil;

/**
 * Shared click listener: {@code kind} selects which action runs against {@code target}.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick. The constructors assign 0 through 29, one value each, and any
     * value outside 0 to 28 falls to the default branch, which treats target as a
     * ProfileAboutPledgesFragment.
     */
    public final int kind;
    /**
     * The object the chosen action runs against. onClick casts it to the type its kind implies, so
     * kind and target must come from the same constructor or the cast throws ClassCastException.
     */
    public final Object target;

    /**
     * Each constructor pairs one target type with one fixed kind. For example, new
     * ClickDispatcher(dialog) with an AlertDialog gives kind 1, and a click then dismisses that
     * dialog.
     */
    public ClickDispatcher(ACCancelPremiumFragment fragment) {
        this.kind = 0;
        this.target = fragment;
    }

    public ClickDispatcher(AlertDialog dialog) {
        this.kind = 1;
        this.target = dialog;
    }

    public ClickDispatcher(CommentsAdapter.CommentItemViewHolder holder) {
        this.kind = 2;
        this.target = holder;
    }

    public ClickDispatcher(CommentsAdapter.ReplyItemViewHolder holder) {
        this.kind = 3;
        this.target = holder;
    }

    public ClickDispatcher(EditText editText) {
        this.kind = 4;
        this.target = editText;
    }

    /**
     * Kind 5: the click toggles the activity's requested orientation and then launches the
     * fullscreen-button coroutine.
     */
    public ClickDispatcher(YouTubeActivity activity) {
        this.kind = 5;
        this.target = activity;
    }

    public ClickDispatcher(ErrorView errorView) {
        this.kind = 6;
        this.target = errorView;
    }

    public ClickDispatcher(BottomSheetDialog sheet) {
        this.kind = 7;
        this.target = sheet;
    }

    /**
     * Kind 8 wraps any Kotlin one-argument function, so a plain lambda can serve as a click
     * listener; the function receives the clicked View.
     */
    public ClickDispatcher(Function1 function) {
        this.kind = 8;
        this.target = function;
    }

    public ClickDispatcher(PostView postView) {
        this.kind = 9;
        this.target = postView;
    }

    public ClickDispatcher(MaxLineDescription description) {
        this.kind = 10;
        this.target = description;
    }

    public ClickDispatcher(CfAlbumDetailsFragment fragment) {
        this.kind = 11;
        this.target = fragment;
    }

    public ClickDispatcher(TipTheArtistFragment fragment11) {
        this.kind = 12;
        this.target = fragment11;
    }

    public ClickDispatcher(BrowseAllViewHolder holder) {
        this.kind = 13;
        this.target = holder;
    }

    public ClickDispatcher(SybeVoRequestDialogFragment fragment) {
        this.kind = 14;
        this.target = fragment;
    }

    public ClickDispatcher(SybeVoResultsFragment fragment) {
        this.kind = 15;
        this.target = fragment;
    }

    public ClickDispatcher(ChatUserFirstTextViewHolder holder) {
        this.kind = 16;
        this.target = holder;
    }

    public ClickDispatcher(InteractionFragment fragment) {
        this.kind = 17;
        this.target = fragment;
    }

    public ClickDispatcher(ConcertsFeedAdapter.ShowAllViewHolder holder) {
        this.kind = 18;
        this.target = holder;
    }

    public ClickDispatcher(DiscoveryDelegateAdapter.DiscoveryViewHolder holder) {
        this.kind = 19;
        this.target = holder;
    }

    public ClickDispatcher(ImagePagerAdapter.InteractionHolder holder) {
        this.kind = 20;
        this.target = holder;
    }

    /**
     * Kind 21: the click either plays the applause animation or withdraws the user's own applause
     * on this view.
     */
    public ClickDispatcher(ApplauseView applauseView) {
        this.kind = 21;
        this.target = applauseView;
    }

    public ClickDispatcher(AlbumsFragment fragment2) {
        this.kind = 22;
        this.target = fragment2;
    }

    public ClickDispatcher(LibraryValneNixFollowingFragment fragment) {
        this.kind = 23;
        this.target = fragment;
    }

    public ClickDispatcher(TracksFragment fragment) {
        this.kind = 24;
        this.target = fragment;
    }

    public ClickDispatcher(PlayerHolder holder) {
        this.kind = 25;
        this.target = holder;
    }

    public ClickDispatcher(ContentAlbumForSaleView view) {
        this.kind = 26;
        this.target = view;
    }

    public ClickDispatcher(ProfileAboutValneNixFragment fragment2) {
        this.kind = 27;
        this.target = fragment2;
    }

    public ClickDispatcher(ProfileAboutFragment fragment) {
        this.kind = 28;
        this.target = fragment;
    }

    /**
     * Kind 29 is the last value; onClick reaches it through the default branch rather than through
     * a case label.
     */
    public ClickDispatcher(ProfileAboutPledgesFragment fragment) {
        this.kind = 29;
        this.target = fragment;
    }

    /**
     * Dispatches on kind. Only kinds 8, 9 and 26 use the view argument, and they pass it on; every
     * other branch ignores it.
     */
    @Override
    public final void onClick(View view) {
        // Most branches call Intrinsics.checkNotNullParameter on the cast target, which throws
        // NullPointerException with the given label if target is null, so a null target fails at
        // that check.
        switch (this.kind) {
            case 0:
                // Closes the cancel-premium screen by navigating up one destination in the
                // fragment's navigation graph. findNavController throws IllegalStateException if
                // the fragment is not hosted by a NavHostFragment.
                ACCancelPremiumFragment fragment = (ACCancelPremiumFragment) this.target;
                int i = ACCancelPremiumFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavController controller = NavHostFragment.findNavController(fragment);
                Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
                controller.navigateUp();
                return;
            case 1:
                AlertDialog dialog = (AlertDialog) this.target;
                int i2 = ACCancelPremiumFragment.defaultIndex;
                // Dismisses the dialog this listener was built with; nothing else is touched.
                dialog.dismiss();
                return;
            case 2:
                CommentsAdapter.CommentItemViewHolder holder = (CommentsAdapter.CommentItemViewHolder) this.target;
                int i3 = CommentsAdapter.CommentItemViewHolder.defaultFlags;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // A line limit of Integer.MAX_VALUE lifts any truncation, so the full comment
                // shows. The read-more label is hidden because nothing is left to expand, so the
                // click works only once for that bound holder.
                holder.getCommentTv().setMaxLines(Integer.MAX_VALUE);
                ViewUtils.setVisible(holder.getReadMoreTv(), false);
                return;
            case 3:
                CommentsAdapter.ReplyItemViewHolder holder2 = (CommentsAdapter.ReplyItemViewHolder) this.target;
                int i4 = CommentsAdapter.ReplyItemViewHolder.defaultFlags;
                Intrinsics.checkNotNullParameter(holder2, "this$0");
                // Applies the same expansion as kind 2, this time to a reply's text view and its
                // read-more label.
                holder2.getReplyTv().setMaxLines(Integer.MAX_VALUE);
                ViewUtils.setVisible(holder2.getReadMoreTv(), false);
                return;
            case 4:
                EditText editText = (EditText) this.target;
                Intrinsics.checkNotNullParameter(editText, "$editText");
                Editable text = editText.getText();
                // Puts the cursor after the last character so that typing continues at the end.
                // Example: text of length 12 gives setSelection(12), and a null getText result
                // gives position 0.
                editText.setSelection(text != null ? text.length() : 0);
                // Focus is requested before showKeyboard, so the field is already the focused view
                // when the keyboard is asked for.
                editText.requestFocus();
                ViewUtil.INSTANCE.showKeyboard(editText);
                return;
            case 5:
                YouTubeActivity youTubeActivity = (YouTubeActivity) this.target;
                int i5 = YouTubeActivity.defaultZero;
                Intrinsics.checkNotNullParameter(youTubeActivity, "this$0");
                // Requests the orientation opposite to the isLandscape flag. When the flag is true
                // it asks for Android's sensor portrait constant (7); otherwise it asks for sensor
                // landscape (6).
                youTubeActivity.setRequestedOrientation(youTubeActivity.isLandscape ? 7 : 6);
                // The coroutine runs on a scope built from Dispatchers.getMain() and holds a
                // reference to the activity.
                CoroutineBuilders.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null, null, new HackFullscreenButtonCoroutine(youTubeActivity, null), 3, null);
                return;
            case 6:
                ErrorView errorView = (ErrorView) this.target;
                int i6 = ErrorView.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(errorView, "this$0");
                // Focus is taken first and then the optional listener runs. When no listener is
                // set, the click only moves focus.
                errorView.requestFocus();
                ErrorView.ErrorClickListener onErrorClickListener = errorView.getOnErrorClickListener();
                if (onErrorClickListener != null) {
                    onErrorClickListener.onClick();
                    return;
                }
                return;
            case 7:
                BottomSheetDialog sheet = (BottomSheetDialog) this.target;
                Intrinsics.checkNotNullParameter(sheet, "$this_$receiver");
                // Dismisses the bottom sheet captured when the listener was built.
                sheet.dismiss();
                return;
            case 8:
                Function1 function1 = (Function1) this.target;
                int i7 = ToolbarView.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // The whole action is the wrapped function, called with the clicked view; its
                // return value is discarded.
                function1.invoke(view);
                return;
            case 9:
                // Delegates to PostView.handleClick, passing both the post view and the clicked
                // view.
                PostView.handleClick((PostView) this.target, view);
                return;
            case 10:
                MaxLineDescription maxLineDescription = (MaxLineDescription) this.target;
                int i8 = TwoPanelsView.DEFAULT_STYLE;
                // Calls the description's additional-text callback with no arguments. The field is
                // read directly, so it must be set before the first click.
                maxLineDescription.additionalTextClickListener.invoke();
                return;
            case 11:
                CfAlbumDetailsFragment fragment2 = (CfAlbumDetailsFragment) this.target;
                int i9 = CfAlbumDetailsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // Performs the same navigate-up as kind 0, here for the crowdfunding album details
                // screen.
                NavController controller2 = NavHostFragment.findNavController(fragment2);
                Intrinsics.checkExpressionValueIsNotNull(controller2, "NavHostFragment.findNavController(this)");
                controller2.navigateUp();
                return;
            case 12:
                TipTheArtistFragment fragment3 = (TipTheArtistFragment) this.target;
                DiffUtil.ItemCallback diffCallback = TipTheArtistFragment.DIFF_CALLBACK;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                // Starts a tip payment. The purchase sheet is built from the fragment's context,
                // and requireContext throws IllegalStateException if the fragment is no longer
                // attached.
                Context requireContext = fragment3.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                BuyCampaignsSheet buyCampaignsSheet = new BuyCampaignsSheet(requireContext);
                TipTheArtistViewModel viewModel = fragment3.getViewModel();
                // The concert id comes from the activity-scoped arguments object held by the
                // fragment, not from the tip view model.
                int i10 = ((TipTheArtistArgs) fragment3.activityViewModel.getValue()).concertId;
                // A linear search for the first tip whose isChoose is true. Any later chosen tips
                // are ignored, and obj stays null when no tip is chosen.
                Iterator<TipModel> it = viewModel.contentState.getValue().tipsList.iterator();
                Object obj = null;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    if (((TipModel) next).isChoose) {
                        obj = next;
                        break;
                    }
                }
                TipModel tipModel = (TipModel) obj;
                String uri2;
                // With no chosen tip, the sheet receives an empty URL string and the URL builder
                // is never touched.
                if (tipModel == null) {
                    uri2 = "";
                } else {
                    ConcertMapper mapper = viewModel.mapper;
                    CrowdfundingRepository repository = viewModel.repository;
                    // The URL is built in order: the shared payment base URL from remote storage,
                    // type=concert-tips, refresh_token from local storage, and then amount, tipsId
                    // and id. Uri.Builder encodes each query value.
                    Uri.Builder builder = repository.remoteStorage.commonRemoteStorage.getCommonPaymentUrlBuilder().appendQueryParameter("type", "concert-tips");
                    Intrinsics.checkNotNullExpressionValue(builder, "getCommonPaymentUrlBuilder().appendQueryParameter(\"type\", \"concert-tips\")");
                    Uri.Builder tipsUrlBuilder = builder.appendQueryParameter("refresh_token", repository.localStorage.commonLocalStorage.getRefreshToken());
                    Intrinsics.checkNotNullExpressionValue(tipsUrlBuilder,
                            "remoteStorage.getTipsUrlBuilder()\n        .appendQueryParameter(\"refresh_token\", localStorage.getRefreshToken())");
                    int tipsId = tipModel.id;
                    String amount;
                    // A tip id of 0 takes the amount from the view model's messageText value; any
                    // other id uses the tip's own numeric amount. Example: a chosen tip with id 3
                    // and amount 5 for concert 42 appends amount=5, tipsId=3 and id=42.
                    if (tipsId == 0) {
                        amount = viewModel.messageText.getValue();
                    } else {
                        amount = String.valueOf(tipModel.amount);
                    }
                    // Throws NullPointerException if the view model holds no mapper. The mapper
                    // itself is not called to build the URL; the parameters go straight onto the
                    // builder.
                    Objects.requireNonNull(mapper);
                    // For tip id 0, a null messageText value throws NullPointerException here,
                    // before any amount is appended.
                    Intrinsics.checkNotNullParameter(amount, "amount");
                    uri2 = tipsUrlBuilder.appendQueryParameter("amount", amount)
                            .appendQueryParameter("tipsId", String.valueOf(tipsId))
                            .appendQueryParameter("id", String.valueOf(i10)).build().toString();
                    Intrinsics.checkNotNullExpressionValue(uri2,
                            "urlBuilder\n        .appendQueryParameter(\"amount\", amount.toString())\n        .appendQueryParameter(\"tipsId\", tipsId.toString())\n        .appendQueryParameter(\"id\", concertId.toString())\n        .build().toString()");
                }
                // Shows the sheet with the URL and the support-artist title string from the
                // fragment's settings. The fragment-bound TipSuccessNavigator is created fresh,
                // while the other four callbacks are static INSTANCE objects.
                buyCampaignsSheet.show(uri2, fragment3.getSettings().getString(R.string.crowd_fund_support_artist), NoOpUnitAction.INSTANCE, NoOpUnitAction2.INSTANCE, new TipSuccessNavigator(fragment3), UnitResultLambda.INSTANCE, UnitResultLambdaAlt.INSTANCE);
                return;
            case 13:
                BrowseAllViewHolder holder3 = (BrowseAllViewHolder) this.target;
                int i11 = BrowseAllViewHolder.NO_OFFSET;
                Intrinsics.checkNotNullParameter(holder3, "this$0");
                // Opens the discovery details pager with both section and sub-section set to
                // UNDEFINED. It uses the NavController stored in the holder rather than looking
                // one up from a fragment.
                NavController navController = holder3.navController;
                DiscoverySectionType discoverySectionType = DiscoverySectionType.UNDEFINED;
                DiscoverySubSectionType discoverySubSectionType = DiscoverySubSectionType.UNDEFINED;
                Intrinsics.checkNotNullParameter(discoverySectionType, "section");
                Intrinsics.checkNotNullParameter(discoverySubSectionType, "subSection");
                Bundle bundle = new Bundle();
                // A run-time check on the class decides whether the enum goes into the bundle as
                // Parcelable or Serializable. If the type implemented neither, the key would be
                // left out and the destination would get no section argument; the sub-section
                // check below works the same way.
                if (Parcelable.class.isAssignableFrom(DiscoverySectionType.class)) {
                    bundle.putParcelable("section", (Parcelable) (Object) discoverySectionType);
                } else if (Serializable.class.isAssignableFrom(DiscoverySectionType.class)) {
                    bundle.putSerializable("section", discoverySectionType);
                }
                if (Parcelable.class.isAssignableFrom(DiscoverySubSectionType.class)) {
                    bundle.putParcelable("subSection", (Parcelable) (Object) discoverySubSectionType);
                } else if (Serializable.class.isAssignableFrom(DiscoverySubSectionType.class)) {
                    bundle.putSerializable("subSection", discoverySubSectionType);
                }
                // Navigates along the action to the discovery details pager; the null third
                // argument means no NavOptions are applied.
                navController.navigate(R.id.action_to_discoveryDetailsPagerFragment, bundle, null);
                return;
            case 14:
                SybeVoRequestDialogFragment fragment4 = (SybeVoRequestDialogFragment) this.target;
                int i12 = SybeVoRequestDialogFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                // The keyboard is hidden only while the fragment has an activity. The edit text is
                // looked up by id inside the fragment's root view.
                FragmentActivity activity = fragment4.getActivity();
                if (activity != null) {
                    ViewUtil viewUtil = ViewUtil.INSTANCE;
                    View view2 = fragment4.getView();
                    viewUtil.hideKeyboard(activity, ((UserMultilineEditTextView) (view2 == null ? null : view2.findViewById(R.id.searchRequestSuggestionMultilineEt))).getEditText(), 0);
                }
                SybeVoRequestViewModel viewModel2 = fragment4.getViewModel();
                Objects.requireNonNull(viewModel2);
                // Starts the search-suggestion request through performComplexRequest, passing the
                // view model's loading state and three coroutine objects built around the same
                // view model. The request runs whether or not the keyboard was hidden.
                viewModel2.performComplexRequest(null, viewModel2.loading, new SendSearchSuggestionCoroutine(viewModel2, null), new SendSearchSuggestionDoneCoroutine(viewModel2, null), new SendSearchSuggestionResultCoroutine(viewModel2, null));
                return;
            case 15:
                SybeVoResultsFragment fragment5 = (SybeVoResultsFragment) this.target;
                int i13 = SybeVoResultsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment5, "this$0");
                // Performs the same navigate-up as kind 0, here for the search results screen.
                NavController controller3 = NavHostFragment.findNavController(fragment5);
                Intrinsics.checkExpressionValueIsNotNull(controller3, "NavHostFragment.findNavController(this)");
                controller3.navigateUp();
                return;
            case 16:
                ChatUserFirstTextViewHolder holder4 = (ChatUserFirstTextViewHolder) this.target;
                int i14 = ChatUserFirstTextViewHolder.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(holder4, "this$0");
                // Runs the holder's profileAction callback; what it does is fixed by whoever set
                // that field on the holder.
                holder4.profileAction.invoke();
                return;
            case 17:
                InteractionFragment fragment6 = (InteractionFragment) this.target;
                int i15 = InteractionFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment6, "this$0");
                // The fragment does no work itself; the view model's onActionClick decides what
                // the click means.
                fragment6.getViewModel().onActionClick();
                return;
            case 18:
                ConcertsFeedAdapter.ShowAllViewHolder holder5 = (ConcertsFeedAdapter.ShowAllViewHolder) this.target;
                int i16 = ConcertsFeedAdapter.ShowAllViewHolder.TYPE;
                Intrinsics.checkNotNullParameter(holder5, "this$0");
                // Builds the same bundle shape as kind 13 but with section CF_CONCERTS, so the
                // show-all row opens the pager at that section.
                NavController navController2 = holder5.navController;
                DiscoverySectionType discoverySectionType2 = DiscoverySectionType.CF_CONCERTS;
                DiscoverySubSectionType discoverySubSectionType2 = DiscoverySubSectionType.UNDEFINED;
                Intrinsics.checkNotNullParameter(discoverySectionType2, "section");
                Intrinsics.checkNotNullParameter(discoverySubSectionType2, "subSection");
                Bundle bundle2 = new Bundle();
                if (Parcelable.class.isAssignableFrom(DiscoverySectionType.class)) {
                    bundle2.putParcelable("section", (Parcelable) (Object) discoverySectionType2);
                } else if (Serializable.class.isAssignableFrom(DiscoverySectionType.class)) {
                    bundle2.putSerializable("section", discoverySectionType2);
                }
                if (Parcelable.class.isAssignableFrom(DiscoverySubSectionType.class)) {
                    bundle2.putParcelable("subSection", (Parcelable) (Object) discoverySubSectionType2);
                } else if (Serializable.class.isAssignableFrom(DiscoverySubSectionType.class)) {
                    bundle2.putSerializable("subSection", discoverySubSectionType2);
                }
                navController2.navigate(R.id.action_to_discoveryDetailsPagerFragment, bundle2, null);
                return;
            case 19:
                DiscoveryDelegateAdapter.DiscoveryViewHolder holder6 = (DiscoveryDelegateAdapter.DiscoveryViewHolder) this.target;
                int i17 = DiscoveryDelegateAdapter.DiscoveryViewHolder.TYPE;
                Intrinsics.checkNotNullParameter(holder6, "this$0");
                // Uses section ARTISTS with an UNDEFINED sub-section; kind 23 builds an identical
                // bundle but finds its NavController from a fragment.
                NavController navController3 = holder6.navController;
                DiscoverySectionType discoverySectionType3 = DiscoverySectionType.ARTISTS;
                DiscoverySubSectionType discoverySubSectionType3 = DiscoverySubSectionType.UNDEFINED;
                Intrinsics.checkNotNullParameter(discoverySectionType3, "section");
                Intrinsics.checkNotNullParameter(discoverySubSectionType3, "subSection");
                Bundle bundle3 = new Bundle();
                if (Parcelable.class.isAssignableFrom(DiscoverySectionType.class)) {
                    bundle3.putParcelable("section", (Parcelable) (Object) discoverySectionType3);
                } else if (Serializable.class.isAssignableFrom(DiscoverySectionType.class)) {
                    bundle3.putSerializable("section", discoverySectionType3);
                }
                if (Parcelable.class.isAssignableFrom(DiscoverySubSectionType.class)) {
                    bundle3.putParcelable("subSection", (Parcelable) (Object) discoverySubSectionType3);
                } else if (Serializable.class.isAssignableFrom(DiscoverySubSectionType.class)) {
                    bundle3.putSerializable("subSection", discoverySubSectionType3);
                }
                navController3.navigate(R.id.action_to_discoveryDetailsPagerFragment, bundle3, null);
                return;
            case 20:
                ImagePagerAdapter.InteractionHolder holder7 = (ImagePagerAdapter.InteractionHolder) this.target;
                int i18 = ImagePagerAdapter.InteractionHolder.DEFAULT_INDEX;
                // Writes null into the unApplaudEvents holder of the InteractionViewModel read
                // through holder.viewModel; nothing else changes on the holder.
                Intrinsics.checkNotNullParameter(holder7, "this$0");
                ((InteractionViewModel) holder7.viewModel.getValue()).unApplaudEvents.setValue(null);
                return;
            case 21:
                ApplauseView applauseView = (ApplauseView) this.target;
                int i19 = ApplauseView.defaultValue;
                Intrinsics.checkNotNullParameter(applauseView, "this$0");
                // Nothing happens unless the availability function returns true.
                if ((Boolean) applauseView.getCheckApplauseFunctionalAvailable().invoke()) {
                    // If the user has not yet applauded, the click only loads and plays the
                    // applause animation. The counter, the selfApplaused flag and
                    // applauseClickListener are not changed in this branch.
                    if (!applauseView.selfApplaused) {
                        ((LottieAnimationView) applauseView.findViewById(R.id.applause_image)).setAnimation(applauseView.applaudDrawableRes);
                        ((LottieAnimationView) applauseView.findViewById(R.id.applause_image)).playAnimation();
                        return;
                    }
                    // Withdraws the user's own applause. The flag is cleared, the counter drops by
                    // one (for example 10 becomes 9), and the animation view shows the static
                    // white icon. The listener is called last with false, so it sees the cleared
                    // flag and the lowered counter.
                    applauseView.setSelfApplaused(false);
                    applauseView.setApplauseCounterValue(applauseView.applauseCounterValue - 1);
                    ((LottieAnimationView) applauseView.findViewById(R.id.applause_image)).setImageResource(R.drawable.ic_applause_white);
                    applauseView.applauseClickListener.invoke(Boolean.FALSE);
                    return;
                }
                return;
            case 22:
                AlbumsFragment fragment7 = (AlbumsFragment) this.target;
                DiffUtil.ItemCallback albumsDiffCallback = AlbumsFragment.diffCallback;
                Intrinsics.checkNotNullParameter(fragment7, "this$0");
                // Opens the discovery pager at section ALBUMS with an UNDEFINED sub-section, using
                // the NavController found from the fragment.
                NavController controller4 = NavHostFragment.findNavController(fragment7);
                Intrinsics.checkExpressionValueIsNotNull(controller4, "NavHostFragment.findNavController(this)");
                DiscoverySectionType discoverySectionType4 = DiscoverySectionType.ALBUMS;
                DiscoverySubSectionType discoverySubSectionType4 = DiscoverySubSectionType.UNDEFINED;
                Intrinsics.checkNotNullParameter(discoverySectionType4, "section");
                Intrinsics.checkNotNullParameter(discoverySubSectionType4, "subSection");
                Bundle bundle4 = new Bundle();
                if (Parcelable.class.isAssignableFrom(DiscoverySectionType.class)) {
                    bundle4.putParcelable("section", (Parcelable) (Object) discoverySectionType4);
                } else if (Serializable.class.isAssignableFrom(DiscoverySectionType.class)) {
                    bundle4.putSerializable("section", discoverySectionType4);
                }
                if (Parcelable.class.isAssignableFrom(DiscoverySubSectionType.class)) {
                    bundle4.putParcelable("subSection", (Parcelable) (Object) discoverySubSectionType4);
                } else if (Serializable.class.isAssignableFrom(DiscoverySubSectionType.class)) {
                    bundle4.putSerializable("subSection", discoverySubSectionType4);
                }
                controller4.navigate(R.id.action_to_discoveryDetailsPagerFragment, bundle4, null);
                return;
            case 23:
                LibraryValneNixFollowingFragment fragment8 = (LibraryValneNixFollowingFragment) this.target;
                int i20 = LibraryValneNixFollowingFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment8, "this$0");
                // Opens the discovery pager at ARTISTS with an UNDEFINED sub-section, building the
                // same bundle as kind 19.
                NavController controller5 = NavHostFragment.findNavController(fragment8);
                Intrinsics.checkExpressionValueIsNotNull(controller5, "NavHostFragment.findNavController(this)");
                DiscoverySectionType discoverySectionType5 = DiscoverySectionType.ARTISTS;
                DiscoverySubSectionType discoverySubSectionType5 = DiscoverySubSectionType.UNDEFINED;
                Intrinsics.checkNotNullParameter(discoverySectionType5, "section");
                Intrinsics.checkNotNullParameter(discoverySubSectionType5, "subSection");
                Bundle bundle5 = new Bundle();
                if (Parcelable.class.isAssignableFrom(DiscoverySectionType.class)) {
                    bundle5.putParcelable("section", (Parcelable) (Object) discoverySectionType5);
                } else if (Serializable.class.isAssignableFrom(DiscoverySectionType.class)) {
                    bundle5.putSerializable("section", discoverySectionType5);
                }
                if (Parcelable.class.isAssignableFrom(DiscoverySubSectionType.class)) {
                    bundle5.putParcelable("subSection", (Parcelable) (Object) discoverySubSectionType5);
                } else if (Serializable.class.isAssignableFrom(DiscoverySubSectionType.class)) {
                    bundle5.putSerializable("subSection", discoverySubSectionType5);
                }
                controller5.navigate(R.id.action_to_discoveryDetailsPagerFragment, bundle5, null);
                return;
            case 24:
                TracksFragment fragment9 = (TracksFragment) this.target;
                int i21 = TracksFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment9, "this$0");
                NavController controller6 = NavHostFragment.findNavController(fragment9);
                Intrinsics.checkExpressionValueIsNotNull(controller6, "NavHostFragment.findNavController(this)");
                // This is the only branch that sets a defined sub-section: CHARTS with
                // TOP_NEW_TRACKS.
                DiscoverySectionType discoverySectionType6 = DiscoverySectionType.CHARTS;
                DiscoverySubSectionType discoverySubSectionType6 = DiscoverySubSectionType.TOP_NEW_TRACKS;
                Intrinsics.checkNotNullParameter(discoverySectionType6, "section");
                Intrinsics.checkNotNullParameter(discoverySubSectionType6, "subSection");
                Bundle bundle6 = new Bundle();
                if (Parcelable.class.isAssignableFrom(DiscoverySectionType.class)) {
                    bundle6.putParcelable("section", (Parcelable) (Object) discoverySectionType6);
                } else if (Serializable.class.isAssignableFrom(DiscoverySectionType.class)) {
                    bundle6.putSerializable("section", discoverySectionType6);
                }
                if (Parcelable.class.isAssignableFrom(DiscoverySubSectionType.class)) {
                    bundle6.putParcelable("subSection", (Parcelable) (Object) discoverySubSectionType6);
                } else if (Serializable.class.isAssignableFrom(DiscoverySubSectionType.class)) {
                    bundle6.putSerializable("subSection", discoverySubSectionType6);
                }
                controller6.navigate(R.id.action_to_discoveryDetailsPagerFragment, bundle6, null);
                return;
            case 25:
                PlayerHolder playerHolder = (PlayerHolder) this.target;
                int i22 = PlayerHolder.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(playerHolder, "this$0");
                // The playlist button is read through its property delegate. post queues
                // DelayedClickRunnable on the button's message queue, so it runs on the UI thread
                // after this click has been handled.
                Object value = playerHolder.showPlaylistBtn$delegate.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "<get-showPlaylistBtn>(...)");
                ((AppCompatImageView) value).post(new DelayedClickRunnable(playerHolder));
                return;
            case 26:
                // Delegates to ContentAlbumForSaleView.onActionClick with the album view and the
                // clicked view.
                ContentAlbumForSaleView.onActionClick((ContentAlbumForSaleView) this.target, view);
                return;
            case 27:
                ProfileAboutValneNixFragment fragment10 = (ProfileAboutValneNixFragment) this.target;
                int i23 = ProfileAboutValneNixFragment.DEFAULT_PAGE;
                Intrinsics.checkNotNullParameter(fragment10, "this$0");
                NavController controller7 = NavHostFragment.findNavController(fragment10);
                Intrinsics.checkExpressionValueIsNotNull(controller7, "NavHostFragment.findNavController(this)");
                // Goes to the discover screen with an empty Bundle rather than null arguments;
                // kind 29 does the same from the pledges fragment.
                controller7.navigate(R.id.action_to_discoverFragment, new Bundle(), null);
                return;
            case 28:
                ProfileAboutFragment fragment11 = (ProfileAboutFragment) this.target;
                int i24 = ProfileAboutFragment.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(fragment11, "this$0");
                NavController controller8 = NavHostFragment.findNavController(fragment11);
                Intrinsics.checkExpressionValueIsNotNull(controller8, "NavHostFragment.findNavController(this)");
                // Opens profile editing through the action from the profile pager. The null
                // arguments mean this click passes nothing to the edit screen.
                controller8.navigate(R.id.action_profilePagerFragment_to_profileEditFragment, null, null);
                return;
            // Reached by kind 29 and by any kind that no constructor sets; the cast then requires
            // a ProfileAboutPledgesFragment target.
            default:
                ProfileAboutPledgesFragment fragment12 = (ProfileAboutPledgesFragment) this.target;
                ProfileAboutPledgesFragment.Factory factory = ProfileAboutPledgesFragment.companion;
                Intrinsics.checkNotNullParameter(fragment12, "this$0");
                NavController controller9 = NavHostFragment.findNavController(fragment12);
                Intrinsics.checkExpressionValueIsNotNull(controller9, "NavHostFragment.findNavController(this)");
                controller9.navigate(R.id.action_to_discoverFragment, new Bundle(), null);
                return;
        }
    }
}
