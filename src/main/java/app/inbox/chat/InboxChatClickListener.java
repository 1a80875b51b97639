/*
 * Handles clicks for InboxChatFragment, taking a branch by the kind fixed at construction. Kind 0
 * opens the premium-join prompt. Kind 1 sends the typed message: it marks the send button busy,
 * reads the input text, and hands InboxChatViewModel.performComplexRequest a create coroutine, a
 * completion step and an error handler, with isLoading as the loading flag. It then calls
 * openDialog and scrolls the chat list. Any other kind only scrolls. Each view lookup goes through
 * the fragment's root and expects that view to exist.
 */
package app.inbox.chat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.membership.DefaultUnitAction;
import app.membership.MembershipDialogs;
import kotlin.jvm.internal.Intrinsics;

import com.torvevo.show4me.R;
import com.torvevo.show4me.comment.client.custom.CommentsEditText;
import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.common.client.views.progress.ProgressImageView;
import com.torvevo.show4me.inbox.client.chat.InboxChatFragment;
import com.torvevo.show4me.inbox.client.chat.InboxChatViewModel;

import java.util.Objects;

public final class InboxChatClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch; 0 and 1 have their own cases and every other value takes the
     * scroll-only branch.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ InboxChatFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                InboxChatFragment inboxChatFragment = this.fragment;
                int argsIndex = InboxChatFragment.NO_ARGS_INDEX;
                Intrinsics.checkNotNullParameter(inboxChatFragment, "this$0");
                // premiumHelper can yield no dialogs, in which case the click does nothing.
                MembershipDialogs membershipDialogs = (MembershipDialogs) inboxChatFragment.premiumHelper.getValue();
                if (membershipDialogs != null) {
                    // ReloadChatAction is passed as the first callback and DefaultUnitAction as
                    // the second; COMMON sets the prompt type.
                    membershipDialogs.showJoinPremiumDialog(new ReloadChatAction(inboxChatFragment), DefaultUnitAction.INSTANCE, MembershipDialogs.PremiumPromptType.COMMON);
                    return;
                }
                return;
            }
            case 1: {
                InboxChatFragment inboxChatFragment = this.fragment;
                int argsIndex = InboxChatFragment.NO_ARGS_INDEX;
                Intrinsics.checkNotNullParameter(inboxChatFragment, "this$0");
                View sendRoot = inboxChatFragment.getView();
                ((ProgressImageView) (sendRoot == null ? null : sendRoot.findViewById(R.id.createMessageSendIv))).setProgress(true);
                InboxChatViewModel viewModel = inboxChatFragment.getViewModel();
                View inputRoot = inboxChatFragment.getView();
                // String.valueOf on a null Editable gives the four-letter text null rather than
                // throwing.
                String valueOf = String.valueOf(((CommentsEditText) (inputRoot == null ? null : inputRoot.findViewById(R.id.createMessageEt))).getText());
                Objects.requireNonNull(viewModel);
                // Each step is built with a null continuation, and performComplexRequest is left
                // to run them in order with isLoading.
                viewModel.performComplexRequest(null, viewModel.isLoading, new CreateMessageCoroutine(viewModel, valueOf, null), new CreateMessageCompletion(viewModel, null), new CreateMessageErrorHandler(viewModel, null));
                inboxChatFragment.openDialog();
                View listRoot = inboxChatFragment.getView();
                ((RecyclerView) (listRoot != null ? listRoot.findViewById(R.id.chatRv) : null)).smoothScrollToPosition(inboxChatFragment.getChatAdapter().getItemCount());
                return;
            }
            default: {
                InboxChatFragment inboxChatFragment = this.fragment;
                int argsIndex = InboxChatFragment.NO_ARGS_INDEX;
                Intrinsics.checkNotNullParameter(inboxChatFragment, "this$0");
                // This is the same scroll as at the end of the send branch, but without sending
                // anything.
                View listRoot = inboxChatFragment.getView();
                ((RecyclerView) (listRoot != null ? listRoot.findViewById(R.id.chatRv) : null)).smoothScrollToPosition(inboxChatFragment.getChatAdapter().getItemCount());
                return;
            }
        }
    }

    public InboxChatClickListener(InboxChatFragment inboxChatFragment, int kind) {
        this.kind = kind;
        this.fragment = inboxChatFragment;
    }
}
