/*
 * Handles the choice made in a string ChoiceDialog opened from InboxChatFragment. It always
 * dismisses the dialog first. Only when the chosen string equals expected does it build a Bundle
 * with a contentType and the chat partner's id as contentId. It then navigates to the report-abuse
 * dialog destination with that bundle.
 */
package app.inbox.chat;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;

import app.membership.ChoiceDialog;
import app.model.ClientType;
import app.model.OwnerType;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.ReportAbuseContentType;
import com.torvevo.show4me.inbox.client.chat.InboxChatFragment;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReportAbuseResultHandler extends Lambda implements Function1 {
    /**
     * Dismissed on every choice, whether or not that choice matches.
     */
    public final /* synthetic */ ChoiceDialog<String> callback;
    /**
     * The one choice value that triggers the report; areEqual compares with equals, so text
     * identity is enough.
     */
    public final /* synthetic */ String expected;
    public final /* synthetic */ InboxChatFragment fragment;

    public ReportAbuseResultHandler(ChoiceDialog<String> choiceDialog, String str, InboxChatFragment inboxChatFragment) {
        super(1);
        this.callback = choiceDialog;
        this.expected = str;
        this.fragment = inboxChatFragment;
    }

    @Override
    public Object invoke(Object value) {
        String str = (String) value;
        Intrinsics.checkNotNullParameter(str, "it");
        this.callback.dismiss();
        if (Intrinsics.areEqual(str, this.expected)) {
            NavController navController = NavHostFragment.findNavController(this.fragment);
            InboxChatFragment inboxChatFragment = this.fragment;
            int argsIndex = InboxChatFragment.NO_ARGS_INDEX;
            // An ARTIST_CLUB owner maps to ARTIST_CLUB. Otherwise a PRO userType maps to USER_PRO
            // and anything else to USER_FAN, so a non-club owner who is not PRO ends as USER_FAN.
            ReportAbuseContentType reportAbuseContentType = inboxChatFragment.getArgs().chatUserInfo.type == OwnerType.ARTIST_CLUB ? ReportAbuseContentType.ARTIST_CLUB : this.fragment.getArgs().chatUserInfo.userType == ClientType.PRO ? ReportAbuseContentType.USER_PRO : ReportAbuseContentType.USER_FAN;
            int contentId = this.fragment.getArgs().chatUserInfo.id;
            Intrinsics.checkNotNullParameter(reportAbuseContentType, "contentType");
            Intrinsics.checkNotNullParameter(reportAbuseContentType, "contentType");
            Bundle bundle = new Bundle();
            // The type is checked at run time, and Parcelable is preferred over Serializable. A
            // type that is neither throws UnsupportedOperationException before any navigation
            // happens.
            if (Parcelable.class.isAssignableFrom(ReportAbuseContentType.class)) {
                bundle.putParcelable("contentType", (Parcelable) (Object) reportAbuseContentType);
            } else if (Serializable.class.isAssignableFrom(ReportAbuseContentType.class)) {
                bundle.putSerializable("contentType", reportAbuseContentType);
            } else {
                throw new UnsupportedOperationException(ReportAbuseContentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            bundle.putInt("contentId", contentId);
            // No navigation options are set; the destination receives only the contentType and
            // contentId keys.
            navController.navigate(R.id.action_to_reportAbuseDialogFragment, bundle, null);
        }
        return Unit.INSTANCE;
    }
}
