/*
 * A payment-sheet callback that first rechecks the artist premium subscription for the chat user.
 * It then navigates to the AlraLio home screen for that same user id.
 */
package app.inbox.chat;

import androidx.navigation.NavController;

import com.torvevo.show4me.alralio.client.home.AlraLioHomeFragment;
import com.torvevo.show4me.inbox.client.chat.InboxChatFragment;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class OpenAlraLioAction extends Lambda implements Function0 {

    public final InboxChatFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        InboxChatFragment inboxChatFragment = this.fragment;
        // The subscription check is requested first and navigation follows; both steps read the id
        // from the fragment's arguments.
        inboxChatFragment.getViewModel().checkHasArtistPremiumSubscription(this.fragment.getArgs().chatUserInfo.id);
        NavController findNavController = NavHostFragment.findNavController(this.fragment);
        Intrinsics.checkNotNullParameter(findNavController, "navController");
        int i = this.fragment.getArgs().chatUserInfo.id;
        // The destination arguments come from newInstance with the user id, null and false. The
        // trailing null passed to navigate means no NavOptions are applied.
        findNavController.navigate(com.torvevo.show4me.R.id.action_to_alraLioHomeFragment,
                AlraLioHomeFragment.Companion.newInstance(i, null, false), null);
        return Unit.INSTANCE;
    }

    public OpenAlraLioAction(InboxChatFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
