package concert;

/**
 * Crowdfunding helper bound as a no-argument singleton and handed to the facade.
 */
public final class ResponseFormatter {
}
