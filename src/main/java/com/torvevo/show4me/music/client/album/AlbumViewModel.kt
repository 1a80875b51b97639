package com.torvevo.show4me.music.client.album

import androidx.lifecycle.MutableLiveData
import com.torvevo.show4me.R
import com.torvevo.show4me.common.client.BaseViewModel
import app.model.logMessage
import app.model.replaceData
import app.feed3.Album
import app.feed3.AlbumStatus
import app.feed3.AutoPost
import app.feed3.DataResponse
import app.feed3.ErrorResponse
import app.feed3.FeedSource
import app.feed3.Message2
import app.feed3.PlayList
import app.feed3.Response
import app.feed3.Track
import app.ui.util.DateFormatter
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import app.livedata.SingleObserverLiveData
import app.download.MusicRepository
import network.execute2
import network.map
import playlist.AlbumMapper
import playlist.AlbumModel
import playlist.ArtistIdExtractor
import playlist.ContentModel
import playlist.DownloadAlbumInfoModel
import playlist.TrackIdExtractor
import app.album2.AlbumStaffPicksUpdate
import app.album2.RelatedPopularFetchJob
import app.album2.RelatedPopularUpdateJob
import app.album2.RelatedStaffPicksFetchJob
import remote.AlbumResponseMapper
import app.resource.ResourceBackedStorage
import java.util.concurrent.TimeUnit

