/*
 * Six constants used as CfConcertNewsFeedItem's eventType classification.
 */
package app.crowdfunding;

public enum EventDateType {
    LIVE,
    EXACT_DATE,
    ESTIMATED_EXACT_DATE,
    ESTIMATED_DATE,
    HELD,
    UNDEFINED
}
