/*
 * Zero-argument callback that reads the applause state on demand: each call asks the post view's
 * own applauseStateProvider again and returns its result as a Boolean.
 */
package post.ui;

import kotlin.jvm.functions.Function0;
import com.torvevo.show4me.common.client.views.post.PostView;
import kotlin.jvm.internal.Lambda;

public final class ApplauseStateProvider extends Lambda implements Function0 {
  public final PostView postView;

  public ApplauseStateProvider(PostView postView) {
    super(0);
    this.postView = postView;
  }

  @Override
  public Object invoke() {
    return this.postView.applauseStateProvider.invoke().booleanValue();
  }
}
