/*
 * Per-ticket mapping function bound to one concert: it passes each TicketItemResponse to
 * ResponseMapper.mapDetail along with the result of AndroidContextUtils.isPriceIncreasedType on
 * that concert's type id.
 */
package app.concert;

import api.response.TicketItemResponse;
import app.styles.AndroidContextUtils;
import kotlin.jvm.internal.Lambda;

public final class ConcertItemMapper extends Lambda implements ep.l_2 {
   public final AutoPostConcertResponse concert;
   public final ResponseMapper mapper;

   public ConcertItemMapper(ResponseMapper mapper, AutoPostConcertResponse concert) {
      super(1);
      this.mapper = mapper;
      this.concert = concert;
   }

   @Override
   public Object d(Object item) {
      // Any argument that is not a TicketItemResponse throws ClassCastException here.
      TicketItemResponse it = (TicketItemResponse)item;
      return ResponseMapper.mapDetail(this.mapper, it, AndroidContextUtils.isPriceIncreasedType(this.concert.getCfConcertTypeId()));
   }
}
