/*
 * Turns an applause toggle into a menu action on the post view. A true flag sends POST_APPLAUSED
 * and false sends POST_UNAPPLAUSED, each with the given post and a false flag, through the view's
 * action callback.
 */
package post.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.interaction.PostMenuAction;
import kotlin.jvm.internal.Intrinsics;
import app.model.PostContent;
import com.torvevo.show4me.common.client.views.post.PostView;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PostApplauseHandler extends Lambda implements Function2 {
  public final PostView postView;

  public PostApplauseHandler(PostView postView) {
    super(2);
    this.postView = postView;
  }

  @Override
  public Object invoke(Object applauded, Object post) {
    // A null or non-Boolean flag throws while unboxing, before any action is sent.
    boolean isApplauded = (Boolean) applauded;
    PostContent.PostModel postModel = (PostContent.PostModel) post;
    Function3 action;
    PostMenuAction menuAction;
    Intrinsics.checkNotNullParameter(postModel, "applausedPost");
    // Both branches check the callback, so an unset action throws whichever way the toggle went;
    // for example applauded=false with a set callback gives POST_UNAPPLAUSED.
    if (isApplauded) {
      action = this.postView.action;
      if (action == null) {
        Intrinsics.throwUninitializedPropertyAccessException("action");
        throw null;
      }
      menuAction = PostMenuAction.POST_APPLAUSED;
    } else {
      action = this.postView.action;
      if (action == null) {
        Intrinsics.throwUninitializedPropertyAccessException("action");
        throw null;
      }
      menuAction = PostMenuAction.POST_UNAPPLAUSED;
    }
    action.invoke(menuAction, postModel, Boolean.FALSE);
    return Unit.INSTANCE;
  }
}
