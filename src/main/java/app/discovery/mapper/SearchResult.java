/*
 * Defines the rows a search results list can show: people, concerts and albums, plain albums,
 * tracks, section titles, spacers and show-all links. Each row is an immutable nested value type,
 * built by mappers such as the concert and AlraLio mappers, and compared by all of its fields.
 * Hash codes chain field by field from id times 31 through HashHelper. Each toString prints a
 * labelled form per type.
 */
package app.discovery.mapper;

import androidx.recyclerview.widget.TextWrapper;

import builders.StringBuilders;

import com.torvevo.show4me.discovery.sdk.ResultType;

import format3.HashHelper;

import app.model.ClientType;

import kotlin.jvm.internal.DefaultConstructorMarker;

import text.TextFormatter;

import kotlin.jvm.internal.Intrinsics;

public abstract class SearchResult
{

    /**
     * Every nested result calls this constructor with null, and the marker argument is ignored;
     * the no-argument constructor below does the same work.
     */
    public SearchResult(DefaultConstructorMarker marker)
    {
    }

    /**
     * The no-argument form does nothing beyond the implicit Object constructor.
     */
    public SearchResult()
    {
    }

    /**
     * Row for an AlraLio. Name is required, while image and typeName may be null here, even though
     * AlraLioMapper always fills image with a string.
     */
    public static final class AlraLioResult extends SearchResult
    {

        public final int id;
        public final String image;
        public final String name;
        /**
         * Localized label chosen by AlraLioMapper, for example the band label for any type other
         * than MUSICIAN.
         */
        public final String typeName;
        public final boolean isVerified;

        public AlraLioResult(int id, String image, String name, String typeName, boolean isVerified)
        {
            super(null);
            // Only name is checked; id, image, typeName and isVerified are stored as given.
            Intrinsics.checkNotNullParameter(name, "name");
            this.id = id;
            this.image = image;
            this.name = name;
            this.typeName = typeName;
            this.isVerified = isVerified;
        }

        @Override
        public boolean equals(Object other)
        {
            // Fields are compared in declaration order with isVerified last. Image and typeName
            // use null-aware comparison, so two null images count as equal.
            if (this == other)
            {
                return true;
            }
            if (!(other instanceof AlraLioResult))
            {
                return false;
            }
            AlraLioResult that = (AlraLioResult) other;
            // The int id is compared first, so rows with different ids return before any string
            // comparison.
            if (id != that.id)
            {
                return false;
            }
            if (!Intrinsics.areEqual(image, that.image))
            {
                return false;
            }
            if (!Intrinsics.areEqual(name, that.name))
            {
                return false;
            }
            if (!Intrinsics.areEqual(typeName, that.typeName))
            {
                return false;
            }
            return isVerified == that.isVerified;
        }

        @Override
        public int hashCode()
        {
            // Example with id 2: the chain starts at 62, then image, name and typeName are each
            // fed with the running value to HashHelper, and a verified row adds 1 at the end.
            int hash = id * 31;
            int imageHash = HashHelper.hash(image, hash, 31);
            int nameHash = HashHelper.hash(name, imageHash, 31);
            int typeNameHash = HashHelper.hash(typeName, nameHash, 31);
            return typeNameHash + (isVerified ? 1 : 0);
        }

        @Override
        public String toString()
        {
            // The printed label for typeName is "type=", not "typeName=".
            return TextWrapper.wrap(StringBuilders.start("AlraLio(id=")
                    .append(id)
                    .append(", image=")
                    .append(image)
                    .append(", name=")
                    .append(name)
                    .append(", type=")
                    .append(typeName)
                    .append(", isVerified="), isVerified, ')');
        }

    }

    /**
     * Concert row built by ConcertMapper. Only title is required, and description may be null.
     */
    public static final class CfConcertResult extends SearchResult
    {

        public final int id;
        public final String image;
        public final String title;
        public final String description;

        /**
         * ConcertMapper passes an image that is never null and a description from the string
         * provider.
         */
        public CfConcertResult(int id, String image, String title, String description)
        {
            super(null);
            Intrinsics.checkNotNullParameter(title, "title");
            this.id = id;
            this.image = image;
            this.title = title;
            this.description = description;
        }

        @Override
        public boolean equals(Object other)
        {
            if (this == other)
            {
                return true;
            }
            if (!(other instanceof CfConcertResult))
            {
                return false;
            }
            CfConcertResult that = (CfConcertResult) other;
            if (id != that.id)
            {
                return false;
            }
            if (!Intrinsics.areEqual(image, that.image))
            {
                return false;
            }
            if (!Intrinsics.areEqual(title, that.title))
            {
                return false;
            }
            return Intrinsics.areEqual(description, that.description);
        }

