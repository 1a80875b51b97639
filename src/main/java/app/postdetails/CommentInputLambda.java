/*
 * Keeps the comment send button's visibility in step with the comment text. Each call receives the
 * current text and shows the button only when that text holds a non-whitespace character.
 */
package app.postdetails;

import android.view.View;

import checks.Checks;

import com.torvevo.show4me.R;
import com.torvevo.show4me.interaction.client.delails.PostDetailsFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import app.ui2.ViewUtils;

import kotlin.Unit;

public final class CommentInputLambda extends Lambda implements Function1 {
    public final PostDetailsFragment fragment;

    public CommentInputLambda(PostDetailsFragment postDetailsFragment) {
        super(1);
        this.fragment = postDetailsFragment;
    }

    /**
     * Whitespace-only input such as "  " counts as blank and hides the button, while "hi" shows
     * it. The lookup yields null when the fragment has no view.
     */
    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        Checks.checkParameter(str, "it");
        View rootView = this.fragment.getView();
        View findViewById = rootView == null ? null : rootView.findViewById(R.id.details_send_comment);
        Checks.checkExpression(findViewById, "details_send_comment");
        ViewUtils.setVisible(findViewById, !StringsKt.isBlank(str));
        return Unit.INSTANCE;
    }
}
