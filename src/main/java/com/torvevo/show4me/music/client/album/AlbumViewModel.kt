/*
 * Builds an album screen's state from a loaded album and keeps that state in step with the player
 * and with library changes. performGetAlbumRequest turns an Album into an AlbumModel that holds an
 * ordered list of content containers. It stores that model in album, sends it to albumChannel, and
 * starts the autopost and related-album requests. The init block combines albumChannel with the
 * repository's play-list flow and posts a copy with play and library flags to albumLiveData, then
 * keeps the play state in playList and tracks. User actions mostly change album and send it to
 * albumChannel again, so the combine step rebuilds the UI state.
 */
package com.torvevo.show4me.music.client.album

import androidx.lifecycle.MutableLiveData
import com.torvevo.show4me.R
import com.torvevo.show4me.common.client.BaseViewModel
import app.model.logMessage
import app.model.replaceData
import app.feed3.Album
import app.feed3.AutoPost
import app.feed3.DataResponse
import app.feed3.ErrorResponse
import app.feed3.FeedSource
import app.feed3.Message2
import app.feed3.PlayList
import app.feed3.Response
import app.feed3.Track
import app.ui.util.DateFormatter
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import app.livedata.SingleObserverLiveData
import app.download.MusicRepository
import app.member.execute2
import app.member.map
import app.model.AlbumForSaleModel
import app.model2.AlbumForSaleItem
import playlist.AlbumMapper
import playlist.AlbumModel
import playlist.ContentModel
import playlist.DownloadAlbumInfoModel
import app.album2.AlbumStaffPicksUpdate
import app.album2.AlbumDownloadUrlJob
import app.album2.AlbumStateErrorJob
import app.album2.AlbumStateRefreshJob
import app.album2.ChangeAlbumStateInLibraryJob
import app.album2.DownloadErrorJob
import app.album2.DownloadUrlResultJob
import app.album2.RepostAlbumCoroutine
import app.album2.RepostAlbumResultCoroutine
import app.album2.RepostAlbumUpdateCoroutine
import app.album2.AlbumStateLambda
import app.album2.playAlbumFallbackCoroutine
import app.album2.playAlbumTrackCoroutine
import app.album2.AlbumPlayAlbumAction
import app.album2.PlayAlbumCoroutine
import api.response.ApplaudPostRequest
import app.feed3.ErrorData
import app.album2.RelatedPopularFetchJob
import app.album2.RelatedPopularUpdateJob
import app.album2.RelatedStaffPicksFetchJob
import crowdfunding.SaleAlbumDetailMapper
import app.resource.ResourceBackedStorage
import java.util.concurrent.TimeUnit

/**
 * repository supplies the data sources, the play-list flow and getAlbumCount; mapper formats
 * prices and durations and updates models; stringProvider is also handed to BaseViewModel as its
 * resources.
 */
