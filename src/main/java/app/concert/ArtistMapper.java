/*
 * Stateless one-argument function, shared through INSTANCE, that casts its argument to Artist and
 * returns AndroidContextUtils.convert of it.
 */
package app.concert;

import app.styles.AndroidContextUtils;
import kotlin.jvm.internal.Lambda;

public final class ArtistMapper extends Lambda implements ep.l_2 {
   public static final ArtistMapper INSTANCE = new ArtistMapper();

   public ArtistMapper() {
      super(1);
   }

   @Override
   public Object d(Object artist) {
      return AndroidContextUtils.convert((Artist)artist);
   }
}
