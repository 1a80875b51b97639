/*
 * One global-layout listener shared by three screens. The constructor used fixes mode, and target
 * holds that screen's object. For the registration form, each layout pass while the password hint
 * card is visible computes a scroll offset, the password field's top minus the continue button's
 * top margin, and posts a delayed scroll. For the concert viewer, it compares the comment list's
 * height with the last recorded height and then records the new height. For a user description
 * view, it limits the description to eight lines and shows or hides the expand button.
 */
package app.registration.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevo.show4me.R;
import com.torvevo.show4me.auth.client.registration.RegistrationUserDataFragment;
import com.torvevo.show4me.common.ui.client.input.InputTextFocusingLayout;
import com.torvevo.show4me.crowdfunding.client.concert.details.online.CfConcertOnlineViewerFragment;
import com.torvevo.show4me.profile.client.general.custom.view.UserDescriptionView;

import scroll.ScrollRunnable;

public final class RegistrationLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Set only by the three constructors to 0, 1 or 2, so target always has the type its branch
     * casts it to.
     */
    public final /* synthetic */ int mode;
    public final /* synthetic */ Object target;

    public /* synthetic */ RegistrationLayoutListener(RegistrationUserDataFragment fragment) {
        this.mode = 0;
        this.target = fragment;
    }

    public /* synthetic */ RegistrationLayoutListener(CfConcertOnlineViewerFragment cfConcertOnlineViewerFragment) {
        this.mode = 1;
        this.target = cfConcertOnlineViewerFragment;
    }

    public /* synthetic */ RegistrationLayoutListener(UserDescriptionView userDescriptionView) {
        this.mode = 2;
        this.target = userDescriptionView;
    }

    @Override
    public final void onGlobalLayout() {
        // Shared default of 0: the scroll offset in mode 0 when views are missing, and the stored
        // height in mode 1 when the comment list is missing.
        int scrollY = 0;
        switch (mode) {
            case 0: {
                // While the password hint card is shown, scroll the form towards the password field
                RegistrationUserDataFragment fragment = (RegistrationUserDataFragment) target;
                View root = fragment.getView();
                // Precondition: the view and card must exist, or this visibility read throws.
                if (((CardView) (root == null ? null : root.findViewById(R.id.registrationPasswordDescriptionCv)))
                        .getVisibility() == View.VISIBLE) {
                    View root2 = fragment.getView();
                    // The offset stays 0 unless both the password field and the continue button
                    // are found.
                    if ((root2 == null ? null : root2.findViewById(R.id.registrationPasswordField)) != null) {
                        View root3 = fragment.getView();
                        if ((root3 == null ? null : root3.findViewById(R.id.registrationContinueTv)) != null) {
                            View root4 = fragment.getView();
                            int top = ((InputTextFocusingLayout) (root4 == null ? null
                                    : root4.findViewById(R.id.registrationPasswordField))).getTop();
                            View root5 = fragment.getView();
                            View continueTv;
                            if (root5 == null) {
                                continueTv = null;
                            } else {
                                continueTv = root5.findViewById(R.id.registrationContinueTv);
                            }
                            ViewGroup.LayoutParams layoutParams = continueTv.getLayoutParams();
                            ViewGroup.MarginLayoutParams params = layoutParams instanceof ViewGroup.MarginLayoutParams
                                    ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                            // Only margin layout params carry a top margin; with any other params
                            // the margin counts as 0. For example, a field top of 640 px and a 24
                            // px margin give 616.
                            if (params != null) {
                                scrollY = params.topMargin;
                            }
                            scrollY = top - scrollY;
                        }
                    }
                    // The scroll is posted 300 ms later, after the current layout pass, and
                    // ScrollRunnable receives the fragment and the offset. Every layout pass while
                    // the card is visible posts another scroll.
                    View root3 = fragment.getView();
                    ((ScrollView) (root3 == null ? null : root3.findViewById(R.id.registrationSv)))
                            .postDelayed(new ScrollRunnable(fragment, scrollY), 300L);
                }
                return;
            }
            case 1: {
                // Scrolls the comments back to the start when their list changes height
                CfConcertOnlineViewerFragment viewerFragment = (CfConcertOnlineViewerFragment) target;
                // Only while the list is scrolled to its start (initialized) does a height change scroll the list to its
                // first item.
                if (viewerFragment.initialized) {
                    // Height recorded by this branch on the previous pass; a difference from the
                    // current height counts as a change.
                    int previousHeight = viewerFragment.commentsHeight;
                    View root = viewerFragment.getView();
                    RecyclerView commentsRv = (RecyclerView) (root == null ? null
                            : root.findViewById(R.id.cfConcertOnlineCommentsRv));
                    Integer height;
                    if (commentsRv == null) {
                        height = null;
                    } else {
                        height = Integer.valueOf(commentsRv.getHeight());
                    }
                    // A missing list, meaning a null height, also counts as changed, but the
                    // lookup below then finds no list and nothing scrolls.
                    if (height == null || previousHeight != height.intValue()) {
                        View root2 = viewerFragment.getView();
                        RecyclerView commentsRv2 = (RecyclerView) (root2 == null ? null
                                : root2.findViewById(R.id.cfConcertOnlineCommentsRv));
                        if (commentsRv2 != null) {
                            commentsRv2.smoothScrollToPosition(0);
                        }
                    }
                }
                View root = viewerFragment.getView();
                RecyclerView commentsRv = (RecyclerView) (root != null
                        ? root.findViewById(R.id.cfConcertOnlineCommentsRv) : null);
                // The height is stored on every pass, whether initialized or not, so the next pass
                // compares against it. For example, heights of 400 then 520 cause one scroll, and
                // a further 520 causes none.
                viewerFragment.commentsHeight = commentsRv != null ? commentsRv.getHeight() : scrollY;
                return;
            }
            default: {
                // Collapses long descriptions to eight lines unless expanded
                UserDescriptionView descriptionView = (UserDescriptionView) target;
                // The line count reflects the text as laid out in this pass, which is why the
                // check runs from a layout listener.
                int lineCount = ((AppCompatTextView) descriptionView.findViewById(R.id.viewProfileAboutDescriptionTv))
                        .getLineCount();
                // Expanded text shows all lines and hides the button. Collapsed text of 8 or more
                // lines is cut to 8 with the button shown, and shorter text hides the button. For
                // example, 12 lines give 8 lines plus the button, and 5 lines give no button.
                if (descriptionView.isExpanded) {
                    ((AppCompatTextView) descriptionView.findViewById(R.id.viewProfileAboutDescriptionTv))
                            .setMaxLines(Integer.MAX_VALUE);
                } else if (lineCount >= 8) {
                    ((AppCompatTextView) descriptionView.findViewById(R.id.viewProfileAboutDescriptionTv)).setMaxLines(8);
                    descriptionView.setExpandButtonVisible(true);
                    return;
                }
                // Reached both when the view is expanded and when collapsed text has fewer than 8
                // lines.
                descriptionView.setExpandButtonVisible(false);
            }
        }
    }
}
