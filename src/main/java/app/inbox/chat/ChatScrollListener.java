/*
 * Watches the chat RecyclerView and, each time scrolling comes to rest, records on the fragment
 * whether the last adapter item is visible. That flag, shouldLoadChat, is written to the fragment
 * and then read back from it straight away. When the flag is true and the new-messages button is
 * showing, the button is hidden with an animated transition of the chat container.
 */
package app.inbox.chat;

import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevo.show4me.R;
import com.torvevo.show4me.inbox.client.chat.InboxChatFragment;

import app.ui2.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ChatScrollListener extends RecyclerView.OnScrollListener {
    public final InboxChatFragment fragment;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the check runs only after a drag or fling
        // has stopped, not during scrolling.
        if (i == 0) {
            InboxChatFragment inboxChatFragment = this.fragment;
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
            // A layout manager that is not a LinearLayoutManager gives null here, and a null
            // position always makes the flag false below.
            Integer num = linearLayoutManager == null ? null : Integer.valueOf(linearLayoutManager.findLastVisibleItemPosition());
            InboxChatFragment inboxChatFragment2 = this.fragment;
            int itemCount = inboxChatFragment2.getChatAdapter().getItemCount();
            boolean z = false;
            // Example: with 20 items the flag is true only when position 19 is the last visible
            // one; if position 17 is last, it is set back to false.
            if (num != null && num.intValue() == itemCount - 1) {
                z = true;
            }
            inboxChatFragment.shouldLoadChat = z;
            InboxChatFragment inboxChatFragment3 = this.fragment;
            if (inboxChatFragment3.shouldLoadChat) {
                View view = inboxChatFragment3.getView();
                View findViewById = view == null ? null : view.findViewById(R.id.chatHasNewMessagesFab);
                // This check throws when the fragment has no view or the button is not found, so
                // the listener must only fire while the fragment's view exists.
                Intrinsics.checkNotNullExpressionValue(findViewById, "chatHasNewMessagesFab");
                // Hide the "new messages" button once the list is scrolled to the bottom
                if (findViewById.getVisibility() == 0) {
                    View view2 = this.fragment.getView();
                    // The transition is started on the container before the visibility change, so
                    // that the button's removal is animated rather than instant.
                    TransitionManager.beginDelayedTransition((ViewGroup) (view2 == null ? null : view2.findViewById(R.id.inboxChatContainer)));
                    View view3 = this.fragment.getView();
                    View findViewById2 = view3 != null ? view3.findViewById(R.id.chatHasNewMessagesFab) : null;
                    Intrinsics.checkNotNullExpressionValue(findViewById2, "chatHasNewMessagesFab");
                    ViewUtils.setVisible(findViewById2, false);
                }
            }
        }
    }

    public ChatScrollListener(InboxChatFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
