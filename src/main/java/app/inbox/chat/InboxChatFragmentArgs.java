/*
 * Holds the navigation argument for the chat screen: the InboxChatUserInfoModel for the chat
 * partner. fromBundle reads that argument from a Bundle and refuses to build an instance when the
 * key is missing or holds null. Equality, hash and string form all depend solely on that one
 * model.
 */
package app.inbox.chat;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.torvevo.show4me.common.client.InboxChatUserInfoModel;

import java.io.Serializable;

import app.valrivo.BundleUtilsKt;
import builders.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class InboxChatFragmentArgs implements NavArgs {
    public final InboxChatUserInfoModel chatUserInfo;

    public static final InboxChatFragmentArgs fromBundle(Bundle bundle) {
        InboxChatUserInfoModel inboxChatUserInfoModel;
        // When the key is absent, the model stays null and the final throw below reports it as a
        // missing argument.
        if (BundleUtilsKt.containsArgument(bundle, "bundle", InboxChatFragmentArgs.class, "chatUserInfo")) {
            // The model type must be Parcelable or Serializable to be read from a Bundle;
            // otherwise UnsupportedOperationException is thrown before anything is read.
            if (!Parcelable.class.isAssignableFrom(InboxChatUserInfoModel.class) && !Serializable.class.isAssignableFrom(InboxChatUserInfoModel.class)) {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(InboxChatUserInfoModel.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            inboxChatUserInfoModel = (InboxChatUserInfoModel) bundle.get("chatUserInfo");
            if (inboxChatUserInfoModel == null) {
                // A key that is present but holds null raises a different message from a missing
                // key, so the two cases can be told apart.
                throw new IllegalArgumentException("Argument \"chatUserInfo\" is marked as non-null but was passed a null value.");
            }
        } else {
            inboxChatUserInfoModel = null;
        }
        if (inboxChatUserInfoModel != null) {
            return new InboxChatFragmentArgs(inboxChatUserInfoModel);
        }
        throw new IllegalArgumentException("Required argument \"chatUserInfo\" is missing and does not have an android:defaultValue");
    }

    public InboxChatFragmentArgs(InboxChatUserInfoModel inboxChatUserInfoModel) {
        this.chatUserInfo = inboxChatUserInfoModel;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InboxChatFragmentArgs)) {
            return false;
        }
        InboxChatFragmentArgs inboxChatFragmentArgs = (InboxChatFragmentArgs) obj;
        return Intrinsics.areEqual(this.chatUserInfo, inboxChatFragmentArgs.chatUserInfo);
    }

    @Override
    public int hashCode() {
        // chatUserInfo must be non-null here. fromBundle ensures that, but a null passed directly
        // to the constructor makes this throw.
        return this.chatUserInfo.hashCode();
    }

    @Override
    public String toString() {
        // Example output: InboxChatFragmentArgs(chatUserInfo=…), where the model's own toString
        // fills the middle.
        return StringBuilders.withText("InboxChatFragmentArgs(chatUserInfo=").append(this.chatUserInfo).append(')').toString();
    }
}
