/*
 * Opens the chat screen for a user picked in the inbox search results. invoke copies the picked
 * model's id, name, image, type, user type and deleted flag into an InboxChatUserInfoModel, with
 * null in the sixth slot. It stores that model in a Bundle under chatUserInfo and navigates from
 * the search fragment to the chat fragment through the fragment's NavController.
 */
package app.inbox.search;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.InboxChatUserInfoModel;
import com.torvevo.show4me.inbox.client.search.InboxUserSearchFragment;

import androidx.navigation.fragment.NavHostFragment;
import inbox.InboxUserSearchModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.Serializable;

public final class NavigateToChatAction extends Lambda implements Function1 {
    public final InboxUserSearchFragment fragment;

    public NavigateToChatAction(InboxUserSearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        final InboxUserSearchModel model = (InboxUserSearchModel) value;
        final InboxUserSearchFragment inboxUserSearchFragment = this.fragment;
        // findNavController finds the controller from the fragment, which must sit inside a
        // navigation host or the lookup throws.
        NavController navController = NavHostFragment.findNavController(inboxUserSearchFragment);
        InboxChatUserInfoModel inboxChatUserInfoModel = new InboxChatUserInfoModel(model.id, model.name, model.image, model.type, model.userType, null, model.isDeleted);
        Bundle bundle = new Bundle();
        // Parcelable is checked before Serializable, and a class that is neither throws
        // UnsupportedOperationException before any navigation happens.
        if (Parcelable.class.isAssignableFrom(InboxChatUserInfoModel.class)) {
            bundle.putParcelable("chatUserInfo", inboxChatUserInfoModel);
        } else if (Serializable.class.isAssignableFrom(InboxChatUserInfoModel.class)) {
            bundle.putSerializable("chatUserInfo", (Serializable) (Object) inboxChatUserInfoModel);
        } else {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(InboxChatUserInfoModel.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        // The bundle becomes the arguments of the chat destination reached by this action id.
        navController.navigate(R.id.action_inboxUserSearchFragment_to_inboxChatFragment, bundle, null);
        return Unit.INSTANCE;
    }

}
