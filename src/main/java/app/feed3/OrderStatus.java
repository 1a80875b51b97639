/*
 * Fourteen order states. ordinal() follows declaration order, so reordering or inserting constants
 * changes the ordinals.
 */
package app.feed3;

public enum OrderStatus {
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
    IN_PRODUCTION,
    WAIT_OWNER_DATA_2,
    OWNER_DATA_REVIEW_2,
    WAIT_RESUBMISSION_2
}