        @Override
        public int hashCode()
        {
            // Example: id 3 starts the chain at 93, and image and title pass through HashHelper
            // with that running value before description is added.
            int hash = id * 31;
            int imageHash = HashHelper.hash(image, hash, 31);
            int titleHash = HashHelper.hash(title, imageHash, 31);
            // Description can be null here, so in that case it contributes 0 instead of throwing;
            // in CfAlbumResult and AlbumResult it is required.
            return (description == null ? 0 : description.hashCode()) + titleHash;
        }

        @Override
        public String toString()
        {
            return TextFormatter.format(StringBuilders.start("CfConcert(id=").append(id).append(", image=").append(image).append(", title=").append(title).append(", description="), description, ')');
        }

    }

    /**
     * Same shape as CfConcertResult, but description is required as well as title.
     */
    public static final class CfAlbumResult extends SearchResult
    {

        public final int id;
        public final String image;
        public final String title;
        public final String description;

        public CfAlbumResult(int id, String image, String title, String description)
        {
            super(null);
            Intrinsics.checkNotNullParameter(title, "title");
            // Unlike CfConcertResult, a null description is rejected here.
            Intrinsics.checkNotNullParameter(description, "description");
            this.id = id;
            this.image = image;
            this.title = title;
            this.description = description;
        }

        @Override
        public boolean equals(Object other)
        {
            if (this == other)
            {
                return true;
            }
            if (!(other instanceof CfAlbumResult))
            {
                return false;
            }
            CfAlbumResult that = (CfAlbumResult) other;
            if (id != that.id)
            {
                return false;
            }
            if (!Intrinsics.areEqual(image, that.image))
            {
                return false;
            }
            if (!Intrinsics.areEqual(title, that.title))
            {
                return false;
            }
            return Intrinsics.areEqual(description, that.description);
        }

        @Override
        public int hashCode()
        {
            int hash = id * 31;
            int imageHash = HashHelper.hash(image, hash, 31);
            int titleHash = HashHelper.hash(title, imageHash, 31);
            // description.hashCode() is called directly, because the constructor check guarantees
            // description is non-null.
            return description.hashCode() + titleHash;
        }

        @Override
        public String toString()
        {
            return TextFormatter.format(StringBuilders.start("CfAlbum(id=").append(id).append(", image=").append(image).append(", title=").append(title).append(", description="), description, ')');
        }

    }

    /**
     * Plain album row. Its fields, checks, equality and hashing match CfAlbumResult; only the type
     * and the printed label "Album(" differ.
     */
    public static final class AlbumResult extends SearchResult
    {

        public final int id;
        public final String image;
        public final String title;
        public final String description;

        public AlbumResult(int id, String image, String title, String description)
        {
            super(null);
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(description, "description");
            this.id = id;
            this.image = image;
            this.title = title;
            this.description = description;
        }

        @Override
        public boolean equals(Object other)
        {
            if (this == other)
            {
                return true;
            }
            if (!(other instanceof AlbumResult))
            {
                return false;
            }
            AlbumResult that = (AlbumResult) other;
            if (id != that.id)
            {
                return false;
            }
            if (!Intrinsics.areEqual(image, that.image))
            {
                return false;
            }
            if (!Intrinsics.areEqual(title, that.title))
            {
                return false;
            }
            return Intrinsics.areEqual(description, that.description);
        }

        @Override
        public int hashCode()
        {
            int hash = id * 31;
            int imageHash = HashHelper.hash(image, hash, 31);
            int titleHash = HashHelper.hash(title, imageHash, 31);
            // Same chain as CfAlbumResult, so an AlbumResult and a CfAlbumResult with equal fields
            // hash alike but stay unequal, since each equals accepts only its own type.
            return description.hashCode() + titleHash;
        }

        @Override
        public String toString()
        {
            return TextFormatter.format(StringBuilders.start("Album(id=").append(id).append(", image=").append(image).append(", title=").append(title).append(", description="), description, ')');
        }

    }

    /**
     * Spacer row identified by id and carrying a float size. No field is null-checked, since both
     * are primitives.
     */
    public static final class SpaceResult extends SearchResult
    {

        public final int id;
        public final float space;

        public SpaceResult(int id, float space)
        {
            super(null);
            this.id = id;
            this.space = space;
        }

        @Override
        public boolean equals(Object other)
        {
            if (this == other)
            {
                return true;
            }
            if (!(other instanceof SpaceResult))
            {
                return false;
            }
            SpaceResult that = (SpaceResult) other;
            if (id != that.id)
            {
                return false;
            }
            // Space is boxed, so comparison follows Float.equals: NaN equals NaN, and 0.0f differs
            // from -0.0f. This matches the floatToIntBits used in hashCode.
            return Intrinsics.areEqual((Object) space, that.space);
        }

        @Override
        public int hashCode()
        {
            int hash = id * 31;
            // Example: id 1 with space 0.0f gives 31 + 0 = 31.
            return Float.floatToIntBits(space) + hash;
        }

        @Override
        public String toString()
        {
            // Printed as SpaceModel(...), a label that differs from the class name.
            return StringBuilders.start("SpaceModel(id=").append(id).append(", space=").append(space).append(')').toString();
        }

    }

