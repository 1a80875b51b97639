/*
 * Stores the player's current playlist in a Room database and reads it back as a flow of PlayList
 * values. The writers (setPlaylist, setCurrentTrackIsPlaying, setPlayingTrackId, deletePlaylist,
 * add/remove from library, pause, resume) each hand a small suspend job to Dispatchers.IO through
 * withContext, and every job fetches the playlist DAO from the database on each run.
 * SetPlaylistJob turns a PlayList into origin, playlist and track entities, and PlaylistFlowJob
 * does the reverse for each value the Room flow emits. The origin type codes, the joint-type
 * integers and the Gson album format must therefore agree on both sides. The read flow observes
 * the tracks and playlists tables, so changes to those tables make it emit again.
 */
package app.playback.state;

import androidx.room.RoomDatabase;
import app.feed3.FeedSource;
import app.feed3.JointType;
import app.feed3.PlayList;
import app.feed3.Track;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.model.ChartType;
import app.playlist.PlaylistEntity;
import app.playlist.PlaylistOriginEntity;
import app.playlist.PlaylistWithTracksEntity;
import app.playlist.TrackEntity;
import app.storage3.CommonDbStorage;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import com.google.gson.Gson;
import com.torvevo.show4me.common.sdk.local.room.CommonDatabase;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import com.google.gson.JsonSyntaxException;
import kotlin.Unit;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlinx.coroutines.BuildersKt;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Implements CommonDbStorage on top of a Room CommonDatabase. Each operation casts the DAO to
 * PlaylistDaoImpl and uses its database handle and prepared statements directly.
 */
public final class CommonRoomDbStorage implements CommonDbStorage {
    /**
     * The only source of the DAO. Every read and write job calls playlistDao() on it again rather
     * than caching the DAO.
     */
    public final CommonDatabase database;
    /**
     * Only null-checked in this class. Its WhenMappings table drives the switch that turns a
     * JointType into an integer code.
     */
    public final CreditTypeMaps mapper;

    public CommonRoomDbStorage(CommonDatabase database, CreditTypeMaps mapper) {
        // Only mapper is checked here; database is assigned as given.
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        this.database = database;
        this.mapper = mapper;
    }

    @Override
    public Object getPlaylistFlow(Continuation<? super Flow<PlayList>> continuation) {
        PlaylistDaoImpl playlistDao = (PlaylistDaoImpl) this.database.playlistDao();
        Objects.requireNonNull(playlistDao);
        // A query with zero bind arguments over all playlist rows. The loader turns its result
        // into the value each emission carries, which PlaylistFlowJob receives as a
        // PlaylistWithTracksEntity or null.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM playlists", 0);
        RoomDatabase roomDatabase = playlistDao.__db;
        // Both tables are observed, so a change that touches only track rows still makes the query
        // run again and emit.
        String[] tableNames = {"tracks", "playlists"};
        PlaybackStateLoader callable = new PlaybackStateLoader(playlistDao, query);
        // Room's flow builder needs the DAO's database handle, so it is checked before use.
        Intrinsics.checkParameterIsNotNull(roomDatabase, "db");
        // Re-runs the query whenever one of the observed tables changes
        Flow<Object> roomFlow = CoroutinesRoom.createFlow(roomDatabase, false, tableNames, callable);
        // mapLatest cancels the mapping of an older emission when a newer one arrives. The job is
        // created with a null continuation because the flow supplies one for each item through
        // invoke.
        return FlowKt.mapLatest(roomFlow, new PlaylistFlowJob(null));
    }

    /**
     * Suspend lambda of arity 2 that maps one emitted entity to a PlayList, or to null when there
     * is no playlist. It never actually suspends.
     */
    public final class PlaylistFlowJob extends SuspendLambda implements Function2<Object, Object, Object> {
        /**
         * Holds the item being mapped. invoke and create set it on a fresh instance before
         * invokeSuspend reads it, so concurrent emissions never share it.
         */
        public Object playlistWithTracks;

