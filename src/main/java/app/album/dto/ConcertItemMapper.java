/*
 * Converts one TicketItemResponse into a Ticket for the concert given at construction. Every
 * missing field becomes 0, 0.0 or an empty string, and the concert's type decides which price is
 * used.
 */
package app.album.dto;

import app.feed3.EventType;

import app.feed3.Ticket;

import java.util.Objects;

import api.response.TicketItemResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConcertItemMapper extends Lambda implements ep.l_2 {
  public final ResponseMapper2 mapper;

  public final CfConcertResponse concert;

  @Override
  public Object d(Object o) {
    TicketItemResponse it = (TicketItemResponse) o;
    Intrinsics.checkNotNullParameter(it, "it");
    ResponseMapper2 responseMapper2 = this.mapper;
    Integer concertTypeId = this.concert.getCfConcertTypeId();
    Objects.requireNonNull(responseMapper2);
    // A missing concert type id is passed as 0; only an ONLINE_CONCERT result makes isOnline true.
    boolean isOnline = responseMapper2.toConcertType(concertTypeId == null ? 0 : concertTypeId.intValue()) == EventType.ONLINE_CONCERT;
    Integer maxCount = it.getTicketsMaxCount();
    // Online concerts use the base ticket price, all others the rise price; e.g. price 10.0 and
    // rise price 12.0 give 10.0 online and 12.0 otherwise, while ticketPrice stays 10.0 in both.
    Double price = isOnline ? it.getTicketPrice() : it.getTicketRisePrice();
    String title = it.getTicketTypeTitle();
    Double ticketPrice = it.getTicketPrice();
    Integer soldCount = it.getSoldTicketsCount();
    String uuid = it.getUuid();
    String description = it.getTicketTypeDescription();
    return new Ticket(maxCount == null ? 0 : maxCount.intValue(), price == null ? 0.0 : price.doubleValue(), title == null ? "" : title, ticketPrice != null ? ticketPrice.doubleValue() : 0.0, soldCount != null ? soldCount.intValue() : 0, uuid == null ? "" : uuid, description == null ? "" : description);
  }

  public ConcertItemMapper(ResponseMapper2 mapper, CfConcertResponse concert) {
    super(1);
    this.mapper = mapper;
    this.concert = concert;
  }
}
