package concert.cache;

/**
 * Configuration held by the in-memory concert cache (a no-argument singleton).
 */
public final class TicketConfig {
}
