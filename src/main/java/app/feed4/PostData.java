/*
 * Value object that bundles a list of PostModel items with their MetaModel; equality, hashing and
 * the printed form use both. It is the payload type of the post-loading responses in
 * PostRepository.
 */
package app.feed4;

import app.comment.MetaModel;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Данные поста
 *
 * @param posts - посты
 * @param meta - метаданные
 */
public final class PostData {
  public final List<PostModel> posts;
  public final MetaModel meta;

  /**
   * Neither argument is checked here, but hashCode calls hashCode on both, so callers should pass
   * non-null posts and meta.
   */
  public PostData(List<PostModel> posts, MetaModel meta) {
    this.posts = posts;
    this.meta = meta;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof PostData)) {
      return false;
    } else {
      PostData that = (PostData) other;
      if (!Intrinsics.areEqual(this.posts, that.posts)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.meta, that.meta);
      }
    }
  }

  @Override
  public int hashCode() {
    int postsHash = this.posts.hashCode();
    // Example: a posts hash of 2 and a meta hash of 7 give 2 * 31 + 7 = 69.
    return postsHash * 31 + this.meta.hashCode();
  }

  @NotNull
  @Override
  public String toString() {
    List posts = this.posts;
    MetaModel meta = this.meta;
    return "PostData(model=" + posts + ", meta=" + meta + ')';
  }
}