class AlbumViewModel(
    val repository: MusicRepository,
    val mapper: AlbumMapper,
    val stringProvider: ResourceBackedStorage
) : BaseViewModel(stringProvider = stringProvider) {

    val tracks: MutableList<Track> = mutableListOf()
    /**
     * Conflated: only the latest album is kept, so offer() never waits on a slow collector, and a
     * late collector gets only the newest model.
     */
    val albumChannel: BroadcastChannel<AlbumModel> = BroadcastChannel(Channel.CONFLATED)

    val loadErrorEvent = SingleObserverLiveData<Unit>()
    val trackStateEvent = SingleObserverLiveData<DownloadAlbumInfoModel>()
    val libraryEvent = SingleObserverLiveData<Boolean>()
    val albumLiveData: MutableLiveData<AlbumModel?> = MutableLiveData()
    val showLoadingEvent = SingleObserverLiveData<Unit>()
    val navigationEvent = SingleObserverLiveData<Unit>()
    val messageEvent = SingleObserverLiveData<String>()

    var currentAlbum: AlbumModel? = null
    var autoPostState: AutoPost? = null

    var playbackState: PlayList? = null

    init {
        launchInScope {
            // combine emits nothing until both the album channel and the player state have
            // produced a value. After that, it reruns whenever either one changes.
            albumChannel.asFlow().combine(
                repository.interactor.player.stateProvider.getPlayerState()
            ) { album, playState ->
                val isPlaying = playState?.isPlaying ?: false
                // AlbumRef matches on the album id. AlbumList matches when the album holding the
                // currently playing track is this album.
                val isAlbumSelected = when (val source = playState?.origin) {
                    is FeedSource.AlbumRef -> source.albumId == album.albumId
                    is FeedSource.AlbumList -> {
                        // The first listed album whose track ids contain the current track wins.
                        // If none match, the album counts as not selected.
                        val albumInfo = source.albums.firstOrNull {
                            it.tracksIds.any { trackId -> trackId == playState?.currentPlayTrackId }
                        }
                        albumInfo?.albumId == album.albumId
                    }
                    else -> false
                }
                // The album shows as playing only while it is selected and the player is actually
                // playing. A paused selected album stays false.
                val isAlbumPlaying = isAlbumSelected && isPlaying
                albumLiveData.value = album.copy(
                    isPlaying = isAlbumPlaying,
                    containers = album.containers.map {
                        when (it) {
                            is ContentModel.TracksModel -> {
                                val currentTrackId = playState?.currentPlayTrackId
                                // The player's copy of the track takes priority for the
                                // personal-list flag. The model's own flag is used only when the
                                // player has no track with this id.
                                val connectedTrack = playState?.tracks?.firstOrNull { track -> track.id == it.id }
                                val isInPersonalList = connectedTrack?.isInPersonalList ?: it.isInPersonalList
                                // Play markers are only refreshed while the player plays this album
                                if (isAlbumSelected) {
                                    // Only the current track gets isPlaying and
                                    // isSelectedInPlayer. Every other track in the selected album
                                    // has both cleared.
                                    it.copy(
                                        isPlaying = it.id == currentTrackId && isPlaying,
                                        isSelectedInPlayer = it.id == currentTrackId,
                                        isInPersonalList = isInPersonalList
                                    )
                                } else {
                                    it.copy(isInPersonalList = isInPersonalList)
                                }
                            }
                            is ContentModel.RelatedAlbumModel -> {
                                when (val source = playState?.origin) {
                                    is FeedSource.AlbumRef -> {
                                        // The container instance is reused unchanged when none of
                                        // its related albums matches the player source.
                                        if (it.items.any { relAlbuim -> relAlbuim.albumId == source.albumId }) {
                                            // A matching related album takes the player's
                                            // isPlaying value and always has isLoading cleared.
                                            it.copy(items = it.items.map { relAlbuim ->
                                                if (relAlbuim.albumId == source.albumId) relAlbuim.copy(isPlaying = isPlaying, isLoading = false) else relAlbuim
                                            })
                                        } else {
                                            it
                                        }
                                    }
                                    is FeedSource.AlbumList -> {
                                        if (it.items.any { relAlbuim -> source.albums.any { info -> info.albumId == relAlbuim.albumId } }) {
                                            it.copy(items = it.items.map { relAlbuim ->
                                                if (source.albums.all { info -> info.albumId == relAlbuim.albumId }) relAlbuim.copy(isPlaying = isPlaying, isLoading = false) else relAlbuim
                                            })
                                        } else {
                                            it
                                        }
                                    }
                                    else -> it
                                }
                            }
                            else -> it
                        }
                    }
                )
                // Stored after mapping so that isPlayingTrack reads the same state the UI was just
                // built from.
                playbackState = playState
                // The cached tracks are rebuilt from the latest player state on every emission,
                // not only when this album is selected.
                tracks.replaceData(mapper.trackMapper.applyPlayerState(tracks, playState))
            }.collect()
        }
        launchInScope {
            repository.interactor.player.getUserDataFlow().collect {
                // Any user-data emission other than userId -2 reloads the album. Nothing happens
                // until currentAlbum has been set.
                if (it?.userId != -2) {
                    currentAlbum?.let { album -> loadTrack(album.albumId) }
                }
            }
        }
    }

    fun isPlayingTrack(trackId: Int?): Boolean {
        return when (val state = playbackState?.origin) {
            is FeedSource.AlbumRef -> trackId?.let{ state.albumId == trackId} ?: false
            else -> false
        }
    }

    fun stopPlayback() {
        repository.interactor.player.stop()
    }

    fun changeTrackStateInLibrary(trackId: Int, isInLibrary: Boolean) {
        // The track is marked before the request starts. The error branch below sets it back with
        // state = false.
        currentAlbum = mapper.updateTrackPlaying(
            source = currentAlbum,
            trackId = trackId,
            state = true
        )
        // Offered right away so the UI shows the pending state before the library call returns.
        currentAlbum?.let { album -> albumChannel.trySend(album) }
        launchInScope {
            // When trackId is not in the cached tracks, no library request is made.
            val track = tracks.firstOrNull {it.id == trackId} ?: return@launchInScope
            val request = if (isInLibrary) {
                repository.library.client.getExternalDataSource().addInLibrary(track)
            } else {
                repository.library.client.getExternalDataSource().removeFromLibrary(track)
            }
            // The flags are updated only on DataResponse, so a failed call leaves the cached
            // personal-list state untouched.
            when (request) {
                is DataResponse -> {
                    tracks.replaceData(tracks.map {
                        if (it.id == trackId) {
                            // The flag is inverted, not set from isInLibrary, in both the cached
                            // tracks and the album containers below.
                            it.copy(isInPersonalList = !it.isInPersonalList)
                        } else {
                            it
                        }
                    })
                    currentAlbum = currentAlbum?.let {
                        it.copy(
                            containers = it.containers.map { track ->
                                if (track is ContentModel.TracksModel && track.id == trackId)
                                    track.copy(
                                        isInPersonalList = !track.isInPersonalList,
                                        isInProgress = false,
                                        isLoading = false
                                    )
                                else track
                            })
                    }
                    currentAlbum?.let { albumChannel.trySend(it) }
                    // The success note goes through errorMessage with type INFO. The text depends
                    // on whether the track was added or removed.
                    errorMessage.value = Message2(
                        if (isInLibrary) stringProvider.trackAddedToLibrary() else stringProvider.trackRemovedFromLibrary(),
                        Message2.MessageType.INFO
                    )
                    // Only removals emit messageEvent, and it carries the track title.
                    if (!isInLibrary) {
                        messageEvent.value = track.title
                    }
                }
                is ErrorResponse -> {
                    currentAlbum = mapper.updateTrackPlaying(
                        source = currentAlbum,
                        trackId = trackId,
                        state = false
                    )
                    currentAlbum?.let { album -> albumChannel.trySend(album) }
                    logMessage(request.error.devMessage)
                    postError(request.error)
                }
            }
        }
    }

    fun isGuest() =
        repository.getAlbumCount() == -2

    fun loadTrack(trackId: Int) {
        performGetAlbumRequest {
            val remoteDataSource = repository.remoteDataSource
            // The id given to loadTrack is passed straight to getAlbum.
            remoteDataSource.getApi().getAlbum(trackId).execute2().map(AlbumResponseMapper(remoteDataSource))
        }
    }

    fun performAutoPostRequest(block: () -> Response<AutoPost>) {
        launchInScope {
            when (val response = block()) {
                is DataResponse -> {
                    // The first response is stored as it is. Later responses are merged into the
                    // state already held.
                    autoPostState = autoPostState.let {
                        if (it != null) mapper.mergeAutoPost(it, response.data) else null
                    } ?: response.data
                    // applyAutoPost receives repository.getAlbumCount() as albumId, not the id of
                    // the album model.
                    currentAlbum = mapper.applyAutoPost(
                        model = currentAlbum,
                        albumId = repository.getAlbumCount(),
                        autoPost = response.data
                    )
                    currentAlbum?.let { albumChannel.trySend(it) }
                }
                is ErrorResponse -> {
                    logMessage(response.error.devMessage)
                    postError(response.error)
                }
            }
        }
    }

    fun performGetAlbumRequest(
        block: () -> Response<Album>
    ) {
        // The duration line splits the summed track seconds into hours and leftover minutes. For
        // example, 3725 s gives 1 h and 2 min, and the remaining 5 s are dropped.
        performComplexRequest(
            block = { block() },
            details = {
                tracks.clear()
                tracks.addAll(it.tracks)
                val albumId = repository.getAlbumCount()

                val containers = mutableListOf<ContentModel>()
                containers.add(ContentModel.HeaderModel(
                    it.title,
                    "",
                    it.artistId,
                    true,
                    it.autopostId,
                    it.artistName,
                    DateFormatter.formatYear(it.releaseDate) + ", " + it.genre.name,
                    it.isAlbumInPersonalList,
                    it.price,
                    mapper.priceFormat.format(it.price) + " " + it.currency.code,
                    it.isPremium,
                    mapper.resources.getString(R.string.premium_until) + " " + DateFormatter.formatDate(it.premiumUntil.toLong()),
                    0,
                    0,
                    0,
                    false,
                    false,
                    mapper.isUpcoming(it.releaseDate, it.status),
                    DateFormatter.formatDate(it.releaseDate.toLong())
                ))
                containers.add(ContentModel.SpaceModel(1))
                it.tracks.forEachIndexed { index, track ->
                    containers.add(ContentModel.TracksModel(
                        track.id,
                        index + 1,
                        track.title,
                        track.image,
                        mapper.buildSubtitle(mapper.trackMapper.getArtistName(track.artist), track.featuring),
                        mapper.formatDuration(track.duration),
                        track.isExplicit,
                        if (it.price == 0.0) false else track.isForSale,
                        mapper.isUpcoming(it.releaseDate, it.status),
                        track.isInPersonalList,
                        false,
                        false,
                        albumId != -2,
                        false,
                        false
                    ))
                }
                containers.add(ContentModel.SpaceModel(2))
                containers.add(ContentModel.ArtistModel(
                    artistId = 0,
                    cover = "",
                    artistName = "",
                    isInLibrary = false,
                    playbackUrl = ""
                ))
                val releaseDate = DateFormatter.formatDate(it.releaseDate.toLong())
                val artists = it.artists.joinToString(transform = ArtistIdExtractor)
                val composers = it.composers.joinToString(transform = TrackIdExtractor)
                val totalSeconds = it.tracks.sumBy { track -> track.duration }.toLong()
                val hours = TimeUnit.SECONDS.toHours(totalSeconds)
                val minutes = TimeUnit.SECONDS.toMinutes(totalSeconds - TimeUnit.HOURS.toSeconds(hours))
                val durationAndCount = String.format(
                    mapper.resources.getString(R.string.album_duration_and_tracks_count),
                    hours,
                    minutes,
                    it.tracks.size
                )
                containers.add(ContentModel.AboutModel(
                    releaseDate,
                    artists,
                    composers,
                    durationAndCount,
                    it.listensCount,
                    it.listensCount.toString(),
                    it.description
                ))
                containers.add(ContentModel.CommentsModel(
                    commentsId = it.autopostId,
                    commentsCount = 0,
                    comments = emptyList()
                ))

                currentAlbum = AlbumModel(
                    it.id,
                    it.autopostId,
                    it.image.large.url,
                    it.title,
                    "",
                    it.genre.name,
                    it.price,
                    it.currency.code,
                    "",
                    it.artistId,
                    it.artistName,
                    it.isDownloadable,
                    false,
                    it.isAlbumInPersonalList,
                    false,
                    !it.isAvailable && it.status != AlbumStatus.READY,
                    !it.isAlbumInPersonalList && it.price != 0.0,
                    it.isPremium,
                    mapper.isUpcoming(it.releaseDate, it.status),
                    containers
                ).also { album ->
                    performAutoPostRequest {
                        repository.getAutoPost(album.autopostId, true)
                    }
                    // The album is offered before the related fetches start, so the main content
                    // is emitted ahead of them.
                    albumChannel.trySend(album)
                    // Both related-album fetches pass loadingEvent = null.
                    performComplexRequest(
                        loadingEvent = null,
                        block = RelatedStaffPicksFetchJob(this, null),
                        details = AlbumStaffPicksUpdate(this, null)
                    )
                    performComplexRequest(
                        loadingEvent = null,
                        block = RelatedPopularFetchJob(this, null),
                        details = RelatedPopularUpdateJob(this, null)
                    )
                }
                if (tracks.isNotEmpty()) {
                    val userId = repository.getAlbumCount()
                    // showLoadingEvent fires only when the album has tracks and this id's string
                    // form is not already among the shown user ids.
                    if (!repository.interactor.settings.getShownUserIds().contains(userId.toString())) {
                        showLoadingEvent.setNullValue(false)
                    }
                }
            },
            errorHandler = {
                if (it.code == 1030) {
                    // Error code 1030 is reported through loadErrorEvent instead of postError.
                    loadErrorEvent.setNullValue(false)
                } else {
                    postError(it)
                }
            }
        )
    }
}
