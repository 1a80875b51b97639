/*
 * Creates, on each call, a new CounterTextView wrapping the post view's post_action_repost_count
 * view, built with the arguments false and 2.
 */
package post.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.refresh.CounterTextView;
import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.ImageTextView;
import com.torvevo.show4me.common.client.views.post.PostView;
import kotlin.jvm.internal.Lambda;

public final class RepostCountProvider extends Lambda implements Function0 {
  public final PostView postView;

  public RepostCountProvider(PostView postView) {
    super(0);
    this.postView = postView;
  }

  @Override
  public Object invoke() {
    ImageTextView imageTextView = (ImageTextView)this.postView.findViewById(R.id.post_action_repost_count);
    // Throws if the repost count view is missing from the post view's layout, before any wrapper
    // is built.
    Intrinsics.checkNotNullExpressionValue(imageTextView, "post_action_repost_count");
    return new CounterTextView(imageTextView, false, 2);
  }
}
