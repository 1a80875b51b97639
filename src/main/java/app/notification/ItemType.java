/*
 * Two-value kind stored as the companyType of a campaign refund event.
 */
package app.notification;

public enum ItemType {
    CONCERT,
    ALBUM
}
