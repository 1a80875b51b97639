/*
 * Opens the chat screen for a tapped inbox row. The author's id, display name, avatar, type, user
 * type, premium flag and deleted flag are copied into a chat user info model. That model is put in
 * a bundle under "chatUserInfo", and the action navigates to the chat destination with it.
 */
package app.inbox2;

import android.os.Bundle;
import android.os.Parcelable;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.InboxChatUserInfoModel;
import com.torvevo.show4me.inbox.client.list.InboxFragment;

import kotlin.jvm.functions.Function1;

import inbox.InboxModel;

import kotlin.jvm.internal.Lambda;

import java.io.Serializable;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;

public final class OpenChatAction extends Lambda implements Function1 {

    public final InboxFragment fragment;

    public OpenChatAction(InboxFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        InboxModel inboxModel = (InboxModel) o;
        final var controller = NavHostFragment.findNavController(fragment);
        // A null premium flag is passed on as false.
        Boolean premiumMember = inboxModel.author.isPremiumMember;
        InboxChatUserInfoModel chatUserInfo = 
		new InboxChatUserInfoModel(inboxModel.author.id, inboxModel.author.getDisplayName(), inboxModel.author.avatarImage, inboxModel.author.type, inboxModel.author.userType, premiumMember == null ? false : premiumMember.booleanValue(), inboxModel.author.isDeleted);
        Bundle bundle = new Bundle();
        // Parcelable is tried first, then Serializable. If the model implements neither, the tap
        // throws UnsupportedOperationException instead of navigating.
        if (Parcelable.class.isAssignableFrom(InboxChatUserInfoModel.class)) {
            bundle.putParcelable("chatUserInfo", chatUserInfo);
        } else if (Serializable.class.isAssignableFrom(InboxChatUserInfoModel.class)) {
            bundle.putSerializable("chatUserInfo", (Serializable) (Object) chatUserInfo);
        } else {
            throw new UnsupportedOperationException(InboxChatUserInfoModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        controller.navigate(R.id.action_to_inboxChatFragment,
                bundle, null);
        return Unit.INSTANCE;
    }
}