    /**
     * Row for a user. Name and the ClientType are required, image and typeName may be null, and
     * type is compared by reference.
     */
    public static final class UserResult extends SearchResult
    {

        public final int id;
        public final String image;
        public final String name;
        public final String typeName;
        /**
         * Both the raw ClientType and its label take part in equality and hashing.
         */
        public final ClientType type;
        public final boolean isVerified;

        public UserResult(int id, String image, String name, String typeName, ClientType type, boolean isVerified)
        {
            super(null);
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(type, "type");
            this.id = id;
            this.image = image;
            this.name = name;
            this.typeName = typeName;
            this.type = type;
            this.isVerified = isVerified;
        }

        @Override
        public boolean equals(Object other)
        {
            if (this == other)
            {
                return true;
            }
            if (!(other instanceof UserResult))
            {
                return false;
            }
            UserResult that = (UserResult) other;
            if (id != that.id)
            {
                return false;
            }
            if (!Intrinsics.areEqual(image, that.image))
            {
                return false;
            }
            if (!Intrinsics.areEqual(name, that.name))
            {
                return false;
            }
            if (!Intrinsics.areEqual(typeName, that.typeName))
            {
                return false;
            }
            if (type != that.type)
            {
                return false;
            }
            return isVerified == that.isVerified;
        }

        @Override
        public int hashCode()
        {
            // Example: id 4 seeds the chain with 124 before image, name and typeName are fed
            // through HashHelper.
            int hash = id * 31;
            int imageHash = HashHelper.hash(image, hash, 31);
            int nameHash = HashHelper.hash(name, imageHash, 31);
            int typeNameHash = HashHelper.hash(typeName, nameHash, 31);
            // Unlike AlraLioResult, the sum is multiplied by 31 again before isVerified adds
            // its 1 or 0.
            int typeHash = (type.hashCode() + typeNameHash) * 31;
            return typeHash + (isVerified ? 1 : 0);
        }

        @Override
        public String toString()
        {
            return TextWrapper.wrap(StringBuilders.start("User(id=").append(id).append(", image=").append(image).append(", name=").append(name).append(", typeName=").append(typeName).append(", type=").append(type).append(", isVerified="), isVerified, ')');
        }

    }

    /**
     * Row wrapping one TrackModel. Track is not null-checked, but hashCode calls track.hashCode()
     * and so needs a non-null track.
     */
    public static final class TrackResult extends SearchResult
    {

        public final TrackModel track;

        public TrackResult(TrackModel track)
        {
            super(null);
            this.track = track;
        }

        /**
         * Builds a new row around the given track and leaves this one untouched;
         * TrackHighlightMapper uses it to swap in a toggled copy.
         */
        public final TrackResult withTrack(TrackModel track)
        {
            return new TrackResult(track);
        }

        @Override
        public boolean equals(Object other)
        {
            if (this == other)
            {
                return true;
            }
            if (!(other instanceof TrackResult))
            {
                return false;
            }
            TrackResult that = (TrackResult) other;
            // Equality delegates entirely to TrackModel.equals, so two rows are equal exactly when
            // their tracks are.
            return Intrinsics.areEqual(track, that.track);
        }

        @Override
        public int hashCode()
        {
            return track.hashCode();
        }

        @Override
        public String toString()
        {
            return StringBuilders.start("Track(track=").append(track).append(')').toString();
        }

    }

    /**
     * Section heading row. hashCode calls text.hashCode(), so callers must pass a non-null text.
     */
    public static final class TitleResult extends SearchResult
    {

        public final String text;

        public TitleResult(String text)
        {
            super(null);
            this.text = text;
        }

        @Override
        public boolean equals(Object other)
        {
            if (this == other)
            {
                return true;
            }
            if (!(other instanceof TitleResult))
            {
                return false;
            }
            TitleResult that = (TitleResult) other;
            // Two titles are equal when both texts are equal or both are null.
            return Intrinsics.areEqual(text, that.text);
        }

        @Override
        public int hashCode()
        {
            return text.hashCode();
        }

        @Override
        public String toString()
        {
            return TextFormatter.format(StringBuilders.start("Title(text="), text, ')');
        }

    }

    /**
     * Show-all link for one ResultType. Equality compares the type by reference, and hashCode
     * needs a non-null type.
     */
    public static final class ShowAllResult extends SearchResult
    {

        public final ResultType type;

        public ShowAllResult(ResultType type)
        {
            super(null);
            this.type = type;
        }

        @Override
        public boolean equals(Object other)
        {
            if (this == other)
            {
                return true;
            }
            if (!(other instanceof ShowAllResult))
            {
                return false;
            }
            ShowAllResult that = (ShowAllResult) other;
            return type == that.type;
        }

        @Override
        public int hashCode()
        {
            return type.hashCode();
        }

        @Override
        public String toString()
        {
            return StringBuilders.start("ShowAll(type=").append(type).append(')').toString();
        }

    }

}
