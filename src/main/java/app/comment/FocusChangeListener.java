/*
 * Focus-change handling for seven different owners, all in one listener class. Each constructor
 * overload stores its owner in target and sets kind to a fixed value from 0 to 6. onFocusChange
 * switches on kind and casts target back to the owner type, and the two always match because they
 * are set together. Most branches look up child views through the owner's getView(), and the
 * not-null checks throw if that view is gone.
 */
package app.comment;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SearchView;

import kotlin.jvm.internal.Intrinsics;
import app.ui2.ViewUtils;
import com.torvevo.show4me.R;
import com.torvevo.show4me.comment.client.CommentsFragment;
import com.torvevo.show4me.comment.client.custom.CommentsEditText;
import com.torvevo.show4me.common.ui.client.input.InputTextFocusingLayout;
import com.torvevo.show4me.crowdfunding.client.concert.details.online.AccessToOnlineStreamDialogFragment;
import com.torvevo.show4me.crowdfunding.client.concert.details.online.CfConcertOnlineViewerFragment;
import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularFragment;
import com.torvevo.show4me.discovery.client.search.all.SybeVoFragment;
import com.torvevo.show4me.profile.client.general.custom.view.DelayAutoCompleteTextView;
import ui.input.animation.FocusBorderColorAnimator;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    // Selects which owner's focus handling this listener performs; set by the constructor used.
    public final int kind;
    /**
     * Declared as Object because it holds a different owner type for each kind; onFocusChange
     * casts it back.
     */
    public final Object target;

    public FocusChangeListener(CommentsFragment target) {
        this.kind = 0;
        this.target = target;
    }

    public FocusChangeListener(InputTextFocusingLayout target) {
        this.kind = 1;
        this.target = target;
    }

    public FocusChangeListener(AccessToOnlineStreamDialogFragment target) {
        this.kind = 2;
        this.target = target;
    }

    public FocusChangeListener(CfConcertOnlineViewerFragment target) {
        this.kind = 3;
        this.target = target;
    }

    public FocusChangeListener(DiscoveryPopularFragment target) {
        this.kind = 4;
        this.target = target;
    }

    public FocusChangeListener(SybeVoFragment target) {
        this.kind = 5;
        this.target = target;
    }

    public FocusChangeListener(DelayAutoCompleteTextView target) {
        this.kind = 6;
        this.target = target;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View focusedView, boolean hasFocus) {
        switch (this.kind) {
            case 0:
                CommentsFragment commentsFragment = (CommentsFragment)this.target;
                int DEFAULT_INDEX = CommentsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(commentsFragment, "this$0");
                // Kind 0: when the input gains focus while the view model reports no thread id,
                // the user session is reset and focus is taken away from the comment input again.
                // Losing focus does nothing here.
                if (hasFocus && commentsFragment.getViewModel().hasNoThreadId()) {
                    commentsFragment.getViewModel().resetUserSession();
                    View view = commentsFragment.getView();
                    ((CommentsEditText)(view == null ? null : view.findViewById(com.torvevo.show4me.R.id.details_comment))).clearFocus();
                }
                break;
            case 1:
                InputTextFocusingLayout inputTextFocusingLayout = (InputTextFocusingLayout)this.target;
                int DEFAULT_INT = InputTextFocusingLayout.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(inputTextFocusingLayout, "this$0");
                // Kind 1: animates translationZ to strokeWidth on focus and back to elevation on
                // blur, over animationDuration. FocusBorderColorAnimator receives each animation
                // update along with the new focus state.
                inputTextFocusingLayout.animate().translationZ(hasFocus ? inputTextFocusingLayout.strokeWidth : inputTextFocusingLayout.elevation).setDuration(inputTextFocusingLayout.animationDuration).setUpdateListener(new FocusBorderColorAnimator(inputTextFocusingLayout, hasFocus)).start();
                break;
            case 2:
                AccessToOnlineStreamDialogFragment accessToOnlineStreamDialogFragment = (AccessToOnlineStreamDialogFragment)this.target;
                int DEFAULT_VALUE = AccessToOnlineStreamDialogFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(accessToOnlineStreamDialogFragment, "this$0");
                // Kind 2: gaining focus clears the access code field only when it has at least one
                // character. A null text gives a null flag, which areEqual treats as not true, so
                // nothing is cleared.
                if (hasFocus) {
                    View v = accessToOnlineStreamDialogFragment.getView();
                    CharSequence text = ((AppCompatEditText)(v == null ? null : v.findViewById(com.torvevo.show4me.R.id.onlineAccessCodeEt))).getText();
                    Boolean flag = text == null ? null : Boolean.valueOf(text.length() <= 0 ? false : true);
                    if (Intrinsics.areEqual(flag, Boolean.valueOf(true))) {
                        View v2 = accessToOnlineStreamDialogFragment.getView();
                        ((AppCompatEditText)(v2 == null ? null : v2.findViewById(com.torvevo.show4me.R.id.onlineAccessCodeEt))).setText("");
                    }
                }
                break;
            case 3:
                CfConcertOnlineViewerFragment cfConcertOnlineViewerFragment = (CfConcertOnlineViewerFragment)this.target;
                int ZERO = CfConcertOnlineViewerFragment.ZERO;
                Intrinsics.checkNotNullParameter(cfConcertOnlineViewerFragment, "this$0");
                // Kind 3: when input is blocked, the handler is notified and focus is dropped.
                // Whatever the blocked state, the tips icon is hidden while focused and shown on
                // blur.
                if (hasFocus && cfConcertOnlineViewerFragment.getViewerViewModel().isCommentInputBlocked()) {
                    cfConcertOnlineViewerFragment.getViewerViewModel().commentInputHandler.onBlockedInputFocused();
                    View view = cfConcertOnlineViewerFragment.getView();
                    ((CommentsEditText)(view == null ? null : view.findViewById(com.torvevo.show4me.R.id.createCommentEt))).clearFocus();
                }
                View viewerRoot = cfConcertOnlineViewerFragment.getView();
                View sendTipsIv = (viewerRoot == null ? null : viewerRoot.findViewById(com.torvevo.show4me.R.id.sendTipsIv));
                Intrinsics.checkNotNullExpressionValue(sendTipsIv, "sendTipsIv");
                ViewUtils.setVisible(sendTipsIv, !hasFocus);
                break;
            case 4:
                DiscoveryPopularFragment discoveryPopularFragment = (DiscoveryPopularFragment)this.target;
                int DEFAULT_ID = DiscoveryPopularFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(discoveryPopularFragment, "this$0");
                // Kind 4: the magnifier icon is looked up inside the SearchView by a library
                // resource id and may be missing, hence the null check. Focus swaps its drawable,
                // shows the cancel text, and blanks the hint; blur restores the hint string from
                // settings.
                int searchMagIconId = im.crisp.client.R.id.search_mag_icon;
                View v3 = discoveryPopularFragment.getView();
                ImageView searchMagIcon = (ImageView)((SearchView)(v3 == null ? null : v3.findViewById(com.torvevo.show4me.R.id.discoveryPopularSv))).findViewById(searchMagIconId);
                if (searchMagIcon != null) {
                    searchMagIcon.setImageResource(hasFocus ? R.drawable.ic_discover_black : R.drawable.ic_discover_unselected);
                }
                View v4 = discoveryPopularFragment.getView();
                View cancelSearchTv = (v4 == null ? null : v4.findViewById(R.id.cancelSearchTv));
                Intrinsics.checkNotNullExpressionValue(cancelSearchTv, "cancelSearchTv");
                ViewUtils.setVisible(cancelSearchTv, hasFocus);
                View v5 = discoveryPopularFragment.getView();
                ((SearchView)(v5 == null ? null : v5.findViewById(R.id.discoveryPopularSv))).setQueryHint(hasFocus ? "" : discoveryPopularFragment.getSettings().getString(com.torvevo.show4me.R.string.discovery_search_hint));
                break;
            case 5:
                SybeVoFragment sybeVoFragment = (SybeVoFragment)this.target;
                int defaultIndex = SybeVoFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(sybeVoFragment, "this$0");
                View searchRoot = sybeVoFragment.getView();
                View searchSuggestionsContainer = (searchRoot == null ? null : searchRoot.findViewById(R.id.searchSuggestionsContainer));
                Intrinsics.checkNotNullExpressionValue(searchSuggestionsContainer, "searchSuggestionsContainer");
                // Kind 5: the suggestions container and the back handling are enabled only while
                // focused and while the adapter has at least one item. For example, focus with 0
                // suggestions still hides the container. The hint follows the same rule as kind 4.
                ViewUtils.setVisible(searchSuggestionsContainer, sybeVoFragment.getSuggestionsAdapter().getItemCount() > 0 && hasFocus);
                sybeVoFragment.setBackEnabled(sybeVoFragment.getSuggestionsAdapter().getItemCount() > 0 && hasFocus);
                View v6 = sybeVoFragment.getView();
                ((SearchView)(v6 == null ? null : v6.findViewById(R.id.searchView))).setQueryHint(hasFocus ? "" : sybeVoFragment.getSettings().getString(com.torvevo.show4me.R.string.discovery_search_hint));
                break;
            // Kind 6, and any value outside 0 to 5: losing focus with nothing selected clears the
            // text and resets filterSuppressed. Gaining focus, or having a selection, changes
            // nothing.
            default:
                DelayAutoCompleteTextView delayAutoCompleteTextView = (DelayAutoCompleteTextView)this.target;
                int DEFAULT_FLAGS = DelayAutoCompleteTextView.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(delayAutoCompleteTextView, "this$0");
                if (!hasFocus && !delayAutoCompleteTextView.somethingSelected) {
                    delayAutoCompleteTextView.setText("");
                    delayAutoCompleteTextView.filterSuppressed = false;
                    break;
                }
        }
    }
}
