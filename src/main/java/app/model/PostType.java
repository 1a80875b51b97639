/*
 * Fixed set of post content kinds, from plain text and media links to automatic crowdfunding and
 * sale posts.
 */
package app.model;

public enum PostType {
    TEXT,
    IMAGE,
    AUDIO,
    VIDEO,
    LINK_SITE,
    LINK_VIDEO,
    LINK_IMAGE,
    AUTO_CROWD_FUND_CONCERT,
    AUTO_CROWD_FUND_ALBUM,
    AUTO_ALBUM_FOR_SALE
}
