/*
 * The kinds of event a notification reports, held in Notification2.type.
 */
package notification2;

public enum NotificationType {
    START_TO_FOLLOW,
    APPLAUD,
    COMMENT,
    REPLY,
    REPOST,
    CAMPAIGN_FUNDING_PERIOD_EXPIRED,
    CONCERT_DATE_CONFIRMED,
    ONLINE_CONCERT_STARTED,
    MENTION,
    ONLINE_CONCERT_IS_GOING_TO_START
}
