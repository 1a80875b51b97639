/*
 * Puts the comment input into edit mode for an existing comment. It rebuilds the comment's plain
 * text from its text items, shows the edit label, records edit state on the fragment and clears
 * reply state. It then refills the input with the cursor at the end.
 */
package com.torvevo.show4me.comment.client;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.torvevo.show4me.R;
import com.torvevo.show4me.comment.client.custom.CommentsEditText;

import app.comment.ViewHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.TextModel;
import kotlin.collections.CollectionsKt;

public final class EditCommentHandler extends Lambda implements Function3 {
    public final CommentsFragment commentsFragment;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        TextModel textModel = (TextModel) obj;
        int intValue = ((Number) obj2).intValue();
        Integer num = (Integer) obj3;
        Intrinsics.checkNotNullParameter(textModel, "textModel");
        // Items are joined with no separator, prefix or postfix, and a limit of -1 means no
        // truncation, so the ellipsis is never used. For items "Hi " and "@bob", the result is "Hi
        // @bob".
        final String text = CollectionsKt.joinToString(textModel.data, "", "", "", -1, "...", CommentTextExtractor.INSTANCE);
        View view = this.commentsFragment.getView();
        ((AppCompatTextView) (view == null ? null : view.findViewById(R.id.details_comment_info))).setText(this.commentsFragment.getSettings().getStringValue(R.string.post_details_edit_message));
        CommentsFragment commentsFragment = this.commentsFragment;
        View view2 = commentsFragment.getView();
        View infoView = view2 == null ? null : view2.findViewById(R.id.details_comment_info);
        commentsFragment.editTooltip = ViewHelper.bindAndReturn(infoView, "details_comment_info", infoView, true, intValue);
        // The third argument becomes the id being edited; clearing replyTooltip next keeps edit
        // and reply state from both being set.
        commentsFragment.editingCommentId = num;
        commentsFragment.replyTooltip = null;
        commentsFragment.showKeyboard();
        View view3 = this.commentsFragment.getView();
        ((CommentsEditText) (view3 == null ? null : view3.findViewById(R.id.details_comment))).setText(text);
        View view4 = this.commentsFragment.getView();
        ((CommentsEditText) (view4 == null ? null : view4.findViewById(R.id.details_comment))).setSelection(text.length());
        // The watcher attached in onViewCreated receives both the joined text and the original
        // items, so its mention and hashtag features see the text that was just set.
        this.commentsFragment.textWatcher.applyFeatures(text, textModel.data);
        return Unit.INSTANCE;
    }

    public EditCommentHandler(CommentsFragment commentsFragment) {
        super(3);
        this.commentsFragment = commentsFragment;
    }
}
