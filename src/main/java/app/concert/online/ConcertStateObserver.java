/*
 * Reacts to LiveData updates for the online concert viewer, with one observer class covering nine
 * kinds of update selected by an integer variant. Each variant casts the incoming value to its own
 * type (Boolean, header model, stream URL string, comment list or Unit). It then updates views
 * found by id in the fragment's layout, starts navigation or opens a dialog. The header variant
 * builds ConcertClickListener instances for the buttons and starts comment loading for the
 * concert. The stream URL variant clears cookies and hands off to WebViewSetupCallback, which
 * loads the player. Most branches read the fragment's current view, so they expect to run while
 * that view exists.
 */
package app.concert.online;

import android.content.Context;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.torvevo.show4me.R;
import com.torvevo.show4me.comment.client.CommentsViewModel;
import com.torvevo.show4me.common.client.views.progress.ProgressImageView;
import com.torvevo.show4me.crowdfunding.client.concert.details.online.CfConcertOnlineViewerFragment;
import com.torvevo.show4me.interaction.client.views.ApplauseView;

import app.comments.CommentsAdapter;
import app.concert2.ConcertItem;
import app.concert2.TicketStatus;
import kotlin.Unit;
import app.model.ViewExtensionsKt;
import app.ui2.ViewUtils;
import app.refresh.InfoView;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.text.StringsKt;
import app.ui.BaseFragment2;

import java.util.List;

public final class ConcertStateObserver implements Observer {

    /**
     * Picks the branch in onChanged and so also fixes the type the observed value must have; a
     * value of another type fails its cast.
     */
    public final int variant;
    public final CfConcertOnlineViewerFragment fragment;

