/*
 * Supplies a pixel height on demand: each call reads the post_images_max_height dimension from the
 * post view's current resources through getDimensionPixelSize, which rounds to whole pixels.
 */
package post.ui;

import kotlin.jvm.functions.Function0;
import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.post.PostView;
import kotlin.jvm.internal.Lambda;

public final class MaxImagesHeightProvider extends Lambda implements Function0 {
  public final PostView postView;

  public MaxImagesHeightProvider(PostView postView) {
    super(0);
    this.postView = postView;
  }

  @Override
  public final Object invoke() {
    return this.postView.getResources().getDimensionPixelSize(R.dimen.post_images_max_height);
  }
}
