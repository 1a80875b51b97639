/*
 * Maps a tracked menu choice to work on the bound post. ACTION_EDIT and ACTION_DELETE forward EDIT
 * or DELETE with a false flag to the post view's action callback. ACTION_COPY_LINK calls
 * PostView.copyLink with the post and the captured view, and any other choice only returns Unit.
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

public final class PostMenuActionDispatcher extends Lambda implements Function1 {
  public final PostContent.PostModel post;
  public final View view;

  public final PostView postView;

  public PostMenuActionDispatcher(PostView postView, PostContent.PostModel post, View view) {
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
    // The default branch covers every enum value other than the three listed, so those choices are
    // ignored here.
    switch (userAction) {
      default:
        return Unit.INSTANCE;

      case ACTION_EDIT:
        action = this.postView.action;
        // Edit and delete both need the view's action callback and throw if it was never set.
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
        // Copy-link is the only branch that uses the captured view, and it throws if that view is
        // null.
        Intrinsics.checkNotNullExpressionValue(this.view, "it");
        PostView.copyLink(this.postView, this.post, this.view);
        return Unit.INSTANCE;
    }
  }
}
