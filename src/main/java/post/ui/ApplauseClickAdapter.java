/*
 * Adapts a one-argument Boolean callback into a call to the post view's applause click listener.
 * It passes the flag together with the view's current post model and returns Unit.
 */
package post.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.model.PostContent;
import kotlin.jvm.internal.Intrinsics;
import com.torvevo.show4me.common.client.views.post.PostView;
import kotlin.Unit;

public final class ApplauseClickAdapter extends Lambda implements Function1 {
  public final PostView postView;

  public ApplauseClickAdapter(PostView postView) {
    super(1);
    this.postView = postView;
  }

  @Override
  public Object invoke(Object value) {
    boolean isApplauded = (Boolean) value;
    Function2 listener = this.postView.getApplauseClickListener();
    Boolean applauded = isApplauded;
    PostContent.PostModel postModel = this.postView.post;
    // Throws if the view has no post bound yet, so the listener never receives a null post.
    Intrinsics.checkNotNull(postModel);
    listener.invoke(applauded, postModel);
    return Unit.INSTANCE;
  }
}
