/*
 * Click listener for a post view whose type field picks one behaviour for a bound post. Type 0
 * expands the description in place: it lifts the line limit, hides the read-more control and
 * records the expanded state on the post model. Every other type forwards the post to the view's
 * action callback with a menu action and a flag, and each of those branches throws if that
 * callback is unset.
 */
package post.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import app.interaction.PostMenuAction;
import app.model.PostContent.PostModel;
import kotlin.jvm.internal.Intrinsics;
import app.ui2.ViewUtils;
import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.NonEmptyTextView;
import com.torvevo.show4me.common.client.views.post.PostView;

public final class PostActionClickListener implements View.OnClickListener {
    // selects which post action a click triggers
    public final int type;
    public final PostView postView;
    public final PostModel post;

    public PostActionClickListener(PostView postView, PostModel post, int type) {
        this.type = type;
        this.postView = postView;
        this.post = post;
    }

    @Override
    public final void onClick(View view) {
        // Traced case by case: 0 expands text, 1 sends OPEN_IMAGE, 2 sends OPEN_POST with false, 3
        // sends OPEN_POST with true, 4 sends OPEN_USER_INFO, 5 sends OPEN_VIDEO, and any other
        // value, negative or above 5, sends POST_SHARE.
        switch (this.type) {
            case 0: {
                PostView postView = this.postView;
                PostModel post = this.post;
                // Both captured references are checked before any view lookup, so a null view or
                // post fails here rather than inside the layout code.
                Intrinsics.checkNotNullParameter(postView, "this$0");
                Intrinsics.checkNotNullParameter(post, "$post");
                ((NonEmptyTextView) postView.findViewById(R.id.post_description)).setMaxLines(Integer.MAX_VALUE);
                // The description's line limit was raised to Integer.MAX_VALUE just above, so the
                // read-more control is hidden to match.
                AppCompatTextView appCompatTextView = (AppCompatTextView) postView.findViewById(R.id.post_description_read_more);
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "post_description_read_more");
                ViewUtils.setVisible(appCompatTextView, false);
                // The expanded state is stored on the post model rather than only in the view.
                post.isReadMoreShown = true;
                return;
            }
            case 1: {
                PostView postView = this.postView;
                PostModel post = this.post;
                Intrinsics.checkNotNullParameter(postView, "this$0");
                Intrinsics.checkNotNullParameter(post, "$post");
                // The callback is read at click time, so it may be assigned after this listener is
                // built but must be set before any click.
                Function3<PostMenuAction, PostModel, Boolean, Unit> action = postView.action;
                if (action != null) {
                    action.invoke(PostMenuAction.OPEN_IMAGE, post, Boolean.FALSE);
                    return;
                } else {
                    // Throws UninitializedPropertyAccessException naming action; the throw null
                    // after it only satisfies Java's rule that the branch cannot fall through.
                    Intrinsics.throwUninitializedPropertyAccessException("action");
                    throw null;
                }
            }
            case 2: {
                PostView postView = this.postView;
                PostModel post = this.post;
                Intrinsics.checkNotNullParameter(postView, "this$0");
                Intrinsics.checkNotNullParameter(post, "$post");
                Function3<PostMenuAction, PostModel, Boolean, Unit> action = postView.action;
                if (action != null) {
                    action.invoke(PostMenuAction.OPEN_POST, post, Boolean.FALSE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("action");
                    throw null;
                }
            }
            case 3: {
                PostView postView = this.postView;
                PostModel post = this.post;
                Intrinsics.checkNotNullParameter(postView, "this$0");
                Intrinsics.checkNotNullParameter(post, "$post");
                Function3<PostMenuAction, PostModel, Boolean, Unit> action = postView.action;
                if (action != null) {
                    // Same action as type 2 but with the flag true, the only branch that passes
                    // true.
                    action.invoke(PostMenuAction.OPEN_POST, post, Boolean.TRUE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("action");
                    throw null;
                }
            }
            case 4: {
                PostView postView = this.postView;
                PostModel post = this.post;
                Intrinsics.checkNotNullParameter(postView, "this$0");
                Intrinsics.checkNotNullParameter(post, "$post");
                Function3<PostMenuAction, PostModel, Boolean, Unit> action = postView.action;
                if (action != null) {
                    action.invoke(PostMenuAction.OPEN_USER_INFO, post, Boolean.FALSE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("action");
                    throw null;
                }
            }
            case 5: {
                PostView postView = this.postView;
                PostModel post = this.post;
                Intrinsics.checkNotNullParameter(postView, "this$0");
                Intrinsics.checkNotNullParameter(post, "$post");
                Function3<PostMenuAction, PostModel, Boolean, Unit> action = postView.action;
                if (action != null) {
                    action.invoke(PostMenuAction.OPEN_VIDEO, post, Boolean.FALSE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("action");
                    throw null;
                }
            }
            // Catches every type not listed, so an unexpected value shares the post instead of
            // doing nothing.
            default: {
                PostView postView = this.postView;
                PostModel post = this.post;
                Intrinsics.checkNotNullParameter(postView, "this$0");
                Intrinsics.checkNotNullParameter(post, "$post");
                Function3<PostMenuAction, PostModel, Boolean, Unit> action = postView.action;
                if (action != null) {
                    action.invoke(PostMenuAction.POST_SHARE, post, Boolean.FALSE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("action");
                    throw null;
                }
            }
        }
    }
}
