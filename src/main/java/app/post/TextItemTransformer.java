/*
 * The same one-argument adapter over PostMapper.toTextItem as the title transformer, used by
 * mapPost to convert the body entries of a post's text.
 */
package app.post;

import app.content.model.TextDataResponse;
import kotlin.jvm.internal.Lambda;

public final class TextItemTransformer extends Lambda implements ep.l_2 {
   public final PostMapper mapper;

   @Override
   public Object d(Object o) {
      TextDataResponse item = (TextDataResponse) o;
      return PostMapper.toTextItem(mapper, item);
   }

   public TextItemTransformer(PostMapper mapper) {
      super(1);
      this.mapper = mapper;
   }
}
