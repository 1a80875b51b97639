package app.feed3;

/**
 * The three event kinds a CrowdFundingConcertItem stores as type; equals compares them by
 * identity.
 */
public enum EventType {
    SHOW,
    ONLINE_CONCERT,
    PRIVATE_EVENT
}
