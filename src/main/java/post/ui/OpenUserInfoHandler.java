/*
 * Takes a post model and forwards it to the post view's action callback as OPEN_USER_INFO with a
 * false flag, returning Unit.
 */
package post.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.interaction.PostMenuAction;
import kotlin.jvm.internal.Intrinsics;
import app.model.PostContent;
import com.torvevo.show4me.common.client.views.post.PostView;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OpenUserInfoHandler extends Lambda implements Function1 {
  public final PostView postView;

  public OpenUserInfoHandler(PostView postView) {
    super(1);
    this.postView = postView;
  }

  @Override
  public Object invoke(Object value) {
    PostContent.PostModel postModel = (PostContent.PostModel) value;
    // A null post throws here, before the action callback is even read.
    Intrinsics.checkNotNullParameter(postModel, "post");
    Function3 action = this.postView.action;
    if (action != null) {
      action.invoke(PostMenuAction.OPEN_USER_INFO, postModel, Boolean.FALSE);
      return Unit.INSTANCE;
    }
    // An unset action callback throws UninitializedPropertyAccessException instead of dropping the
    // click.
    Intrinsics.throwUninitializedPropertyAccessException("action");
    throw null;
  }
}
