/*
 * Repost callback bound to one post: on any Boolean argument it forwards that post to the view's
 * action callback as POST_REPOST with a false flag.
 */
package post.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.interaction.PostMenuAction;
import app.model.PostContent;
import kotlin.jvm.internal.Intrinsics;
import com.torvevo.show4me.common.client.views.post.PostView;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PostRepostHandler extends Lambda implements Function1 {
  public final PostContent.PostModel post;

  public final PostView postView;

  public PostRepostHandler(PostView postView, PostContent.PostModel post) {
    super(1);
    this.postView = postView;
    this.post = post;
  }

  @Override
  public Object invoke(Object value) {
    ((Boolean) value).booleanValue();
    // The argument is unboxed but ignored, so true and false both trigger a repost; an unset
    // callback throws.
    Function3 action = this.postView.action;
    if (action == null) {
      Intrinsics.throwUninitializedPropertyAccessException("action");
      throw null;
    }
    action.invoke(PostMenuAction.POST_REPOST, this.post, Boolean.FALSE);
    return Unit.INSTANCE;
  }
}
