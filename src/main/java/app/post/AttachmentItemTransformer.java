/*
 * Wraps PostMapper.toTextItem as a one-argument function object, so mapPost can turn each title
 * entry of a post's text into a TextItemModel.
 */
package app.post;

import app.content.model.TextDataResponse;
import kotlin.jvm.internal.Lambda;

public final class AttachmentItemTransformer extends Lambda implements ep.l_2 {
   public final PostMapper mapper;

   @Override
   public Object d(Object o) {
      TextDataResponse item = (TextDataResponse) o;
      return PostMapper.toTextItem(mapper, item);
   }

   public AttachmentItemTransformer(PostMapper mapper) {
      super(1);
      this.mapper = mapper;
   }
}
