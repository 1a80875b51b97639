/*
 * Puts the comment input into reply mode from four arguments: a number, a flag that swaps the
 * author name for the "replying to yourself" text, a flag that prefills a mention, and the author
 * name. Without a thread id it only resets the user session. Otherwise it shows a bold reply
 * label, records reply state and clears edit state.
 */
package com.torvevo.show4me.comment.client;

import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.torvevo.show4me.R;
import com.torvevo.show4me.comment.client.custom.CommentsEditText;

import app.comment.ViewHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReplyHandler extends Lambda implements Function4 {
    public final CommentsFragment commentsFragment;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int intValue = ((Number) obj).intValue();
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        final boolean booleanValue2 = ((Boolean) obj3).booleanValue();
        String str = (String) obj4;
        Intrinsics.checkNotNullParameter(str, "author");
        if (this.commentsFragment.getViewModel().hasNoThreadId()) {
            this.commentsFragment.getViewModel().resetUserSession();
        } else {
            final String replyingTo = this.commentsFragment.getSettings().getStringValue(R.string.post_details_replying_to);
            if (booleanValue) {
                str = this.commentsFragment.getSettings().getStringValue(R.string.post_details_replying_to_yourself);
            } else {
                // Only for replies to others: this sets the one-shot filter that makes the next
                // mention lookup keep only authors whose formatted name equals this one.
                this.commentsFragment.replyToAuthor = str;
                if (booleanValue2) {
                    // With the prefill flag, the input is replaced by the mention, so "anna"
                    // becomes "@anna", with the cursor placed after it.
                    final String str2 = Intrinsics.stringPlus("@", str);
                    View view = this.commentsFragment.getView();
                    ((CommentsEditText) (view == null ? null : view.findViewById(R.id.details_comment))).setText(str2);
                    View view2 = this.commentsFragment.getView();
                    ((CommentsEditText) (view2 == null ? null : view2.findViewById(R.id.details_comment))).setSelection(str2.length());
                }
            }
            String suffix = Intrinsics.stringPlus(" ", str);
            final SpannableString spannableString = new SpannableString(Intrinsics.stringPlus(replyingTo, suffix));
            // StyleSpan(1) is Typeface.BOLD. The span starts at the end of the prefix, so for
            // "Replying to" plus " anna" it covers indices 11 to 16: the space and the name.
            spannableString.setSpan(new StyleSpan(1), replyingTo.length(), spannableString.length(), 0);
            View view3 = this.commentsFragment.getView();
            ((AppCompatTextView) (view3 == null ? null : view3.findViewById(R.id.details_comment_info))).setText(spannableString, TextView.BufferType.SPANNABLE);
            CommentsFragment commentsFragment = this.commentsFragment;
            View view4 = commentsFragment.getView();
            View infoView = view4 == null ? null : view4.findViewById(R.id.details_comment_info);
            commentsFragment.replyTooltip = ViewHelper.bindAndReturn(infoView, "details_comment_info", infoView, true, intValue);
            // Edit state is cleared so only reply state remains, mirroring EditCommentHandler,
            // which clears replyTooltip.
            commentsFragment.editTooltip = null;
            commentsFragment.editingCommentId = null;
            commentsFragment.showKeyboard();
        }
        return Unit.INSTANCE;
    }

    public ReplyHandler(CommentsFragment commentsFragment) {
        super(4);
        this.commentsFragment = commentsFragment;
    }
}