    public ConcertStateObserver(CfConcertOnlineViewerFragment cfConcertOnlineViewerFragment, int i) {
        variant = i;
        fragment = cfConcertOnlineViewerFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Variants 0 to 7 each have their own branch; 8 and above fall through to the comment-tip
        // dialog.
        switch (variant) {
            case 0:
                BaseFragment2 baseFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                int companion = CfConcertOnlineViewerFragment.ZERO;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // Only true shows the successful payment message; false leaves the screen as it
                // is.
                if (bool.booleanValue()) {
                    String message = baseFragment.getSettings().getStringValue(R.string.successful_payment);
                    InfoView.showMessageWithDefaults$default(InfoView.instance, message, InfoView.DefaultInfoType.instance, 0, 4);
                    return;
                }
                return;
            case 1:
                CfConcertOnlineViewerFragment cfConcertOnlineViewerFragment2 = this.fragment;
                ConcertItem.HeaderModel headerModel = (ConcertItem.HeaderModel) obj;
                int companion2 = CfConcertOnlineViewerFragment.ZERO;
                Intrinsics.checkNotNullParameter(cfConcertOnlineViewerFragment2, "this$0");
                // A null header is ignored. Otherwise the applause button, ticket button, share
                // icon, comments and tips icon are all set up from it, each view looked up again
                // by id and expected to exist.
                if (headerModel != null) {
                    View view = cfConcertOnlineViewerFragment2.getView();
                    ((ApplauseView) (view == null ? null : view.findViewById(R.id.applauseBtn))).setStringProvider(cfConcertOnlineViewerFragment2.getSettings());
                    View view2 = cfConcertOnlineViewerFragment2.getView();
                    ((ApplauseView) (view2 == null ? null : view2.findViewById(R.id.applauseBtn))).setApplauseClickListener(new ApplaudToggleHandler(cfConcertOnlineViewerFragment2, headerModel));
                    View view3 = cfConcertOnlineViewerFragment2.getView();
                    ((ApplauseView) (view3 == null ? null : view3.findViewById(R.id.applauseBtn))).setCheckApplauseFunctionalAvailable(new CommentsVisibilityAction(cfConcertOnlineViewerFragment2));
                    View view4 = cfConcertOnlineViewerFragment2.getView();
                    ((ApplauseView) (view4 == null ? null : view4.findViewById(R.id.applauseBtn))).setApplauseCounterValue(headerModel.applaudCount);
                    View view5 = cfConcertOnlineViewerFragment2.getView();
                    ((ApplauseView) (view5 == null ? null : view5.findViewById(R.id.applauseBtn))).setSelfApplaused(headerModel.isApplauded);
                    View view6 = cfConcertOnlineViewerFragment2.getView();
                    ((MaterialButton) (view6 == null ? null : view6.findViewById(R.id.buyTicketBtn))).setText(cfConcertOnlineViewerFragment2.getSettings().getString(R.string.crowd_fund_support_artist));
                    View view7 = cfConcertOnlineViewerFragment2.getView();
                    ((MaterialButton) (view7 == null ? null : view7.findViewById(R.id.buyTicketBtn))).setOnClickListener(new ConcertClickListener(headerModel, cfConcertOnlineViewerFragment2, 1));
                    View view8 = cfConcertOnlineViewerFragment2.getView();
                    View findViewById = view8 == null ? null : view8.findViewById(R.id.buyTicketBtn);
                    Intrinsics.checkNotNullExpressionValue(findViewById, "buyTicketBtn");
                    TicketStatus ticketStatus = headerModel.status;
                    // Only the DISABLED status hides the ticket button; every other status shows
                    // it.
                    ViewUtils.setVisible(findViewById, ticketStatus != TicketStatus.DISABLED);
                    View view9 = cfConcertOnlineViewerFragment2.getView();
                    ((AppCompatImageView) (view9 == null ? null : view9.findViewById(R.id.cfConcertOnlineShareIv))).setOnClickListener(new ConcertClickListener(cfConcertOnlineViewerFragment2, headerModel));
                    CommentsViewModel commentsViewModel = cfConcertOnlineViewerFragment2.getCommentsViewModel();
                    // The thread id is set before initComments and getComments so that both work
                    // on this concert's comments.
                    commentsViewModel.threadId = headerModel.concertId;
                    commentsViewModel.initComments();
                    commentsViewModel.getComments();
                    View view10 = cfConcertOnlineViewerFragment2.getView();
                    ((ImageView) (view10 == null ? null : view10.findViewById(R.id.sendTipsIv))).setOnClickListener(new ConcertClickListener(headerModel, cfConcertOnlineViewerFragment2, 0));
                    return;
                }
                return;
            case 2:
                Fragment fragment = this.fragment;
                Boolean bool2 = (Boolean) obj;
                int companion3 = CfConcertOnlineViewerFragment.ZERO;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                View view11 = fragment.getView();
                View findViewById2 = view11 == null ? null : view11.findViewById(R.id.createCommentInputWrapper);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "createCommentInputWrapper");
                // Comparing with TRUE treats null as false, so a null value hides the comment
                // input.
                ViewUtils.setVisible(findViewById2, Intrinsics.areEqual(bool2, Boolean.TRUE));
                return;
            case 3:
                CfConcertOnlineViewerFragment cfConcertOnlineViewerFragment3 = this.fragment;
                String str = (String) obj;
                int companion4 = CfConcertOnlineViewerFragment.ZERO;
                Intrinsics.checkNotNullParameter(cfConcertOnlineViewerFragment3, "this$0");
                String argsUrl = cfConcertOnlineViewerFragment3.getNavArgs().streamUrl;
                // A stream URL in the navigation arguments takes priority. This branch runs only
                // when that URL is blank and the observed one is not; with a non-blank argument
                // URL, both branches are skipped.
                if ((argsUrl == null || StringsKt.isBlank(argsUrl)) && !(str == null || StringsKt.isBlank(str))) {
                    Intrinsics.checkNotNullExpressionValue(str, "streamUrl");
                    // Cookies are cleared first. The callback then configures the web view, sets
                    // the token cookie, and only in that cookie's callback loads the URL, so
                    // loading follows both the clearing and the new cookie.
                    android.webkit.CookieManager.getInstance().removeAllCookies(new WebViewSetupCallback(cfConcertOnlineViewerFragment3, str, 0));
                    return;
                }
                String argsUrl2 = cfConcertOnlineViewerFragment3.getNavArgs().streamUrl;
                // When neither source has a URL there is nothing to play, so the screen navigates
                // back.
                if ((argsUrl2 == null || StringsKt.isBlank(argsUrl2)) && (str == null || StringsKt.isBlank(str))) {
                    NavController navController = NavHostFragment.findNavController(cfConcertOnlineViewerFragment3);
                    Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
                    navController.navigateUp();
                    return;
                }
                return;
            case 4:
                CfConcertOnlineViewerFragment cfConcertOnlineViewerFragment4 = this.fragment;
                Boolean bool3 = (Boolean) obj;
                int companion5 = CfConcertOnlineViewerFragment.ZERO;
                Intrinsics.checkNotNullParameter(cfConcertOnlineViewerFragment4, "this$0");
                View view12 = cfConcertOnlineViewerFragment4.getView();
                Intrinsics.checkNotNullExpressionValue(bool3, "it");
                ((ProgressImageView) (view12 == null ? null : view12.findViewById(R.id.createCommentSendIv))).setProgress(bool3.booleanValue());
                // When progress ends, a dialog opens and the comment input is reset; a true value
                // only shows progress.
                if (!bool3.booleanValue()) {
                    cfConcertOnlineViewerFragment4.openDialog();
                    cfConcertOnlineViewerFragment4.resetCommentInput();
                    return;
                }
                return;
            case 5:
                CfConcertOnlineViewerFragment cfConcertOnlineViewerFragment5 = this.fragment;
                List list = (List) obj;
                int companion6 = CfConcertOnlineViewerFragment.ZERO;
                Intrinsics.checkNotNullParameter(cfConcertOnlineViewerFragment5, "this$0");
                // A null list is ignored.
                if (list != null) {
                    ListAdapter adapter = (CommentsAdapter) cfConcertOnlineViewerFragment5.getCommentsAdapter();
                    // The callback runs once the list is committed and scrolls to the top again if
                    // the fragment is initialized, so the top stays in view after the new items
                    // are laid out.
                    adapter.submitList(list, new DeferredCommentAction(cfConcertOnlineViewerFragment5, 1));
                    if (cfConcertOnlineViewerFragment5.initialized) {
                        View view13 = cfConcertOnlineViewerFragment5.getView();
                        ((RecyclerView) (view13 != null ? view13.findViewById(R.id.cfConcertOnlineCommentsRv) : null)).scrollToPosition(0);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 6:
                Fragment fragment2 = this.fragment;
                Boolean bool4 = (Boolean) obj;
                int companion7 = CfConcertOnlineViewerFragment.ZERO;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                View view14 = fragment2.getView();
                View findViewById3 = view14 == null ? null : view14.findViewById(R.id.cfConcertOnlineCommentsRv);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "cfConcertOnlineCommentsRv");
                // The list and its progress bar alternate: true shows the progress bar and hides
                // the list, false does the reverse.
                ViewUtils.setVisible(findViewById3, !bool4.booleanValue());
                View view15 = fragment2.getView();
                View findViewById4 = view15 == null ? null : view15.findViewById(R.id.cfConcertOnlineCommentsPb);
                Intrinsics.checkNotNullExpressionValue(findViewById4, "cfConcertOnlineCommentsPb");
                ViewUtils.setVisible(findViewById4, bool4.booleanValue());
                return;
            case 7:
                CfConcertOnlineViewerFragment cfConcertOnlineViewerFragment6 = this.fragment;
                Unit unit = (Unit) obj;
                int companion8 = CfConcertOnlineViewerFragment.ZERO;
                Intrinsics.checkNotNullParameter(cfConcertOnlineViewerFragment6, "this$0");
                // The new-comments button is shown only while the fragment is not initialized and
                // the button is still hidden. Visibility 0 is View.VISIBLE, so an already visible
                // button returns early without another transition.
                if (!cfConcertOnlineViewerFragment6.initialized) {
                    boolean z2 = false;
                    View view16 = cfConcertOnlineViewerFragment6.getView();
                    View newCommentsFab = view16 == null ? null : view16.findViewById(R.id.cfConcertOnlineHasNewCommentsFab);
                    Intrinsics.checkNotNullExpressionValue(newCommentsFab, "cfConcertOnlineHasNewCommentsFab");
                    if (newCommentsFab.getVisibility() == 0) {
                        z2 = true;
                    }
                    if (z2) {
                        return;
                    }
                    View view17 = cfConcertOnlineViewerFragment6.getView();
                    // The delayed transition must start before the visibility change so that the
                    // container animates it.
                    TransitionManager.beginDelayedTransition((ViewGroup) (view17 == null ? null : view17.findViewById(R.id.cfConcertOnlineContainer)));
                    View view18 = cfConcertOnlineViewerFragment6.getView();
                    View newCommentsFab2 = view18 == null ? null : view18.findViewById(R.id.cfConcertOnlineHasNewCommentsFab);
                    Intrinsics.checkNotNullExpressionValue(newCommentsFab2, "cfConcertOnlineHasNewCommentsFab");
                    ViewUtils.setVisible(newCommentsFab2, true);
                    return;
                }
                return;
            default:
                // Reached for variant 8 and above; the Unit value carries no data.
                CfConcertOnlineViewerFragment cfConcertOnlineViewerFragment7 = this.fragment;
                Unit unit2 = (Unit) obj;
                int companion9 = CfConcertOnlineViewerFragment.ZERO;
                Intrinsics.checkNotNullParameter(cfConcertOnlineViewerFragment7, "this$0");
                // Shows the comment tip; ViewerRefreshAction records it as seen once it closes.
                Context requireContext = cfConcertOnlineViewerFragment7.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                com.torvevo.show4me.comment.client.CommentTipDialog.show(requireContext, cfConcertOnlineViewerFragment7.getSettings(), new ViewerRefreshAction(cfConcertOnlineViewerFragment7));
                return;
        }
    }
}
