/*
 * Builds the first layout of the popular discovery list: a loading row and a divider, then five
 * sections (charts, crowd-funding concerts, albums, artists, crowd-funding albums). Each section
 * holds titles, rows of null entries and show-all links. invoke posts the builder to popularFlow,
 * and the builder returns a brand-new list without reading popularItems. Other jobs replace rows
 * by fixed index, so this order is what they rely on: CfAlbumsJob uses index 33, and
 * PlaylistUpdatesJob uses 4, 6, 9, 19 and 21.
 */
package app.discovery.popular2

import app.discovery.mapper.DiscoveryItem
import app.discovery.mapper.StaffPicksModel
import com.torvevo.show4me.R
import com.torvevo.show4me.common.client.DiscoverySectionType
import com.torvevo.show4me.common.client.DiscoverySubSectionType
import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel

internal class PreparePopularDataJob(
    private val viewModel: DiscoveryPopularViewModel
) {

    /**
     * Nothing is built here. The list is produced only when whoever receives from popularFlow
     * invokes the posted builder.
     */
    suspend operator fun invoke() = viewModel.popularFlow
        .send(PopularSectionsBuilder(viewModel))

    private class PopularSectionsBuilder(
        private val viewModel: DiscoveryPopularViewModel
    ) : () -> List<DiscoveryItem> {
        override fun invoke(): List<DiscoveryItem> {
            // with gives access to stringProvider, so every title is resolved when the builder
            // runs, not when the job is created.
            with(viewModel.popularDataMapper) {
                // The result has 35 entries, indices 0 to 34. Adding, removing or reordering any
                // add below shifts the indices that other jobs hard-code.
                return arrayListOf<DiscoveryItem>().apply {
                    // add default loading and dive view
                    add(DiscoveryItem.LoadingModel.instance)
                    // This is index 1. The charts section follows, with its title at 2 and its
                    // top-albums subtitle at 3.
                    add(DiscoveryItem.DividerModel.instance)
                    // add charts data
                    add(
                        DiscoveryItem.SectionTitleModel(
                            stringProvider.getStringValue(R.string.discovery_popular_charts_section_title),
                            DiscoverySectionType.CHARTS
                        )
                    )
                    add(
                        DiscoveryItem.SectionSubTitleModel(
                            stringProvider.getStringValue(R.string.discovery_popular_charts_top_albums_title)
                        )
                    )
                    // Index 4 holds twelve album picks with null content. PlaylistUpdatesJob later
                    // rebuilds this slot through SectionInserter.
                    add(
                        DiscoveryItem.StaffPicksModel(
                            DiscoverySectionType.CHARTS,
                            List(12) {
                                StaffPicksModel.AlbumStaffPicksModel(null)
                            }
                        )
                    )
                    // Index 5. The top-tracks heading uses the sticky subtitle kind, unlike the
                    // plain subtitles of the later sections.
                    add(
                        DiscoveryItem.SectionStickySubTitleModel(
                            stringProvider.getStringValue(R.string.discovery_popular_charts_top_tracks_title)
                        )
                    )
                    // Index 6 holds three null tracks under TOP_TRACKS, the slot that
                    // PlaylistUpdatesJob re-highlights.
                    add(
                        DiscoveryItem.TracksModel(
                            DiscoverySubSectionType.TOP_TRACKS,
                            List(3) { null }
                        )
                    )
                    // Index 7. Unlike the show-all links of the later sections, this one names a
                    // real sub-section, TOP_TRACKS.
                    add(
                        DiscoveryItem.ShowAllModel(
                            DiscoverySectionType.CHARTS,
                            DiscoverySubSectionType.TOP_TRACKS
                        )
                    )
                    add(
                        DiscoveryItem.SectionStickySubTitleModel(
                            stringProvider.getStringValue(R.string.discovery_popular_charts_top_new_tracks_title)
                        )
                    )
                    // Index 9 is the TOP_NEW_TRACKS row, with its heading at 8 and its show-all
                    // link at 10.
                    add(
                        DiscoveryItem.TracksModel(
                            DiscoverySubSectionType.TOP_NEW_TRACKS,
                            List(3) { null }
                        )
                    )
                    add(
                        DiscoveryItem.ShowAllModel(
                            DiscoverySectionType.CHARTS,
                            DiscoverySubSectionType.TOP_NEW_TRACKS
                        )
                    )
                    // add crowd funding concerts data
                    add(
                        DiscoveryItem.SectionTitleModel(
                            stringProvider.getStringValue(R.string.discovery_popular_crowd_funding_concerts_section_title),
                            DiscoverySectionType.CF_CONCERTS
                        )
                    )
                    // The crowd-funding concerts section spans 11 to 16: title 11, staff-pick
                    // subtitle 12, twelve concert picks 13, popular subtitle 14, six null concerts
                    // 15 and show-all 16.
                    add(
                        DiscoveryItem.SectionSubTitleModel(
                            stringProvider.getStaffPickTitle()
                        )
                    )
                    add(
                        DiscoveryItem.StaffPicksModel(
                            DiscoverySectionType.CF_CONCERTS,
                            List(12) {
                                // List(12) runs this lambda once per index, so each of the twelve
                                // picks is a separate CfConcertsStaffPicksModel object.
                                StaffPicksModel.CfConcertsStaffPicksModel(null)
                            }
                        )
                    )
                    add(
                        DiscoveryItem.SectionSubTitleModel(
                            stringProvider.getPopularTitle()
                        )
                    )
                    add(
                        DiscoveryItem.CfConcertsModel(
                            List(6) { null }
                        )
                    )
                    add(
                        DiscoveryItem.ShowAllModel(
                            DiscoverySectionType.CF_CONCERTS,
                            DiscoverySubSectionType.UNDEFINED
                        )
                    )
                    // add albums data
                    add(
                        DiscoveryItem.SectionTitleModel(
                            stringProvider.getStringValue(R.string.discovery_popular_albums_for_sale_section_title),
                            DiscoverySectionType.ALBUMS
                        )
                    )
                    // The albums section spans 17 to 22: title 17, subtitle 18, staff picks 19,
                    // popular subtitle 20, albums row 21 and show-all 22. Indices 19 and 21 are
                    // the slots that PlaylistUpdatesJob rebuilds.
                    add(
                        DiscoveryItem.SectionSubTitleModel(
                            stringProvider.getStaffPickTitle()
                        )
                    )
                    add(
                        DiscoveryItem.StaffPicksModel(
                            DiscoverySectionType.ALBUMS,
                            List(12) {
                                StaffPicksModel.AlbumStaffPicksModel(null)
                            }
                        )
                    )
                    add(
                        DiscoveryItem.SectionSubTitleModel(
                            stringProvider.getPopularTitle()
                        )
                    )
                    // Index 21 holds six null albums. PlaylistUpdatesJob replaces this whole entry
                    // with a new AlbumsModel built by applyPlaybackStatus.
                    add(
                        DiscoveryItem.AlbumsModel(
                            List(6) { null }
                        )
                    )
                    // Index 22 uses UNDEFINED as its sub-section, as do the show-all links of all
                    // four sections after charts.
                    add(
                        DiscoveryItem.ShowAllModel(
                            DiscoverySectionType.ALBUMS,
                            DiscoverySubSectionType.UNDEFINED
                        )
                    )
                    // add artists data
                    add(
                        DiscoveryItem.SectionTitleModel(
                            stringProvider.getStringValue(R.string.discovery_popular_artists_section_title),
                            DiscoverySectionType.ARTISTS
                        )
                    )
                    // The artists section spans 23 to 28: title 23, subtitle 24, picks 25,
                    // subtitle 26, artists row 27 and show-all 28.
                    add(
                        DiscoveryItem.SectionSubTitleModel(
                            stringProvider.getStaffPickTitle()
                        )
                    )
                    add(
                        DiscoveryItem.StaffPicksModel(
                            DiscoverySectionType.ARTISTS,
                            List(12) {
                                StaffPicksModel.AlbumStaffPicksModel(null)
                            }
                        )
                    )
                    add(
                        DiscoveryItem.SectionSubTitleModel(
                            stringProvider.getPopularTitle()
                        )
                    )
                    add(
                        DiscoveryItem.ArtistModel(
                            List(6) { null }
                        )
                    )
                    add(
                        DiscoveryItem.ShowAllModel(
                            DiscoverySectionType.ARTISTS,
                            DiscoverySubSectionType.UNDEFINED
                        )
                    )
                    // add crowd funding albums data
                    add(
                        DiscoveryItem.SectionTitleModel(
                            stringProvider.getStringValue(R.string.discovery_popular_crowd_funding_albums_section_title),
                            DiscoverySectionType.CF_ALBUMS
                        )
                    )
                    // The crowd-funding albums section spans 29 to 34 and is the last section in
                    // the list.
                    add(
                        DiscoveryItem.SectionSubTitleModel(
                            stringProvider.getStaffPickTitle()
                        )
                    )
                    add(
                        DiscoveryItem.StaffPicksModel(
                            DiscoverySectionType.CF_ALBUMS,
                            List(12) {
                                StaffPicksModel.CfAlbumsStaffPicksModel(null)
                            }
                        )
                    )
                    add(
                        DiscoveryItem.SectionSubTitleModel(
                            stringProvider.getPopularTitle()
                        )
                    )
                    // Index 33 holds six null entries. CfAlbumsJob swaps this entry for a
                    // CfAlbumsModel of at most six mapped albums.
                    add(
                        DiscoveryItem.CfAlbumsModel(
                            List(6) { null }
                        )
                    )
                    // Index 34 is the final entry. Appending after it leaves every hard-coded
                    // index intact, but inserting anything before it does not.
                    add(
                        DiscoveryItem.ShowAllModel(
                            DiscoverySectionType.CF_ALBUMS,
                            DiscoverySubSectionType.UNDEFINED
                        )
                    )
                }
            }
        }
    }
}
