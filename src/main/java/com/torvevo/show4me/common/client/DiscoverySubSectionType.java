/*
 * Lists the discovery subsection kinds for top and new tracks, plus UNDEFINED.
 */
package com.torvevo.show4me.common.client;

public enum DiscoverySubSectionType {
    TOP_TRACKS,
    TOP_NEW_TRACKS,
    UNDEFINED,
}
