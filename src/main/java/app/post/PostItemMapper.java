/*
 * Binds a PostMapper and a fixed index so a list mapper can call mapPost on each PostsDataItem;
 * mapPostPage gives every post the same index.
 */
package app.post;

import api.response.PostsDataItem;
import kotlin.jvm.internal.Lambda;

public final class PostItemMapper extends Lambda implements ep.l_2 {
   public final PostMapper mapper;
   public final int index;

   @Override
   public Object d(Object o) {
      PostsDataItem item = (PostsDataItem) o;
      return mapper.mapPost(item, index);
   }

   public PostItemMapper(PostMapper mapper, int index) {
      super(1);
      this.mapper = mapper;
      this.index = index;
   }
}