        @Override
        public Object invoke(Object value, Object continuation) {
            PlaylistWithTracksEntity playlistWithTracksValue = (PlaylistWithTracksEntity) value;
            // A new instance per call keeps each emission's entity separate from the template job
            // passed to mapLatest.
            PlaylistFlowJob job = new PlaylistFlowJob((Continuation<Object>) continuation);
            job.playlistWithTracks = playlistWithTracksValue;
            return job.invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            PlaylistWithTracksEntity playlistWithTracks = (PlaylistWithTracksEntity) this.playlistWithTracks;
            PlayList playList;
            // An empty playlists table yields a null entity, and the flow then emits null instead
            // of an empty PlayList.
            if (playlistWithTracks == null) {
                playList = null;
            } else {
                Objects.requireNonNull(CommonRoomDbStorage.this.mapper);
                PlaylistOriginEntity origin = playlistWithTracks.playlistEntity.origin;
                FeedSource feedSource;
                // The origin codes are the ones SetPlaylistJob writes: 1 album, 2 album list, 3
                // user, 4 default, 5 empty, 6 single track.
                switch (origin.originType) {
                    case 1:
                        Integer alraLioId = origin.alraLioId;
                        // Missing ids become 0. For example, a row with originType 1, alraLioId
                        // null and albumId 42 becomes AlbumRef(0, 42).
                        int i2 = alraLioId == null ? 0 : alraLioId.intValue();
                        Integer albumId = origin.albumId;
                        feedSource = new FeedSource.AlbumRef(i2, albumId != null ? albumId.intValue() : 0);
                        break;
                    case 2:
                        List albums;
                        try {
                            // The element type must match what SetPlaylistJob serialises with
                            // Gson. If parsing throws JsonSyntaxException, the source gets an
                            // empty album list instead of failing the whole flow.
                            Object o4 = new Gson().fromJson(origin.albumsData, new ArtistListType().getType());
                            Intrinsics.checkNotNullExpressionValue(o4, "{\n                        Gson().fromJson(entity.albumsData, object : TypeToken<List<AlbumOrigin>>() {}.type)\n                    }");
                            albums = (List) o4;
                        } catch (JsonSyntaxException e) {
                            albums = EmptyList.INSTANCE;
                        }
                        String type = origin.type;
                        // The column holds the enum name written with name() in SetPlaylistJob. A
                        // null column falls back to ChartType.DEFAULT.
                        ChartType chartType = type == null ? null : ChartType.valueOf(type);
                        if (chartType == null) {
                            chartType = ChartType.DEFAULT;
                        }
                        feedSource = new FeedSource.AlbumList(chartType, albums);
                        break;
                    case 3:
                        // The stored user id is passed through unchanged.
                        feedSource = new FeedSource.UserRef(origin.userId);
                        break;
                    case 4:
                        feedSource = FeedSource.DefaultSource.INSTANCE;
                        break;
                    case 5:
                        feedSource = FeedSource.EmptySource.INSTANCE;
                        break;
                    case 6:
                        Integer trackId = origin.trackId;
                        // A null track id becomes 0, so a type-6 row without an id still yields
                        // SingleTrackRef(0).
                        feedSource = new FeedSource.SingleTrackRef(trackId != null ? trackId.intValue() : 0);
                        break;
                    // Covers code 7, which SetPlaylistJob writes for NoneSource, and any other
                    // unknown code, so all of them read back as NoneSource.
                    default:
                        feedSource = FeedSource.NoneSource.INSTANCE;
                        break;
                }
                // The track rows are sorted with ItemComparator before mapping, so the PlayList
                // order comes from that comparator and not from the order the rows were loaded in.
                // SetPlaylistJob stores each track's list position in its entity.
                Iterable iterable = CollectionsKt.sortedWith(playlistWithTracks.tracks, new ItemComparator());
                // Preallocates the list with the collection's size, or 10 when the iterable has no
                // known size.
                int u = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                ArrayList<Track> list = new ArrayList<>(u);
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    TrackEntity trackEntity = (TrackEntity) iterator.next();
                    int i4 = trackEntity.id;
                    String str = trackEntity.cover;
                    int i5 = trackEntity.userId;
                    Integer num3 = trackEntity.albumId;
                    int i6 = trackEntity.type;
                    String str2 = trackEntity.title;
                    String str3 = trackEntity.description;
                    boolean z = trackEntity.isExplicit;
                    Integer num4 = trackEntity.jointType;
                    // Inverse of the integer codes written by SetPlaylistJob: 1 FEATURING, 2 WITH,
                    // 3 REMIXED_BY, 4 PERFORMED_BY, 5 COVER_BY. For example, a stored 3 gives
                    // REMIXED_BY. A null column or any other number gives a null joint type.
                    JointType jointType = (num4 != null && num4.intValue() == 1) ? JointType.FEATURING : (num4 != null && num4.intValue() == 2) ? JointType.WITH : (num4 != null && num4.intValue() == 3) ? JointType.REMIXED_BY : (num4 != null && num4.intValue() == 4) ? JointType.PERFORMED_BY : (num4 != null && num4.intValue() == 5) ? JointType.COVER_BY : null;
                    String str4 = trackEntity.jointlyName;
                    List<Integer> list2 = trackEntity.genreIds;
                    String str5 = trackEntity.isrc;
                    int i7 = trackEntity.duration;
                    boolean z2 = trackEntity.isShort;
                    String str6 = trackEntity.data;
                    int i8 = trackEntity.applaudCount;
                    boolean z3 = trackEntity.isApplauded;
                    int i9 = trackEntity.listenings;
                    boolean z4 = trackEntity.isInPersonalList;
                    boolean z5 = trackEntity.isFree;
                    // The Track arguments follow the same field order that SetPlaylistJob reads
                    // when building a TrackEntity, apart from the position and the playlist value
                    // that only the entity carries.
                    list.add(new Track(i4, str, i5, num3, i6, str2, str3, z, jointType, str4, list2, str5, i7, z2, str6, i8, z3, i9, z4, z5));
                }
                PlaylistEntity playlistEntity = playlistWithTracks.playlistEntity;
                boolean z6 = playlistEntity.isPlaying;
                // The stored start track id becomes the PlayList's current track id, mirroring
                // SetPlaylistJob, which writes currentPlayTrackId into this column.
                Integer num5 = playlistEntity.startPlayTrackId;
                Long l = playlistEntity.startPlayTrackPosition;
                playList = new PlayList(feedSource, list, z6, num5, l);
            }
            return playList;
        }

