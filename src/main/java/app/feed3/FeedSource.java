/*
 * Abstract root of a family of nested subclasses, each describing one case: a typed list of
 * albums, an album addressed by two ids, a user with an optional id, a single track, and three
 * field-less singletons. The data-carrying subclasses define equals, hashCode and toString over
 * their fields. The three singletons keep Object's identity-based versions. Their constructors are
 * public, so a freshly built one is not equal to its INSTANCE field.
 */
package app.feed3;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.model.ChartType;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.kotlin.internal.Checks;

public abstract class FeedSource {
    /**
     * The marker argument is never read; each subclass passes null.
     */
    public FeedSource(DefaultConstructorMarker marker) {
    }

    public static final class AlbumList extends FeedSource {
        @NotNull public final ChartType type;
        @NotNull public final List<AlbumOrigin> albums;

        /**
         * Only type is passed to Checks.checkParameter. albums is stored as given, but hashCode
         * dereferences it, so it must be non-null.
         */
        public AlbumList(@NotNull ChartType type, @NotNull List<AlbumOrigin> albums) {
            super(null);
            Checks.checkParameter(type, "type");
            this.type = type;
            this.albums = albums;
        }

        /**
         * type is compared by reference, and albums through Checks.isEqual.
         */
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof AlbumList)) return false;
            AlbumList that = (AlbumList) other;
            if (this.type != that.type) return false;
            if (!Checks.isEqual(this.albums, that.albums)) return false;
            return true;
        }

        public int hashCode() {
            int result = this.type.hashCode();
            result = result * 31 + this.albums.hashCode();
            return result;
        }

        @NotNull public String toString() {
            return "Albums(type=" + this.type + ", albums=" + this.albums + ')';
        }
    }

    public static final class AlbumRef extends FeedSource {
        public final int alraLioId;
        public final int albumId;

        public AlbumRef(int alraLioId, int albumId) {
            super(null);
            this.alraLioId = alraLioId;
            this.albumId = albumId;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof AlbumRef)) return false;
            AlbumRef that = (AlbumRef) other;
            if (this.alraLioId != that.alraLioId) return false;
            if (this.albumId != that.albumId) return false;
            return true;
        }

        /**
         * Example: alraLioId 2, albumId 5 gives 2 * 31 + 5 = 67.
         */
        public int hashCode() {
            int result = this.alraLioId;
            result = result * 31 + this.albumId;
            return result;
        }

        @NotNull public String toString() {
            return "Album(alraLioId=" + this.alraLioId + ", albumId=" + this.albumId + ')';
        }
    }

    public static final class UserRef extends FeedSource {
        @Nullable public final Integer id;

        /**
         * A null id is allowed, and equals treats it as distinct from every number.
         */
        public UserRef(@Nullable Integer id) {
            super(null);
            this.id = id;
        }

        /**
         * Same as new UserRef(null): equal to it, and hashing to 0.
         */
        public UserRef() {
            this(null);
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof UserRef)) return false;
            UserRef that = (UserRef) other;
            if (!Checks.isEqual(this.id, that.id)) return false;
            return true;
        }

        /**
         * Integer's hash is its value, so UserRef(5) hashes to 5 and a null id to 0.
         */
        public int hashCode() {
            return id == null ? 0 : id.hashCode();
        }

        @NotNull public String toString() {
            return "User(id=" + this.id + ')';
        }
    }

    public static final class SingleTrackRef extends FeedSource {
        public final int trackId;

        public SingleTrackRef(int trackId) {
            super(null);
            this.trackId = trackId;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof SingleTrackRef)) return false;
            SingleTrackRef that = (SingleTrackRef) other;
            if (this.trackId != that.trackId) return false;
            return true;
        }

        /**
         * The hash is the track id itself, so distinct ids never collide.
         */
        public int hashCode() {
            return this.trackId;
        }

        @NotNull public String toString() {
            return "SingleTrack(trackId=" + this.trackId + ')';
        }
    }

    public static final class DefaultSource extends FeedSource {
        /**
         * Shared instance. equals is inherited from Object, so a DefaultSource built with the
         * public constructor is not equal to this one.
         */
        @NotNull public static final DefaultSource INSTANCE = new DefaultSource();

        public DefaultSource() {
            super(null);
        }
    }

    public static final class EmptySource extends FeedSource {
        /**
         * Shared instance; like DefaultSource, it compares by identity only.
         */
        @NotNull public static final EmptySource INSTANCE = new EmptySource();

        public EmptySource() {
            super(null);
        }
    }

    public static final class NoneSource extends FeedSource {
        /**
         * Shared instance; it compares by identity only, so test against INSTANCE or use
         * instanceof.
         */
        @NotNull public static final NoneSource INSTANCE = new NoneSource();

        public NoneSource() {
            super(null);
        }
    }
}
