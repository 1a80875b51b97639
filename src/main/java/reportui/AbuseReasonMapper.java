package reportui;

/**
 * Maps abuse reasons to AbuseReasonItem; its mapping is written out where it is used
 * (AbuseReasonsUpdater, ReasonSelectedHandler).
 */
public final class AbuseReasonMapper {
}
