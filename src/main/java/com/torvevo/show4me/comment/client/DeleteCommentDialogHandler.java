/*
 * Adapter callback for deleting a comment. It takes a comment id and an optional second id, builds
 * a bottom-sheet confirmation dialog from localized strings, and defers the deletion to a
 * DeleteCommentAction held by the dialog setup next to a no-op EmptyAction.
 */
package com.torvevo.show4me.comment.client;

import android.content.Context;

import com.torvevo.show4me.R;

import app.dialog.BottomSheetDialogHelper;
import app.dialog.ConfirmDialogSetup;
import app.dialog.EmptyAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui2.SubtitleDialogDataModel;

public final class DeleteCommentDialogHandler extends Lambda implements Function2 {
    public final CommentsFragment commentsFragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        Integer num = (Integer) obj2;
        // requireContext throws if the fragment is not attached, so this must run while the
        // fragment is attached.
        Context context = this.commentsFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        Intrinsics.checkNotNullParameter(context, "context");
        // Three strings fill the dialog: the message text, the delete label and the cancel label,
        // all read through the fragment's string provider.
        SubtitleDialogDataModel subtitleDialogDataModel = new SubtitleDialogDataModel(this.commentsFragment.getSettings().getStringValue(R.string.post_details_delete_dialog_text), this.commentsFragment.getSettings().getStringValue(R.string.post_menu_delete), this.commentsFragment.getSettings().getStringValue(R.string.profile_cancel));
        CommentsFragment commentsFragment = this.commentsFragment;
        // Nothing is deleted here; the view model is called only if the dialog runs this action.
        DeleteCommentAction deleteAction = new DeleteCommentAction(commentsFragment, intValue, num);
        EmptyAction cancelAction = EmptyAction.INSTANCE;
        ConfirmDialogSetup confirmDialogSetup = new ConfirmDialogSetup(subtitleDialogDataModel, cancelAction, deleteAction);
        new BottomSheetDialogHelper(context, R.layout.dialog_subtitle, confirmDialogSetup).show();
        return Unit.INSTANCE;
    }

    public DeleteCommentDialogHandler(CommentsFragment commentsFragment) {
        super(2);
        this.commentsFragment = commentsFragment;
    }
}
