/*
 * Text-change callback for the comment input field. It shows the send button
 * (details_send_comment) only while the text contains a non-whitespace character, so the button is
 * hidden for empty or blank input such as "  ".
 */
package app.comment;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import app.ui2.ViewUtils;
import com.torvevo.show4me.comment.client.CommentsFragment;

public final class CommentTextChangeLambda extends Lambda implements Function1 {
    public final CommentsFragment fragment;

    public CommentTextChangeLambda(CommentsFragment commentsFragment) {
        super(1);
        this.fragment = commentsFragment;
    }

    @Override // app.functions2.Function1
    public Object invoke(Object obj) {
        String str = (String)obj;
        Intrinsics.checkNotNullParameter(str, "it");
        CommentsFragment commentsFragment = this.fragment;
        View view = commentsFragment.getView();
        // If the fragment has no view, the lookup gives null and the not-null check right after it
        // throws.
        View details_send_comment = (view == null ? null : view.findViewById(com.torvevo.show4me.R.id.details_send_comment));
        Intrinsics.checkNotNullExpressionValue(details_send_comment, "details_send_comment");
        ViewUtils.setVisible(details_send_comment, !StringsKt.isBlank(str));
        return Unit.INSTANCE;
    }
}
