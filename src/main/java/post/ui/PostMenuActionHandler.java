/*
 * Routes a tracked menu choice for the bound post. Edit and delete become EDIT and DELETE menu
 * actions, each sent with a false flag through the post view's action callback. Copy-link goes
 * straight to PostView.copyLink with the post and the captured view, and every other choice
 * returns Unit with no effect.
 */
package post.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.interaction.PostMenuAction;
import kotlin.jvm.internal.Intrinsics;
import app.model.PostContent;
import com.torvevo.show4me.common.client.views.post.PostView;
import feed.TrackMenuAction;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PostMenuActionHandler extends Lambda implements Function1 {
  public final PostContent.PostModel post;
  public final View view;

  public final PostView postView;

  public PostMenuActionHandler(PostView postView, PostContent.PostModel post, View view) {
    super(1);
    this.postView = postView;
    this.post = post;
    this.view = view;
  }

  @Override
  public Object invoke(Object value) {
    TrackMenuAction userAction = (TrackMenuAction) value;
    Intrinsics.checkNotNullParameter(userAction, "userAction");
    Function3 action;
    // Only ACTION_EDIT, ACTION_DELETE and ACTION_COPY_LINK do anything; the default case returns
    // at once for all other values.
    switch (userAction) {
      default:
        return Unit.INSTANCE;

      case ACTION_EDIT:
        action = this.postView.action;
        // An unset action callback throws UninitializedPropertyAccessException rather than
        // skipping the edit.
        if (action == null) {
          Intrinsics.throwUninitializedPropertyAccessException("action");
          throw null;
        }
        action.invoke(PostMenuAction.EDIT, this.post, Boolean.FALSE);
        return Unit.INSTANCE;

      case ACTION_DELETE:
        action = this.postView.action;
        if (action == null) {
          Intrinsics.throwUninitializedPropertyAccessException("action");
          throw null;
        }
        action.invoke(PostMenuAction.DELETE, this.post, Boolean.FALSE);
        return Unit.INSTANCE;

      case ACTION_COPY_LINK:
        // Fails on a null captured view before copyLink is called, and never touches the action
        // callback.
        Intrinsics.checkNotNullExpressionValue(this.view, "it");
        PostView.copyLink(this.postView, this.post, this.view);
        return Unit.INSTANCE;
    }
  }
}