        public PlaylistFlowJob(Continuation<? super PlaylistFlowJob> continuation) {
            // Arity 2 matches Function2: the emitted value plus the continuation.
            super(2, (Continuation) continuation);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            PlaylistFlowJob job = new PlaylistFlowJob((Continuation<Object>) continuation);
            job.playlistWithTracks = value;
            return (Continuation<Unit>) (Continuation) job;
        }
    }

    @Override
    public Object setCurrentTrackIsPlaying(boolean isPlaying, Continuation<? super Unit> continuation) {
        // Runs the update on the IO dispatcher. When withContext suspends, its COROUTINE_SUSPENDED
        // marker is returned unchanged so the caller's state machine resumes later; otherwise the
        // call finishes with Unit.
        Object withContext = BuildersKt.withContext(Dispatchers.getIO(), new SetTrackPlayingJob(isPlaying, null), continuation);
        if (withContext == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withContext;
        }
        return Unit.INSTANCE;
    }

    /**
     * Captures the playing flag so that create and invoke can copy it into each new instance.
     */
    public final class SetTrackPlayingJob extends SuspendLambda implements Function2<Object, Object, Object> {
        private final boolean isPlaying;

        @Override
        public Object invoke(Object scope, Object continuation) {
            CoroutineScope coroutineScope = (CoroutineScope) scope;
            return new SetTrackPlayingJob(isPlaying, (Continuation<Object>) continuation).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            ((PlaylistDaoImpl) CommonRoomDbStorage.this.database.playlistDao()).setAllPlaylistsPlaying(isPlaying);
            return Unit.INSTANCE;
        }

        public SetTrackPlayingJob(boolean z, Continuation<? super SetTrackPlayingJob> continuation) {
            super(2, (Continuation) continuation);
            this.isPlaying = z;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new SetTrackPlayingJob(isPlaying, (Continuation<Object>) continuation);
        }
    }

    @Override
    public Object setPlayingTrackId(int trackId, Continuation<? super Unit> continuation) {
        // Same IO hand-off as the other writers. The track id is captured by the job.
        Object withContext = BuildersKt.withContext(Dispatchers.getIO(), new SetPlayingTrackIdJob(trackId, null), continuation);
        if (withContext == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withContext;
        }
        return Unit.INSTANCE;
    }

    /**
     * Writes the start track id through the DAO's shared prepared statement rather than through a
     * DAO method.
     */
    public final class SetPlayingTrackIdJob extends SuspendLambda implements Function2<Object, Object, Object> {
        private final int trackId;

        @Override
        public Object invoke(Object scope, Object continuation) {
            CoroutineScope coroutineScope = (CoroutineScope) scope;
            return new SetPlayingTrackIdJob(trackId, (Continuation<Object>) continuation).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            PlaylistDaoImpl storage = (PlaylistDaoImpl) CommonRoomDbStorage.this.database.playlistDao();
            int id = trackId;
            // Room fails fast when this runs on the main thread. The withContext(Dispatchers.IO)
            // in setPlayingTrackId keeps the job off it.
            storage.__db.assertNotMainThread();
            SupportSQLiteStatement acquire = storage.__preparedStmtOfSetStartTrack.acquire();
            // Binds the id to the statement's only placeholder; SQLite bind indices start at 1.
            acquire.bindLong(1, id);
            // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
            // endTransaction rolls the update back before the exception leaves the finally block.
            storage.__db.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                storage.__db.setTransactionSuccessful();
            } finally {
                storage.__db.endTransaction();
                // Releases the shared statement so it can be reused
                SharedSQLiteStatement sharedSQLiteStatement = storage.__preparedStmtOfSetStartTrack;
                sharedSQLiteStatement.release(acquire);
            }
            return Unit.INSTANCE;
        }

        public SetPlayingTrackIdJob(int i, Continuation<? super SetPlayingTrackIdJob> continuation) {
            super(2, (Continuation) continuation);
            this.trackId = i;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new SetPlayingTrackIdJob(trackId, (Continuation<Object>) continuation);
        }
    }

    @Override
    public Object deletePlaylist(Continuation<? super Unit> continuation) {
        // Same IO hand-off as the other writers. The job carries no arguments.
        Object withContext = BuildersKt.withContext(Dispatchers.getIO(), new DeletePlaylistJob(null), continuation);
        if (withContext == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withContext;
        }
        return Unit.INSTANCE;
    }

    public final class DeletePlaylistJob extends SuspendLambda implements Function2<Object, Object, Object> {
        @Override
        public Object invoke(Object scope, Object continuation) {
            CoroutineScope coroutineScope = (CoroutineScope) scope;
            return new DeletePlaylistJob((Continuation<Object>) continuation).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            PlaylistDaoImpl playlistDaoImpl = (PlaylistDaoImpl) CommonRoomDbStorage.this.database.playlistDao();
            playlistDaoImpl.__db.assertNotMainThread();
            // The clear statement has no placeholders, so nothing is bound before it runs.
            SupportSQLiteStatement statement = playlistDaoImpl.__preparedStmtOfClearPlaylists.acquire();
            playlistDaoImpl.__db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                playlistDaoImpl.__db.setTransactionSuccessful();
            } catch (Throwable e) {
                playlistDaoImpl.__db.endTransaction();
                playlistDaoImpl.__preparedStmtOfClearPlaylists.release(statement);
                throw e;
            }
            // The success path ends the transaction after setTransactionSuccessful, which commits
            // the delete, and only then returns the statement.
            playlistDaoImpl.__db.endTransaction();
            SharedSQLiteStatement sharedSQLiteStatement = playlistDaoImpl.__preparedStmtOfClearPlaylists;
            sharedSQLiteStatement.release(statement);
            return Unit.INSTANCE;
        }

        public DeletePlaylistJob(Continuation<? super DeletePlaylistJob> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new DeletePlaylistJob((Continuation<Object>) continuation);
        }
    }

    @Override
    public Object setPlaylist(PlayList playlist, Continuation<? super Unit> continuation) {
        // Same IO hand-off as the other writers. The whole PlayList is captured by the job.
        Object withContext = BuildersKt.withContext(Dispatchers.getIO(), new SetPlaylistJob(playlist, null), continuation);
        if (withContext == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withContext;
        }
        return Unit.INSTANCE;
    }

    /**
     * Converts a PlayList into a PlaylistWithTracksEntity and inserts it inside one transaction.
     */
    public final class SetPlaylistJob extends SuspendLambda implements Function2<Object, Object, Object> {
        private final PlayList playlist;

        @Override
        public Object invoke(Object scope, Object continuation) {
            CoroutineScope coroutineScope = (CoroutineScope) scope;
            return new SetPlaylistJob(playlist, (Continuation<Object>) continuation).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            PlaylistDaoImpl playlistDaoImpl = (PlaylistDaoImpl) CommonRoomDbStorage.this.database.playlistDao();
            CreditTypeMaps creditTypeMaps = CommonRoomDbStorage.this.mapper;
            PlayList playList = playlist;
            // The mapper is only null-checked. The playlist argument is checked too, because it
            // comes from a Kotlin non-null parameter.
            Objects.requireNonNull(creditTypeMaps);
            Intrinsics.checkNotNullParameter(playList, "playlist");
            boolean isPlaying = playList.isPlaying;
            Integer currentPlayTrackId = playList.currentPlayTrackId;
            Long startPlayTrackPosition = playList.startPlayTrackPosition;
            FeedSource origin = playList.origin;
            String chartTypeName;
            String albumsData;
            int originType;
            Integer alraLioId;
            Integer albumId;
            Integer userId;
            Integer trackId;
            // Each branch fills only the columns of its own origin type and sets the rest to null,
            // so a row never carries fields from another type.
            if (origin instanceof FeedSource.AlbumRef) {
                FeedSource.AlbumRef albumRef = (FeedSource.AlbumRef) origin;
                alraLioId = albumRef.alraLioId;
                albumId = albumRef.albumId;
                originType = 1;
                userId = null;
                trackId = null;
                chartTypeName = null;
                albumsData = null;
            } else if (origin instanceof FeedSource.AlbumList) {
                Gson gson = new Gson();
                FeedSource.AlbumList albumList = (FeedSource.AlbumList) origin;
                // Serialises the album list to JSON with Gson. PlaylistFlowJob parses this string
                // back with the ArtistListType element type.
                albumsData = gson.toJson(albumList.albums);
                // Stores the enum name so that ChartType.valueOf on the read side finds the same
                // constant.
                chartTypeName = albumList.type.name();
                originType = 2;
                alraLioId = null;
                albumId = null;
                userId = null;
                trackId = null;
            } else {
                if (origin instanceof FeedSource.UserRef) {
                    userId = ((FeedSource.UserRef) origin).id;
                    albumId = null;
                    originType = 3;
                    alraLioId = null;
                    trackId = null;
                } else if (origin instanceof FeedSource.SingleTrackRef) {
                    trackId = ((FeedSource.SingleTrackRef) origin).trackId;
                    albumId = null;
                    userId = null;
                    originType = 6;
                    alraLioId = null;
                } else {
                    if (origin instanceof FeedSource.DefaultSource) {
                        originType = 4;
                    } else if (origin instanceof FeedSource.EmptySource) {
                        originType = 5;
                    } else {
                        // Any FeedSource subtype outside these seven fails with
                        // NoWhenBranchMatchedException instead of being written with a made-up
                        // code.
                        if (!(origin instanceof FeedSource.NoneSource)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // Code 7 has no case on the read side and falls to that switch's default,
                        // which also gives NoneSource.
                        originType = 7;
                    }
                    albumId = null;
                    alraLioId = null;
                    userId = null;
                    trackId = null;
                }
                chartTypeName = null;
                albumsData = null;
            }
            // The origin entity carries the type code and the per-type columns built above.
            PlaylistOriginEntity originEntity = new PlaylistOriginEntity(0, originType, alraLioId, albumId, userId, trackId, chartTypeName, albumsData, 1);
            // The literal 1498 is passed here and again as the third argument of every TrackEntity
            // below, so the playlist row and its track rows share the same value.
            PlaylistEntity playlistEntity = new PlaylistEntity(1498, isPlaying, currentPlayTrackId, startPlayTrackPosition, originEntity);
            Iterable<Track> iterable = playList.tracks;
            // Running position of each track in the list, stored in its entity as the second
            // argument.
            int i3 = 0;
            int u = CollectionsKt.collectionSizeOrDefault(iterable, 10);
            ArrayList<TrackEntity> list = new ArrayList<>(u);
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                Object entry1 = iterator.next();
                // The position only turns negative after wrapping past Int.MAX_VALUE, and that
                // case fails with the Kotlin index-overflow error.
                if (i3 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Track track = (Track) entry1;
                int i4 = track.id;
                String str = track.cover;
                int i5 = track.userId;
                Integer num3 = track.albumId;
                int i6 = track.type;
                String str2 = track.title;
                String str3 = track.description;
                boolean z = track.isExplicit;
                JointType jointType = track.jointType;
                Integer num4 = null;
                // A null joint type stays null, and PlaylistFlowJob maps a null column back to a
                // null joint type.
                if (jointType != null) {
                    // Indexing the mapper's switch table by ordinal yields cases 1 to 5, each
                    // stored as the same integer. These must match the read side, where 1 is
                    // FEATURING and 5 is COVER_BY.
                    switch (CreditTypeMaps.WhenMappings.$SwitchMap$app$feed3$JointType[jointType.ordinal()]) {
                        case 1:
                            num4 = 1;
                            break;
                        case 2:
                            num4 = 2;
                            break;
                        case 3:
                            num4 = 3;
                            break;
                        case 4:
                            num4 = 4;
                            break;
                        case 5:
                            num4 = 5;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                String str4 = track.jointlyName;
                List<Integer> list2 = track.genreIds;
                String str5 = track.isrc;
                int i7 = track.duration;
                boolean z2 = track.isShort;
                String str6 = track.data;
                int i8 = track.applaudCount;
                boolean z3 = track.isApplauded;
                int i9 = track.listenings;
                boolean z4 = track.isInPersonalList;
                boolean z5 = track.isFree;
                // Tracks keep the incoming list order through the position i3. For example, the
                // third track in the list gets position 2.
                list.add(new TrackEntity(i4, i3, 1498, str, i5, num3, i6, str2, str3, z, num4, str4, list2, str5, i7, z2, str6, i8, z3, i9, z4, z5));
                i3++;
            }
            PlaylistWithTracksEntity playlistWithTracks = new PlaylistWithTracksEntity(playlistEntity, list);
            PlaylistDaoImpl playlistDaoImpl2 = playlistDaoImpl;
            // Wraps the insert so that if it throws, setTransactionSuccessful is skipped and
            // endTransaction rolls back everything it wrote.
            playlistDaoImpl2.__db.beginTransaction();
            try {
                PlaylistDao.DefaultImpls.insert(playlistDaoImpl2, playlistWithTracks);
                playlistDaoImpl2.__db.setTransactionSuccessful();
                // Returning from inside the try still runs the finally block, which ends the
                // transaction after it has been marked successful and so commits it.
                return Unit.INSTANCE;
            } finally {
                playlistDaoImpl2.__db.endTransaction();
            }
        }

        public SetPlaylistJob(PlayList playList, Continuation<? super SetPlaylistJob> continuation) {
            super(2, (Continuation) continuation);
            this.playlist = playList;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new SetPlaylistJob(playlist, (Continuation<Object>) continuation);
        }
    }

    @Override
    public Object removeTrackFromLibrary(int trackId, Continuation<? super Unit> continuation) {
        // Same IO hand-off as the other writers. The track id is captured by the job.
        Object withContext = BuildersKt.withContext(Dispatchers.getIO(), new RemoveTrackJob(trackId, null), continuation);
        if (withContext == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withContext;
        }
        return Unit.INSTANCE;
    }

    public final class RemoveTrackJob extends SuspendLambda implements Function2<Object, Object, Object> {
        private final int trackId;

        @Override
        public Object invoke(Object scope, Object continuation) {
            CoroutineScope coroutineScope = (CoroutineScope) scope;
            return new RemoveTrackJob(trackId, (Continuation<Object>) continuation).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            ((PlaylistDaoImpl) CommonRoomDbStorage.this.database.playlistDao()).setTrackInPersonalList(trackId, false);
            return Unit.INSTANCE;
        }

        public RemoveTrackJob(int i, Continuation<? super RemoveTrackJob> continuation) {
            super(2, (Continuation) continuation);
            this.trackId = i;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new RemoveTrackJob(trackId, (Continuation<Object>) continuation);
        }
    }

    @Override
    public Object addTrackToLibrary(int trackId, Continuation<? super Unit> continuation) {
        // Same IO hand-off as the other writers. The track id is captured by the job.
        Object withContext = BuildersKt.withContext(Dispatchers.getIO(), new AddTrackJob(trackId, null), continuation);
        if (withContext == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withContext;
        }
        return Unit.INSTANCE;
    }

    public final class AddTrackJob extends SuspendLambda implements Function2<Object, Object, Object> {
        private final int trackId;

        @Override
        public Object invoke(Object scope, Object continuation) {
            CoroutineScope coroutineScope = (CoroutineScope) scope;
            return new AddTrackJob(trackId, (Continuation<Object>) continuation).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            ((PlaylistDaoImpl) CommonRoomDbStorage.this.database.playlistDao()).setTrackInPersonalList(trackId, true);
            return Unit.INSTANCE;
        }

        public AddTrackJob(int i, Continuation<? super AddTrackJob> continuation) {
            super(2, (Continuation) continuation);
            this.trackId = i;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new AddTrackJob(trackId, (Continuation<Object>) continuation);
        }
    }

    @Override
    public Object pauseCurrentPlayingTrack(Continuation<? super Unit> continuation) {
        // Same IO hand-off as the other writers. The job carries no arguments.
        Object withContext = BuildersKt.withContext(Dispatchers.getIO(), new PauseTrackJob(null), continuation);
        if (withContext == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withContext;
        }
        return Unit.INSTANCE;
    }

    public final class PauseTrackJob extends SuspendLambda implements Function2<Object, Object, Object> {
        @Override
        public Object invoke(Object scope, Object continuation) {
            CoroutineScope coroutineScope = (CoroutineScope) scope;
            return new PauseTrackJob((Continuation<Object>) continuation).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            ((PlaylistDaoImpl) CommonRoomDbStorage.this.database.playlistDao()).setAllPlaylistsPlaying(false);
            return Unit.INSTANCE;
        }

        public PauseTrackJob(Continuation<? super PauseTrackJob> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new PauseTrackJob((Continuation<Object>) continuation);
        }
    }

    @Override
    public Object resumeCurrentPlayingTrack(Continuation<? super Unit> continuation) {
        // Same IO hand-off as the other writers. The job carries no arguments.
        Object withContext = BuildersKt.withContext(Dispatchers.getIO(), new ResumeTrackJob(null), continuation);
        if (withContext == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withContext;
        }
        return Unit.INSTANCE;
    }

    public final class ResumeTrackJob extends SuspendLambda implements Function2<Object, Object, Object> {
        @Override
        public Object invoke(Object scope, Object continuation) {
            CoroutineScope coroutineScope = (CoroutineScope) scope;
            return new ResumeTrackJob((Continuation<Object>) continuation).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            ((PlaylistDaoImpl) CommonRoomDbStorage.this.database.playlistDao()).setAllPlaylistsPlaying(true);
            return Unit.INSTANCE;
        }

        public ResumeTrackJob(Continuation<? super ResumeTrackJob> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new ResumeTrackJob((Continuation<Object>) continuation);
        }
    }
}
