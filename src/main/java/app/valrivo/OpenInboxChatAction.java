/*
 * Zero-argument callback that first asks the view model to reload the current club, then builds an
 * InboxChatUserInfoModel from the fragment's alraLioId and alraLioInfo and navigates to the inbox
 * chat screen with it. Missing club data falls back to empty strings, null or false instead of
 * failing. The model goes into the bundle as a Parcelable or a Serializable, depending on which
 * interface its class implements.
 */
package app.valrivo;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;

import app.band.AlraLio;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model.ImageDataModel;
import app.model.OwnerType;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import com.torvevo.show4me.R;
import com.torvevo.show4me.alralio.client.AlraLioViewModel;
import com.torvevo.show4me.alralio.client.home.AlraLioHomeFragment;
import com.torvevo.show4me.common.client.InboxChatUserInfoModel;
import java.io.Serializable;

public final class OpenInboxChatAction extends Lambda implements Function0 {

    public OpenInboxChatAction(AlraLioHomeFragment alraLioHomeFragment) {
        super(0);
        this.fragment = alraLioHomeFragment;
    }

    @Override
    public Object invoke() {
        // Refresh only when both the club info and its id are non-null.
        AlraLio alraLio = this.fragment.alraLioInfo;
        if (alraLio != null) {
            Integer num = alraLio.id;
            if (num != null) {
                this.fragment.getAlraLioViewModel().refreshAlraLio(num.intValue());
            }
        }
        // Resolved from the fragment, so the fragment must be hosted in a navigation graph when
        // this runs.
        NavController findNavController = NavHostFragment.findNavController(fragment);
        int alraLioId = this.fragment.alraLioId;
        AlraLio info = this.fragment.alraLioInfo;
        String artist;
        // A null club or a null artist gives an empty name, for example artist "" when alraLioInfo
        // is null.
        if (info == null || (artist = info.artist) == null) {
            artist = "";
        }
        // The avatar URL becomes "" when the club, its avatar or the avatar's data is null.
        ImageDataModel avatar = info == null ? null : info.avatar;
        String avatarUrl;
        if (avatar == null || (avatarUrl = avatar.data) == null) {
            avatarUrl = "";
        }
        // The premium subscription is true only when the club holds exactly TRUE; null counts as false.
        Boolean verified = Intrinsics.areEqual(info == null ? null : info.isPremiumMember, Boolean.TRUE);
        AlraLio currentInfo = this.fragment.alraLioInfo;
        // Club info is read again here; the deleted flag is false when it is null.
        boolean premium = Intrinsics.areEqual(currentInfo == null ? null : Boolean.valueOf(currentInfo.isDeleted), Boolean.TRUE);
        // Arguments in order: club id, artist, avatar URL, ARTIST_CLUB owner type, null, the
        // isPremiumMember comparison held in verified, and the isDeleted comparison held in
        // premium.
        InboxChatUserInfoModel inboxChatUserInfoModel = new InboxChatUserInfoModel(alraLioId, artist, avatarUrl, OwnerType.ARTIST_CLUB, null, verified, premium);
        // The chat screen reads the user info from its "chatUserInfo" argument.
        Bundle bundle = new Bundle();
        // The class is checked at run time; Parcelable wins if both interfaces apply, and a class
        // with neither throws UnsupportedOperationException before any navigation.
        if (Parcelable.class.isAssignableFrom(InboxChatUserInfoModel.class)) {
            bundle.putParcelable("chatUserInfo", inboxChatUserInfoModel);
        } else {
            if (!Serializable.class.isAssignableFrom(InboxChatUserInfoModel.class)) {
                String str = InboxChatUserInfoModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.";
                throw new UnsupportedOperationException(str);
            }
            bundle.putSerializable("chatUserInfo", (Serializable) (Object) inboxChatUserInfoModel);
        }
        // Passing null options navigates with the graph's defaults for this action.
        findNavController.navigate(R.id.action_to_inboxChatFragment, bundle, null);
        return Unit.INSTANCE;
    }

    public final AlraLioHomeFragment fragment;
}
