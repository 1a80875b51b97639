/*
 * Touch listener whose constructor picks one of three behaviours, and target holds the object the
 * chosen kind works on. On the post details comment field, a tap becomes a session reset while no
 * thread id is present. On a multiline text view, a long focused text can scroll without the
 * parent taking the gesture. For an a_2 target, the event is forwarded to a_2.b.
 */
package app.postdetails;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatEditText;

import checks.Checks;

import com.torvevo.show4me.R;
import com.torvevo.show4me.comment.client.custom.CommentsEditText;
import com.torvevo.show4me.interaction.client.delails.PostDetailsFragment;
import com.torvevo.show4me.profile.client.general.custom.view.UserMultilineEditTextView;

import im.crisp.client.ui.gallery.zoom.a_2;

public final class PostDetailsTouchListener implements View.OnTouchListener {
    public final Object target;
    public final int kind;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean onTouch;
        switch (this.kind) {
            case 0:
                PostDetailsFragment this$0 = (PostDetailsFragment) this.target;
                int i = PostDetailsFragment.DEFAULT_ID;
                Checks.checkParameter(this$0, "this$0");
                View rootView = this$0.getView();
                ((CommentsEditText) (rootView == null ? null : rootView.findViewById(R.id.details_comment))).setCursorVisible(!this$0.getCommentsViewModel().hasNoThreadId());
                if (motionEvent.getAction() == 0 && this$0.getCommentsViewModel().hasNoThreadId()) {
                    this$0.getCommentsViewModel().resetUserSession();
                    View rootView2 = this$0.getView();
                    ((CommentsEditText) (rootView2 == null ? null : rootView2.findViewById(R.id.details_comment))).clearFocus();
                    onTouch = true;
                } else {
                    onTouch = false;
                }
                return onTouch;
            case 1:
                UserMultilineEditTextView this$02 = (UserMultilineEditTextView) this.target;
                int i2 = UserMultilineEditTextView.DEFAULT_VALUE;
                Checks.checkParameter(this$02, "this$0");
                if (((AppCompatEditText) this$02.findViewById(R.id.viewMultilineText)).hasFocus()) {
                    // Only a focused field with more than 4 lines claims the gesture, by telling
                    // the parent not to intercept, so a 5-line text scrolls inside the field.
                    // Masking with 255 strips the pointer index from the action, and action 1 is
                    // ACTION_UP.
                    if (((AppCompatEditText) this$02.findViewById(R.id.viewMultilineText)).getLineCount() > 4) {
                        ViewParent parent;
                        if (!(view == null || (parent = view.getParent()) == null)) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                        Integer action = motionEvent == null ? null : Integer.valueOf(motionEvent.getAction() & 255);
                        // Release the parent once the finger is lifted
                        if (action != null && action.intValue() == 1 && view != null && (parent = view.getParent()) != null) {
                            parent.requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                // Returning false leaves the event to the view's own handling.
                return false;
            default:
                return a_2.b((a_2) this.target, view, motionEvent);
        }
    }

    public PostDetailsTouchListener(PostDetailsFragment postDetailsFragment) {
        this.kind = 0;
        this.target = postDetailsFragment;
    }

    public PostDetailsTouchListener(UserMultilineEditTextView userMultilineEditTextView) {
        this.kind = 1;
        this.target = userMultilineEditTextView;
    }

    public PostDetailsTouchListener(a_2 source) {
        this.kind = 2;
        this.target = source;
    }
}
