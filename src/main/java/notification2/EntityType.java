/*
 * The kinds of entity a notification can point to, held in Notification2.entityType.
 */
package notification2;

public enum EntityType {
    USER,
    ARTIST,
    POST_TEXT,
    POST_IMAGE,
    POST_VIDEO,
    POST_LINK,
    CF_CONCERT,
    CF_ALBUM
}
