/*
 * A lookup table from DiscoverySectionType ordinals to the case numbers 1 to 5 that the adapter's
 * staff picks branch switches on.
 */
package app.discovery.popular2;

import com.torvevo.show4me.common.client.DiscoverySectionType;

public final class SectionTypeOrdinals {

    public static final int[] $SwitchMap$com$torvevo$show4me$common$client$DiscoverySectionType;


    static {
        // Sized by values(), so every section ordinal is a valid index. A section type not set
        // below stays 0, which the adapter rejects with an exception.
        int[] mapping = new int[DiscoverySectionType.values().length];
        mapping[DiscoverySectionType.CHARTS.ordinal()] = 1;
        mapping[DiscoverySectionType.CF_CONCERTS.ordinal()] = 2;
        mapping[DiscoverySectionType.CF_ALBUMS.ordinal()] = 3;
        mapping[DiscoverySectionType.ALBUMS.ordinal()] = 4;
        mapping[DiscoverySectionType.ARTISTS.ordinal()] = 5;
        $SwitchMap$com$torvevo$show4me$common$client$DiscoverySectionType = mapping;
    }
}
