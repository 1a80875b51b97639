/*
 * Keeps the popular discovery list and the cached track lists in step with the library playlist.
 * invoke collects observePlayList and hands each PlayList to PlaylistUpdatesCollector. The
 * collector stores the playlist and, once popularItems is built, posts a PlaylistSectionsUpdater
 * to popularFlow; it then merges the playlist into searchTracks and popularTracks. The updater
 * copies popularItems and swaps whole entries at the fixed indices 4, 6, 9, 19 and 21 of the
 * layout built by PreparePopularDataJob.
 */
package app.discovery.popular2

import app.discovery.mapper.DiscoveryItem
import app.discovery.mapper.SectionInserter
import app.discovery.mapper.StaffPicksModel
import app.feed3.PlayList
import com.torvevo.show4me.common.client.DiscoverySectionType
import com.torvevo.show4me.common.client.DiscoverySubSectionType
import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class PlaylistUpdatesJob(
    private val viewModel: DiscoveryPopularViewModel
) {

    /**
     * Returns only when the playlist flow completes or the calling coroutine is cancelled. Until
     * then, emissions are handled one at a time, in order.
     */
    suspend operator fun invoke() {
        viewModel.repository.externalStorage.libraryRepository
            .observePlayList()
            .collect(PlaylistUpdatesCollector(viewModel))
    }

    private class PlaylistUpdatesCollector(
        private val viewModel: DiscoveryPopularViewModel
    ) : FlowCollector<PlayList> {
        override suspend fun emit(value: PlayList) {
            viewModel.userProfile = value
            // update data
            if (viewModel.popularItems.isNotEmpty()) {
                viewModel.popularFlow.send(
                    PlaylistSectionsUpdater(viewModel, value)
                )
            }
            viewModel.searchTracks = with(viewModel.popularDataMapper.trackMapper) {
                trackMapper.mergeTrackStates(viewModel.searchTracks, value)
            }
            viewModel.popularTracks = with(viewModel.popularDataMapper.trackMapper) {
                trackMapper.mergeTrackStates(viewModel.popularTracks, value)
            }
        }
    }

    private class PlaylistSectionsUpdater(
        private val viewModel: DiscoveryPopularViewModel,
        private val playlist: PlayList
    ) : () -> List<DiscoveryItem> {
        /**
         * The result has the same size as popularItems, because each step removes one entry and
         * puts one back at the same index, so the indices of later steps stay valid. Every step is
         * guarded by a safe cast, so a slot holding another item type is left as it is. An index
         * past the end still throws from get.
         */
        override fun invoke(): List<DiscoveryItem> {
            with(viewModel.popularDataMapper) {
                return viewModel.popularItems.toMutableList().apply {
                    // update top charts tracks on highlighted states
                    (get(6) as? DiscoveryItem.TracksModel)?.run {
                        removeAt(6)
                        add(
                            6,
                            DiscoveryItem.TracksModel(
                                DiscoverySubSectionType.TOP_TRACKS,
                                trackMapper.highlightTracksByType(
                                    tracks,
                                    playlist
                                )
                            )
                        )
                    }
                    // update top new charts tracks on highlighted states
                    (get(9) as? DiscoveryItem.TracksModel)?.run {
                        removeAt(9)
                        add(
                            9,
                            DiscoveryItem.TracksModel(
                                DiscoverySubSectionType.TOP_NEW_TRACKS,
                                trackMapper.highlightTracks(
                                    tracks,
                                    playlist
                                )
                            )
                        )
                    }
                    // update top charts albums on playback states
                    (get(4) as? DiscoveryItem.StaffPicksModel)?.run {
                        removeAt(4)
                        // filterIsInstance keeps only album picks, so any other pick kind in this
                        // section is dropped. Each pick is unwrapped, passed through
                        // applyPlaybackStatus and wrapped again. this@apply names the working
                        // list, because inside run this is the old StaffPicksModel. The lookups at
                        // 19 and 21 rely on this call putting exactly one entry back at index 4.
                        SectionInserter.insertSection(
                            DiscoverySectionType.CHARTS,
                            afsMapper.applyPlaybackStatus(
                                items
                                    .filterIsInstance<StaffPicksModel.AlbumStaffPicksModel>()
                                    .map(StaffPicksModel.AlbumStaffPicksModel::pick),
                                playlist
                            ).map { album ->
                                StaffPicksModel.AlbumStaffPicksModel(album)
                            },
                            this@apply,
                            4
                        )
                    }
                    // update top albums on playback states
                    (get(19) as? DiscoveryItem.StaffPicksModel)?.run {
                        removeAt(19)
                        // This is the same rebuild as at index 4, for the ALBUMS staff picks.
                        // Exactly one entry must come back at 19, so that index 21 still points at
                        // the albums row.
                        SectionInserter.insertSection(
                            DiscoverySectionType.ALBUMS,
                            afsMapper.applyPlaybackStatus(
                                items
                                    .filterIsInstance<StaffPicksModel.AlbumStaffPicksModel>()
                                    .map(StaffPicksModel.AlbumStaffPicksModel::pick),
                                playlist
                            ).map { album ->
                                StaffPicksModel.AlbumStaffPicksModel(album)
                            },
                            this@apply,
                            19
                        )
                    }
                    // update albums on playback states
                    (get(21) as? DiscoveryItem.AlbumsModel)?.run {
                        removeAt(21)
                        add(
                            21,
                            DiscoveryItem.AlbumsModel(
                                afsMapper.applyPlaybackStatus(
                                    albums,
                                    playlist
                                )
                            )
                        )
                    }
                }
            }
        }
    }
}
