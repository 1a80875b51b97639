/*
 * Handles the option picked in a message's choice dialog, held as profileName. It dismisses that
 * dialog and, when the option equals the message's delete option, opens a bottom-sheet
 * confirmation. The sheet shows the message text, the delete option and a cancel label. Cancelling
 * runs EmptyAction. Confirming hands the message id to the view model's performComplexRequest,
 * along with a delete coroutine, completion and error handler built for that id. Any other option
 * only closes the dialog.
 */
package app.inbox.adapter;

import android.content.Context;

import app.dialog.BottomSheetDialogHelper;
import app.dialog.ConfirmDialogSetup;
import app.dialog.EmptyAction;
import app.membership.ChoiceDialog;
import app.ui2.SubtitleDialogDataModel;
import app.inbox.chat.DeleteMessageCompletion;
import app.inbox.chat.DeleteMessageCoroutine;
import app.inbox.chat.DeleteMessageErrorHandler;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.inbox.client.chat.InboxChatViewModel;

import inbox.InboxItem;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileCancelDialogAction extends Lambda<Unit> implements Function1<String, Unit> {
    public final ChoiceDialog<String> profileName;

    public final InboxItem.TextMessageModel messageModel;
    public final CurrentUserTextViewHolder holder;


    @Override
    public Unit invoke(String it) {
        // Dismissed before the check, so every choice, matching or not, closes the list.
        profileName.dismiss();
        // areEqual compares by value, so the picked string must equal getDeleteMenuOption()
        // exactly.
        if (Intrinsics.areEqual(it, messageModel.getDeleteMenuOption())) {
            Context context = holder.itemView.getContext();
            SubtitleDialogDataModel dialogData = new SubtitleDialogDataModel(messageModel.getText(),
                                                                             messageModel.getDeleteMenuOption(),
                                                                             holder.formatter.getStringValue(
                                                                                 R.string.profile_cancel));
            // Runs only if the user confirms in the sheet. It reads the id and view model at that
            // moment, from the message and the holder.
            Function0<Unit> action = new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    InboxChatViewModel viewModel = holder.viewModel;
                    int id = messageModel.getId();
                    // Throws NullPointerException if the holder has no view model, before any
                    // request starts.
                    Objects.requireNonNull(viewModel);
                    viewModel.performComplexRequest(null, null, new DeleteMessageCoroutine(
                        viewModel,
                        id, null
                    ), new DeleteMessageCompletion(
                        viewModel,
                        id, null
                    ), new DeleteMessageErrorHandler(
                        viewModel,
                        null
                    ));
                    return Unit.INSTANCE;
                }

            };
            EmptyAction cancelAction = EmptyAction.INSTANCE;
            (new BottomSheetDialogHelper(context,
                                         R.layout.dialog_subtitle,
                                         new ConfirmDialogSetup(dialogData, cancelAction, action))).show();
        }

        return Unit.INSTANCE;
    }

    public ProfileCancelDialogAction(ChoiceDialog<String> profileName,
                                     InboxItem.TextMessageModel messageModel,
                                     CurrentUserTextViewHolder holder) {
        // 1 is the arity that Kotlin's Lambda base expects for a one-argument function.
        super(1);
        this.profileName = profileName;
        this.messageModel = messageModel;
        this.holder = holder;
    }

}
