/*
 * Models whether a ticket can be obtained as two cases. Available carries the ticket id and
 * Unavailable carries a message. Callers tell them apart by type check, and each case has value
 * equality and hashing on its single field.
 */
package app.concert2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class TicketAvailability {
  /**
   * The marker argument is ignored; both subclasses pass null.
   */
  public TicketAvailability(DefaultConstructorMarker marker) {
  }

  public static final class Available extends TicketAvailability {
    public final long ticketId;
    public Available(long ticketId) {
      super(null);
      this.ticketId = ticketId;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof Available)) return false;
      Available that = (Available) o;
      if (this.ticketId != that.ticketId) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the 64-bit id into an int by XORing its high and low halves, as Long.hashCode does.
      // For example, id 2^32+5 gives 1 ^ 5 = 4.
      return (int) (this.ticketId ^ this.ticketId >>> 32);
    }

    @Override
    public String toString() {
      return "Available(ticketId=" + this.ticketId + ')';
    }
  }

  public static final class Unavailable extends TicketAvailability {
    public final String message;

    public Unavailable(String message) {
      super(null);
      this.message = message;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof Unavailable)) return false;
      Unavailable that = (Unavailable) o;
      // Compares messages by value, and two null messages count as equal.
      if (!Intrinsics.areEqual(this.message, that.message)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      return this.message.hashCode();
    }

    @Override
    public String toString() {
      return new StringBuilder().append("Unavailable(message=").append(this.message).append(')').toString();
    }
  }
}
