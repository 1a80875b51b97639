/*
 * Lists the kinds of discovery section, including an UNDEFINED value.
 */
package com.torvevo.show4me.common.client;

public enum DiscoverySectionType {
    CHARTS,
    CF_CONCERTS,
    ALBUMS,
    ARTISTS,
    CF_ALBUMS,
    UNDEFINED,
}
