/*
 * One-argument Kotlin Lambda that sends a like state for one post to the fragment's view model.
 * True applauds the post by its id; false removes the applause.
 */
package app.interaction.viewer;

import app.model.PostContent;

import com.torvevo.show4me.interaction.client.viewer.MediaViewerFragment;
import kotlin.jvm.internal.Lambda;

public final class LikeToggleHandler extends Lambda implements ep.l_2 {
  public final MediaViewerFragment fragment;

  public final PostContent.PostModel post;

  @Override
  public Object d(Object liked) {
    // Unboxing means a null argument throws NullPointerException; on success the function always
    // returns Unit.
    if ((Boolean) liked) {
      this.fragment.getViewModel().applaudPost(this.post.id);
    } else {
      this.fragment.getViewModel().unApplaudPost(this.post.id);
    }
    return kotlin.Unit.INSTANCE;
  }

  public LikeToggleHandler(MediaViewerFragment fragment, PostContent.PostModel post) {
    super(1);
    this.fragment = fragment;
    this.post = post;
  }
}
