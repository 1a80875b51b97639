package concert;

/**
 * Crowdfunding helper bound as a no-argument singleton; the facade and the remote storage take it
 * in their fifth place.
 */
public final class IdGenerator {
}
