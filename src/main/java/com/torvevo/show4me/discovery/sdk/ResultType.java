/*
 * Enumerates nine result categories, ALL through TRACKS, as plain constants with no fields.
 */
package com.torvevo.show4me.discovery.sdk;

public enum ResultType {
    ALL,
    ARTIST_CLUBS,
    USERS,
    CROWD_FUNDING_CONCERTS,
    CROWD_FUNDING_ALBUMS,
    ALBUMS_FOR_SALE,
    POSTS,
    COMMUNITY,
    TRACKS
}