class AlbumViewModel(
    @JvmField val repository: MusicRepository,
    @JvmField val mapper: AlbumMapper,
    @JvmField val stringProvider: ResourceBackedStorage
) : BaseViewModel(resources = stringProvider) {

    /**
     * Raw tracks of the loaded album. Each successful load clears and refills the list, a library
     * change replaces one entry, and every play-state emission merges the player's track states
     * into it.
     */
    val tracks: MutableList<Track> = mutableListOf()
    /**
     * Conflated, so only the newest AlbumModel is kept and a new subscriber gets it at once. Every
     * trySend here makes the combine step in init recompute albumLiveData.
     */
    @JvmField val albumChannel: BroadcastChannel<AlbumModel> = BroadcastChannel(Channel.CONFLATED)

    /**
     * These events are set from the load, library and download paths below; libraryEvent is passed
     * as requestLoading in changeAlbumStateInLibrary.
     */
    val loadErrorEvent = SingleObserverLiveData<Unit>()
    val trackStateEvent = SingleObserverLiveData<DownloadAlbumInfoModel>()
    val libraryEvent = SingleObserverLiveData<Boolean>()
    /**
     * Holds the player-aware copy built in init, not album itself, so it only changes after
     * albumChannel and the play list have both emitted.
     */
    val albumLiveData: MutableLiveData<AlbumModel?> = MutableLiveData()
    val showLoadingEvent = SingleObserverLiveData<Unit>()
    val navigationEvent = SingleObserverLiveData<Unit>()
    val messageEvent = SingleObserverLiveData<String>()

    /**
     * Base model without player flags; the load, library and autopost paths write it and then send
     * it to albumChannel.
     */
    @JvmField var album: AlbumModel? = null
    /**
     * Starts null; the first autopost response is stored as is and later ones are merged into it.
     */
    var autoPostState: AutoPost? = null

    /**
     * Last play state seen by the combine step; isSameAlbum reads its origin.
     */
    var playList: PlayList? = null

    /** The same repository, under the name the album2 jobs read. */
    @JvmField val musicRepository: MusicRepository = repository

    /** The album's channel, under the name the album2 jobs send to. */
    val state: BroadcastChannel<AlbumModel> get() = albumChannel

    val albumModel: AlbumModel? get() = album

    /**
     * Starts two collectors: one maps album plus play state to UI state, the other reloads the
     * album when user data changes.
     */
    init {
        launchInScope {
            // combine only emits once both flows have emitted, so nothing reaches albumLiveData
            // until an album has been sent to albumChannel.
            albumChannel.asFlow().combine(
                repository.observePlayList()
            ) { album, playState ->
                val isPlaying = playState?.isPlaying ?: false
                // Example: origin AlbumRef with albumId 7 and an album with albumId 7 give true;
                // with an AlbumList origin the album counts as selected only when it holds the
                // current track.
                val isAlbumSelected = when (val source = playState?.origin) {
                    is FeedSource.AlbumRef -> source.albumId == album.albumId
                    is FeedSource.AlbumList -> {
                        // Finds the first album in the list whose track ids contain the player's
                        // current track id.
                        val albumInfo = source.albums.firstOrNull {
                            it.tracksIds.any { trackId -> trackId == playState?.currentPlayTrackId }
                        }
                        albumInfo?.albumId == album.albumId
                    }
                    else -> false
                }
                // A selected but paused album stays false, so the play button shows only while
                // this album really plays.
                val isAlbumPlaying = isAlbumSelected && isPlaying
                // Mask 520191 keeps every field except isPlaying and containers.
                albumLiveData.postValue(AlbumModel.`copy$default`(album, 0, 0, null, null, null, null, 0.0, null, null, 0, null,
                    false, isAlbumPlaying, false, false, false, false, false, false,
                    album.containers.map {
                        // Only track rows and related-album rows change; the header, spaces,
                        // artist, about and comments rows pass through untouched.
                        when (it) {
                            is ContentModel.TracksModel -> {
                                val currentTrackId = playState?.currentPlayTrackId
                                // The player's copy of the same track wins for isInPersonalList,
                                // so a library change made from the player shows here; with no
                                // such copy the row keeps its own value.
                                val connectedTrack = playState?.tracks?.firstOrNull { track -> track.id == it.id }
                                val isInPersonalList = connectedTrack?.isInPersonalList ?: it.isInPersonalList
                                // Play markers are only refreshed while the player plays this album
                                if (isAlbumSelected) {
                                    // Only the current track gets isPlaying and
                                    // isSelectedInPlayer. Every other track in the selected album
                                    // has both cleared.
                                    // Mask 23039 keeps every field except isInPersonalList,
                                    // isPlaying and isSelectedInPlayer.
                                    ContentModel.TracksModel.`copy$default`(it, 0, 0, null, null, null, null, false, false, false,
                                        isInPersonalList, it.id == currentTrackId && isPlaying, false, false,
                                        it.id == currentTrackId, false, 23039)
                                } else {
                                    // Mask 32255 keeps every field except isInPersonalList.
                                    ContentModel.TracksModel.`copy$default`(it, 0, 0, null, null, null, null, false, false, false,
                                        isInPersonalList, false, false, false, false, false, 32255)
                                }
                            }
                            is ContentModel.RelatedAlbumModel -> {
                                // Related rows are only changed when the player's origin names one
                                // of their albums; any other origin leaves the row as it is.
                                when (val source = playState?.origin) {
                                    is FeedSource.AlbumRef -> {
                                        // Example: origin AlbumRef 12 and related items 10, 12, 15
                                        // give a new row where only item 12 is marked.
                                        if (it.items.any { relAlbuim -> relAlbuim.id == source.albumId }) {
                                            // A matching related album takes the player's
                                            // isPlaying value and always has isLoadingTracks cleared.
                                            ContentModel.RelatedAlbumModel(it.title, it.items.map { relAlbuim ->
                                                if (relAlbuim.id == source.albumId) relAlbuim.playing(isPlaying) else relAlbuim
                                            })
                                        } else {
                                            it
                                        }
                                    }
                                    is FeedSource.AlbumList -> {
                                        // With an AlbumList origin the row is rebuilt only if one
                                        // of its items is in the list, and then only the item
                                        // whose album holds the current track is marked.
                                        if (it.items.any { relAlbuim -> source.albums.any { info -> info.albumId == relAlbuim.id } }) {
                                            ContentModel.RelatedAlbumModel(it.title, it.items.map { relAlbuim ->
                                                if (source.albums.firstOrNull { info -> info.tracksIds.any { trackId -> trackId == playState?.currentPlayTrackId } }?.albumId == relAlbuim.id) relAlbuim.playing(isPlaying) else relAlbuim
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
                    },
                    520191
                ))
                // Stored after mapping so that isSameAlbum reads the same state the UI was just
                // built from.
                playList = playState
                // Keeps tracks in step with the player, so later library lookups by track id see
                // current flags.
                tracks.replaceData(mapper.trackMapper.mergeTrackStates(tracks, playState))
            }.collect()
        }
        // Reloads on user-data emissions so purchase and library flags follow the signed-in user.
        launchInScope {
            repository.localDataSource.commonLocalStorage.observeUserData().collect {
                // Any user-data emission other than user id -2 reloads the album. Nothing happens
                // until album has been set.
                if (it?.id != -2) {
                    // Passes the current album's id to loadTrack, which fetches it again through
                    // performGetAlbumRequest.
                    album?.let { album -> loadTrack(album.albumId) }
                }
            }
        }
    }

    /**
     * Only an AlbumRef origin can match; an AlbumList origin, no play state yet or a null albumId
     * all give false. Example: origin AlbumRef 5 and albumId 5 give true.
     */
    fun isSameAlbum(albumId: Int?): Boolean {
        return when (val state = playList?.origin) {
            is FeedSource.AlbumRef -> albumId?.let{ state.albumId == albumId} ?: false
            else -> false
        }
    }

    /**
     * Same answer as isSameAlbum.
     */
    fun isCurrentAlbum(albumId: Int?): Boolean = isSameAlbum(albumId)

    /**
     * Launches repository.syncAlbums and does nothing else.
     */
    fun stopPlayback() {
        launchInScope { repository.syncAlbums() }
    }

    /**
     * Marks the track in album at once with updateTrackPlaying(true) and sends it, before the
     * request runs; the error branch sets it back to false.
     */
    fun changeTrackStateInLibrary(trackId: Int, isInLibrary: Boolean) {
        album = mapper.updateTrackPlaying(album, trackId, true)
        album?.let { album -> albumChannel.trySend(album) }
        launchInScope {
            // A track id not in tracks ends the coroutine without any request.
            val track = tracks.firstOrNull {it.id == trackId} ?: return@launchInScope
            // The session provider yields the object that adds or removes the track from the
            // library.
            val library = repository.externalDataSource.sessionProvider.invoke()
            val request = if (isInLibrary) {
                library.addTrackToLibrary(track)
            } else {
                library.removeTrackFromLibrary(track)
            }
            // Only DataResponse and ErrorResponse are handled; either way album is sent to
            // albumChannel again so the marker set above is refreshed.
            when (request) {
                is DataResponse -> {
                    tracks.replaceData(tracks.map {
                        if (it.id == trackId) {
                            // The flag is inverted, not set from isInLibrary, in both the cached
                            // tracks and the album containers below.
                            // Mask 786431 keeps every field except isInPersonalList.
                            Track.`copy$default`(it, 0, null, 0, null, 0, null, null, false, null, null, null, null, 0, false, null,
                                0, false, 0, !it.isInPersonalList, false, 786431)
                        } else {
                            it
                        }
                    })
                    // album is rebuilt from its own containers, so rows other than the changed
                    // track keep their state.
                    album = album?.let {
                        // Mask 524287 keeps every field and takes only the new containers; mask
                        // 30207 keeps every track field except isInPersonalList and
                        // showLoadingState, which is cleared.
                        AlbumModel.`copy$default`(it, 0, 0, null, null, null, null, 0.0, null, null, 0, null,
                            false, false, false, false, false, false, false, false,
                            it.containers.map { track ->
                                if (track is ContentModel.TracksModel && track.id == trackId)
                                    ContentModel.TracksModel.`copy$default`(track, 0, 0, null, null, null, null, false, false, false,
                                        !track.isInPersonalList, false, false, false, false, false, 30207)
                                else track
                            }, 524287)
                    }
                    // Sending again lets the combine step post the new flag to albumLiveData.
                    album?.let { albumChannel.trySend(it) }
                    // An INFO message goes through errorMessage, with the added or removed text
                    // chosen by isInLibrary.
                    errorMessage.postValue(Message2(
                        if (isInLibrary) stringProvider.getLibraryAddedText() else stringProvider.getRemovedText(),
                        Message2.MessageType.INFO
                    ))
                    // Only removals post the track's title on messageEvent.
                    if (!isInLibrary) {
                        messageEvent.postValue(track.title)
                    }
                }
                is ErrorResponse -> {
                    // Clears the marker set at the start, so the row does not stay in its pending
                    // state after a failure.
                    album = mapper.updateTrackPlaying(album, trackId, false)
                    album?.let { album -> albumChannel.trySend(album) }
                    logMessage(request.error.devMessage)
                    postError(request.error)
                }
            }
        }
    }

    /**
     * True only when getAlbumCount returns -2, the same value that clears the track rows' flag in
     * performGetAlbumRequest.
     */
    fun isGuest() =
        repository.getAlbumCount() == -2

    /**
     * Every album load, including the reload from user data, goes through this request and then
     * the success path of performGetAlbumRequest.
     */
    fun loadTrack(trackId: Int) {
        performGetAlbumRequest {
            val remoteDataSource = repository.remoteDataSource
            // The id given to loadTrack is passed straight to getSaleAlbumMobile.
            remoteDataSource.api.getSaleAlbumMobile(trackId).execute2().map(SaleAlbumDetailMapper(remoteDataSource))
        }
    }

    /**
     * block is run inside launchInScope; a DataResponse updates autoPostState and album, an
     * ErrorResponse is logged and posted.
     */
    fun performAutoPostRequest(block: suspend () -> Response<AutoPost>) {
        launchInScope {
            when (val response = block()) {
                is DataResponse -> {
                    // let yields null when no state is stored yet, so the elvis stores
                    // response.data unmerged.
                    autoPostState = autoPostState.let {
                        if (it != null) mapper.mergeAutoPost(it, response.data) else null
                    } ?: response.data
                    // applyAutoPost gets the current album, the getAlbumCount value and the new
                    // autopost, and its result is sent to albumChannel.
                    album = mapper.applyAutoPost(album, repository.getAlbumCount(), response.data)
                    album?.let { albumChannel.trySend(it) }
                }
                is ErrorResponse -> {
                    logMessage(response.error.devMessage)
                    postError(response.error)
                }
            }
        }
    }

    /**
     * Turns one Album response into tracks, album and the follow-up requests; error code 1030 is
     * kept apart from every other error.
     */
    fun performGetAlbumRequest(
        block: suspend () -> Response<Album>
    ) {
        // Containers go in this order: header, space 1, one row per track numbered from 1, space
        // 2, an empty artist row, about, comments. A track's free flag is forced false when the
        // album costs 0.0. The about duration uses whole hours and the minutes left over: 3725
        // seconds give 1 hour and 2 minutes, and the leftover 5 seconds are dropped.
        performComplexRequest(
            request = { block() },
            success = {
                tracks.clear()
                tracks.addAll(it.tracks)
                val albumId = repository.getAlbumCount()

                val containers = mutableListOf<ContentModel>()
                containers.add(ContentModel.HeaderModel(
                    it.title,
                    "",
                    it.alraLioId,
                    true,
                    it.autopostId,
                    it.link,
                    DateFormatter.INSTANCE.yearOf(it.releaseDate).toString() + ", " + it.genres.joinToString { genre -> genre.name },
                    it.isPurchased,
                    it.cost,
                    mapper.priceFormat.format(it.cost) + " " + it.currency.code,
                    it.isPremiumMember,
                    mapper.stringProvider.getStringValue(R.string.premium_until) + " " + DateFormatter.INSTANCE.formatDate(it.premiumExpire.toLong()),
                    0,
                    0,
                    0,
                    false,
                    false,
                    mapper.isExpired(it.releaseDate, it.status),
                    DateFormatter.INSTANCE.formatDate(it.releaseDate.toLong())
                ))
                containers.add(ContentModel.SpaceModel(1))
                it.tracks.forEachIndexed { index, track ->
                    containers.add(ContentModel.TracksModel(
                        track.id,
                        index + 1,
                        track.title,
                        track.description,
                        mapper.trackMapper.withJoinPrefix(track.jointType, track.jointlyName ?: ""),
                        mapper.formatDuration(track.duration),
                        track.isExplicit,
                        if (it.cost == 0.0) false else track.isFree,
                        mapper.isExpired(it.releaseDate, it.status),
                        track.isInPersonalList,
                        false,
                        false,
                        albumId != -2,
                        false,
                        false
                    ))
                }
                containers.add(ContentModel.SpaceModel(2))
                containers.add(ContentModel.ArtistModel(0, "", "", false, ""))
                val releaseDate = DateFormatter.INSTANCE.formatDate(it.releaseDate.toLong())
                val recordLabels = it.recordLabels.joinToString { label -> label.name }
                val genres = it.genres.joinToString { genre -> genre.name }
                val totalSeconds = it.tracks.sumBy { track -> track.duration }.toLong()
                val hours = TimeUnit.SECONDS.toHours(totalSeconds)
                val minutes = TimeUnit.SECONDS.toMinutes(totalSeconds - TimeUnit.HOURS.toSeconds(hours))
                val durationAndCount = String.format(
                    mapper.stringProvider.getStringValue(R.string.album_duration_and_tracks_count),
                    hours,
                    minutes,
                    it.tracks.size
                )
                containers.add(ContentModel.AboutModel(
                    releaseDate,
                    recordLabels,
                    genres,
                    durationAndCount,
                    it.listeningsCount,
                    it.listeningsCount.toString(),
                    it.description
                ))
                containers.add(ContentModel.CommentsModel(it.autopostId, 0, emptyList()))

                album = AlbumModel(
                    it.id,
                    it.autopostId,
                    it.cover?.image?.data ?: "",
                    it.title,
                    "",
                    it.albumType?.caption ?: "",
                    it.cost,
                    it.currency.code,
                    "",
                    it.alraLioId,
                    it.link,
                    it.isAlbumInPersonalList,
                    false,
                    it.isPurchased,
                    false,
                    !it.listeningOnly,
                    !it.isPurchased && it.cost != 0.0,
                    it.isPremiumMember,
                    mapper.isExpired(it.releaseDate, it.status),
                    containers
                ).also { album ->
                    @Suppress("UNCHECKED_CAST")
                    performAutoPostRequest { AlbumStateLambda(this@AlbumViewModel, album).f() as Response<AutoPost> }
                    // Sent after the autopost request is launched, so the screen shows the album
                    // while that request and the two related fetches run.
                    albumChannel.trySend(album)
                    // Both related-album fetches pass requestLoading = null.
                    performComplexRequest(
                        requestLoading = null,
                        request = {
                            suspendCoroutineUninterceptedOrReturn<Response<List<AlbumForSaleItem>>> { c ->
                                RelatedStaffPicksFetchJob(this@AlbumViewModel, null).invoke(c)
                            }
                        },
                        success = { albums ->
                            suspendCoroutineUninterceptedOrReturn<Unit> { c -> AlbumStaffPicksUpdate(this@AlbumViewModel, null).invoke(albums, c) }
                        }
                    )
                    // Same shape as the staff-picks request; each fetch has its own update job
                    // that writes the related rows.
                    performComplexRequest(
                        requestLoading = null,
                        request = {
                            suspendCoroutineUninterceptedOrReturn<Response<List<AlbumForSaleItem>>> { c ->
                                RelatedPopularFetchJob(this@AlbumViewModel, null).invoke(c)
                            }
                        },
                        success = { albums ->
                            suspendCoroutineUninterceptedOrReturn<Unit> { c -> RelatedPopularUpdateJob(this@AlbumViewModel, null).invoke(albums, c) }
                        }
                    )
                }
                if (tracks.isNotEmpty()) {
                    // getAlbumCount's result is used as the user id here and compared in its
                    // string form.
                    val userId = repository.getAlbumCount()
                    // showLoadingEvent fires only when the album has tracks and this id's string
                    // form is not already among the user ids that have seen the tracks tip.
                    if (!repository.localDataSource.keyValueStorage.getSeenUsers().contains(userId.toString())) {
                        // Nothing records the id as seen here; the seen-users set is only read.
                        showLoadingEvent.setNullValue(false)
                    }
                }
            },
            error = {
                if (it.code == 1030) {
                    // Code 1030 raises loadErrorEvent instead of a general error message; every
                    // other code goes to postError.
                    loadErrorEvent.setNullValue(false)
                } else {
                    postError(it)
                }
            }
        )
    }

    /** Loads the album that a search for its caption (a link's last segment) finds. */
    fun search(block: () -> Response<Album>) = performGetAlbumRequest { block() }

    /** Whether this album is the player's and is playing. */
    fun isPlayingAlbum(): Boolean = albumLiveData.value?.isPlaying == true

    /** Pauses the album while it plays, else plays it. */
    fun togglePlayback() {
        // playAlbumFallbackCoroutine runs in the view model's scope; this method adds no state of
        // its own.
        launchInScope { playAlbumFallbackCoroutine() }
    }

    /** Applauds the album's autopost, or takes the applause back. */
    fun applaud(postId: Int, applauded: Boolean) {
        // applauded picks applaudPost or unapplaudPost with the same request body; no success
        // lambda is given, so only errors are acted on here.
        performComplexRequest(requestLoading = null, request = {
            val api = repository.remoteDataSource.api
            (if (applauded) api.applaudPost(ApplaudPostRequest(postId)) else api.unapplaudPost(ApplaudPostRequest(postId))).execute2()
        }, error = { postError(it) })
    }

    /** Plays a related album from its track at [index]. */
    @Suppress("UNCHECKED_CAST")
    fun playAlbum(albumId: Int, index: Int) {
        // playAlbumTrackCoroutine fetches the album's tracks for albumId; AlbumPlayAlbumAction
        // gets them together with albumId and index, and PlayAlbumCoroutine handles the error.
        performComplexRequest(
            requestLoading = null,
            request = { playAlbumTrackCoroutine(albumId) as Response<List<Track>> },
            success = AlbumPlayAlbumAction(this, albumId, index)::invoke,
            error = PlayAlbumCoroutine(this, null) as suspend (ErrorData) -> Unit
        )
    }

    /** Adds the album to the library, or takes it out, then marks the new state. */
    @Suppress("UNCHECKED_CAST")
    fun changeAlbumStateInLibrary() {
        // Without a loaded album there is nothing to change, so no request starts.
        val album = album ?: return
        // libraryEvent is passed as the loading target; the refresh and error jobs receive this
        // view model.
        performComplexRequest(
            requestLoading = libraryEvent,
            request = ChangeAlbumStateInLibraryJob(album, this, null) as suspend () -> Response<Unit>,
            success = AlbumStateRefreshJob(this, null) as suspend (Unit) -> Unit,
            error = AlbumStateErrorJob(this, null) as suspend (ErrorData) -> Unit
        )
    }

    /**
     * Same as changeAlbumStateInLibrary.
     */
    fun toggleAlbumInLibrary() = changeAlbumStateInLibrary()

    /** Asks for the purchased album's zip and hands it to the download. */
    @Suppress("UNCHECKED_CAST")
    fun getAlbumDownloadUrl() {
        // No request is made before an album has loaded.
        val album = album ?: return
        // The request, result and error jobs all get this view model, and the first two also get
        // the album.
        performComplexRequest(
            request = AlbumDownloadUrlJob(this, album, null) as suspend () -> Response<Any?>,
            success = DownloadUrlResultJob(this, album, null) as suspend (Any?) -> Unit,
            error = DownloadErrorJob(this, null) as suspend (ErrorData) -> Unit
        )
    }

    /** Reposts the album's autopost, or takes the repost back. */
    @Suppress("UNCHECKED_CAST")
    fun repostAlbum() {
        // Needs a loaded album for its autoPostId; without one the call does nothing.
        val album = album ?: return
        // The repost is made on album.autoPostId; the result and update jobs receive this view
        // model.
        performComplexRequest(
            request = RepostAlbumCoroutine(this, album.autoPostId, null) as suspend () -> Response<Any?>,
            success = RepostAlbumResultCoroutine(this, null) as suspend (Any?) -> Unit,
            error = RepostAlbumUpdateCoroutine(this, null) as suspend (ErrorData) -> Unit
        )
    }

    // Mask 2559 keeps every field except isPlaying and isLoadingTracks, which is cleared.
    private fun AlbumForSaleModel.playing(isPlaying: Boolean): AlbumForSaleModel =
        AlbumForSaleModel.`copy$default`(this, 0, null, null, null, false, false, null, null, null, isPlaying, false, false, 2559)
}
