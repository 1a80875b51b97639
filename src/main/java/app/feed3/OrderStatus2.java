package app.feed3;

/**
 * The fifteen states of CrowdFundingConcertItem.status; equals compares them by identity and
 * hashCode uses the enum's hash.
 */
public enum OrderStatus2 {
    CANCELED,
    NEW,
    IN_PROGRESS,
    WAIT_OWNER_DATA,
    OWNER_DATA_REVIEW,
    WAIT_RESUBMISSION,
    REFUNDING,
    REFUNDED,
    CANCELED_REFUNDING,
    CANCELED_REFUNDED,
    CONFIRMED,
    SOLD_OUT,
    WAIT_OWNER_DATA_2,
    OWNER_DATA_REVIEW_2,
    WAIT_RESUBMISSION_2;
}
