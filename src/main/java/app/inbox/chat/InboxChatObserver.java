/*
 * Reacts to LiveData values for InboxChatFragment; each instance is fixed to one kind at
 * construction and updates the fragment's views by id. Kind 0 takes the chat item list: it shows
 * the empty text only for a null or empty list, then submits the list to the adapter and scrolls
 * after the diff commits. Kind 1 reveals the new-messages button. Kinds 2 and 3 toggle the
 * composer and the premium requirement containers. Kind 4 drives the send button's progress, kind
 * 5 clears the input, and any other kind toggles the progress container.
 */
package app.inbox.chat;

import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

import com.torvevo.show4me.R;
import com.torvevo.show4me.comment.client.custom.CommentsEditText;
import com.torvevo.show4me.common.client.views.progress.ProgressImageView;
import com.torvevo.show4me.inbox.client.chat.InboxChatFragment;

import java.util.List;

import kotlin.Unit;

public final class InboxChatObserver implements Observer {
    /**
     * Picks the onChanged branch; values 0 to 5 have cases and anything else uses the default
     * branch.
     */
    public final /* synthetic */ int kind;
    /**
     * Its root view is looked up again on every change rather than cached, so the lookups reflect
     * the current view.
     */
    public final /* synthetic */ InboxChatFragment fragment;

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        // Defaults to showing the empty text, and is cleared only for a non-empty list.
        boolean visible = true;
        // Holds the looked-up view; it stays null when the fragment has no root, and the not-null
        // checks then reject it.
        View view = null;
        switch (kind) {
            case 0: {
                InboxChatFragment inboxChatFragment = this.fragment;
                List list = (List) value;
                int argsIndex = InboxChatFragment.NO_ARGS_INDEX;
                Intrinsics.checkNotNullParameter(inboxChatFragment, "this$0");
                View root = inboxChatFragment.getView();
                if (root != null) {
                    view = root.findViewById(R.id.inboxChatEmptyTextTv);
                }
                Intrinsics.checkNotNullExpressionValue(view, "inboxChatEmptyTextTv");
                // Example: a three-item list sets visible to false and hides the empty text, while
                // null or an empty list leaves it shown.
                if (list != null && !list.isEmpty()) {
                    visible = false;
                }
                ViewUtils.setVisible(view, visible);
                ListAdapter chatAdapter = inboxChatFragment.getChatAdapter();
                // While the list rests on its last item, it follows the new messages down to the
                // last one.
                Runnable commitCallback = () -> {
                    int itemCount = inboxChatFragment.getChatAdapter().getItemCount();
                    View listRoot = inboxChatFragment.getView();
                    // itemCount is read after the diff is applied, and the itemCount > 0 guard
                    // keeps scrollToPosition from receiving -1 for an empty list.
                    if (inboxChatFragment.shouldLoadChat && listRoot != null && itemCount > 0) {
                        ((RecyclerView) listRoot.findViewById(R.id.chatRv)).scrollToPosition(itemCount - 1);
                    }
                };
                chatAdapter.submitList(list, commitCallback);
                return;
            }
            case 1: {
                InboxChatFragment inboxChatFragment = this.fragment;
                // The Unit value carries no data; its arrival is the whole signal.
                Unit unit = (Unit) value;
                int argsIndex = InboxChatFragment.NO_ARGS_INDEX;
                Intrinsics.checkNotNullParameter(inboxChatFragment, "this$0");
                if (!inboxChatFragment.shouldLoadChat) {
                    View root = inboxChatFragment.getView();
                    View fab;
                    if (root == null) {
                        fab = null;
                    } else {
                        fab = root.findViewById(R.id.chatHasNewMessagesFab);
                    }
                    Intrinsics.checkNotNullExpressionValue(fab, "chatHasNewMessagesFab");
                    // Visibility 0 is View.VISIBLE; a button that is already shown is left
                    // untouched, so the transition is not started again.
                    if (!(fab.getVisibility() == 0)) {
                        View containerRoot = inboxChatFragment.getView();
                        // beginDelayedTransition has to run before the visibility change so the
                        // container animates the button appearing.
                        TransitionManager.beginDelayedTransition((ViewGroup) (containerRoot == null ? null : containerRoot.findViewById(R.id.inboxChatContainer)));
                        View fabRoot = inboxChatFragment.getView();
                        if (fabRoot != null) {
                            view = fabRoot.findViewById(R.id.chatHasNewMessagesFab);
                        }
                        Intrinsics.checkNotNullExpressionValue(view, "chatHasNewMessagesFab");
                        ViewUtils.setVisible(view, true);
                        return;
                    }
                    return;
                }
                return;
            }
            case 2: {
                Fragment fragment = this.fragment;
                Boolean bool = (Boolean) value;
                int argsIndex = InboxChatFragment.NO_ARGS_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                View root = fragment.getView();
                if (root != null) {
                    view = root.findViewById(R.id.inboxCreateMessageContainer);
                }
                Intrinsics.checkNotNullExpressionValue(view, "inboxCreateMessageContainer");
                // Comparing with TRUE makes null behave like false, which hides the container.
                ViewUtils.setVisible(view, Intrinsics.areEqual(bool, Boolean.TRUE));
                return;
            }
            case 3: {
                Fragment fragment = this.fragment;
                Boolean bool = (Boolean) value;
                int argsIndex = InboxChatFragment.NO_ARGS_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                View root = fragment.getView();
                if (root != null) {
                    view = root.findViewById(R.id.inboxPremiumChatRequirementContainer);
                }
                Intrinsics.checkNotNullExpressionValue(view, "inboxPremiumChatRequirementContainer");
                // The premium requirement container follows the same rule, so null hides it too.
                ViewUtils.setVisible(view, Intrinsics.areEqual(bool, Boolean.TRUE));
                return;
            }
            case 4: {
                InboxChatFragment inboxChatFragment = this.fragment;
                Boolean bool = (Boolean) value;
                int argsIndex = InboxChatFragment.NO_ARGS_INDEX;
                Intrinsics.checkNotNullParameter(inboxChatFragment, "this$0");
                View root = inboxChatFragment.getView();
                if (root != null) {
                    view = root.findViewById(R.id.createMessageSendIv);
                }
                ProgressImageView progressImageView = (ProgressImageView) view;
                // This branch demands a non-null value, unlike the default branch, which ignores
                // null.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                progressImageView.setProgress(bool.booleanValue());
                // openDialog is called only when progress ends; a true value just turns progress
                // on.
                if (!bool.booleanValue()) {
                    inboxChatFragment.openDialog();
                    return;
                }
                return;
            }
            case 5: {
                Fragment fragment = this.fragment;
                Unit unit = (Unit) value;
                int argsIndex = InboxChatFragment.NO_ARGS_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                View root = fragment.getView();
                if (root != null) {
                    view = root.findViewById(R.id.createMessageEt);
                }
                ((CommentsEditText) view).setText("");
                return;
            }
            default: {
                Fragment fragment = this.fragment;
                Boolean bool = (Boolean) value;
                int argsIndex = InboxChatFragment.NO_ARGS_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null value is ignored and leaves the progress container as it was.
                if (bool != null) {
                    boolean booleanValue = bool.booleanValue();
                    View root = fragment.getView();
                    if (root != null) {
                        view = root.findViewById(R.id.progressContainer);
                    }
                    Intrinsics.checkNotNullExpressionValue(view, "progressContainer");
                    ViewUtils.setVisible(view, booleanValue);
                    return;
                }
                return;
            }
        }
    }

    public InboxChatObserver(InboxChatFragment inboxChatFragment, int kind) {
        this.kind = kind;
        // Every kind stores the same fragment; the switch has only a default branch.
        switch (kind) {
            default:
                this.fragment = inboxChatFragment;
                return;
        }
    }
}
