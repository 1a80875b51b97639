/*
 * Defines a closed family of row models for a discovery list, where each nested subclass is one
 * kind of row. LoadingModel and DividerModel carry no data and are shared through one static
 * instance each. Every other subclass is a value holder for a title, section or subsection enums,
 * or a list of child models, and overrides equals, hashCode and toString field by field. Rows
 * built separately from equal data therefore compare equal and hash alike. DiscoveryMapper creates
 * TracksModel rows and the artist, album and concert lists these rows wrap.
 */
package app.discovery.mapper;

import builders.StringBuilders;

import com.torvevo.show4me.common.client.DiscoverySectionType;
import com.torvevo.show4me.common.client.DiscoverySubSectionType;

import format3.ListFormatter;

import java.util.List;

import app.model.AlbumForSaleModel;
import app.model.CfAlbumModel;
import app.model.CfConcertModel;

import text.TextFormatter;

import kotlin.jvm.internal.Intrinsics;

/**
 * The base type has no members, so the kind of row is told apart only by its runtime subclass, as
 * every equals below does with instanceof.
 */
public abstract class DiscoveryItem {
    /**
     * Has no fields and no equals override, so equality is identity and the shared instance is the
     * value to compare against.
     */
    public static final class LoadingModel extends DiscoveryItem {
        public static final LoadingModel instance = new LoadingModel();
    }


    /**
     * Like LoadingModel, a field-less marker row whose equality is identity, so use the shared
     * instance.
     */
    public static final class DividerModel extends DiscoveryItem {
        public static final DividerModel instance = new DividerModel();
    }

    /**
     * Pairs a heading string with the section enum it belongs to.
     */
    public static final class SectionTitleModel extends DiscoveryItem {
        public final String title;
        public final DiscoverySectionType type;

        /**
         * Neither argument is checked here, but hashCode dereferences both, so title and type must
         * be non-null.
         */
        public SectionTitleModel(final String title, final DiscoverySectionType type) {
            this.title = title;
            this.type = type;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            // Every subclass is final, so instanceof matches only this exact class and equality
            // stays symmetric.
            if (!(o instanceof SectionTitleModel)) {
                return false;
            }
            final SectionTitleModel sectionTitleModel = (SectionTitleModel) o;
            // Intrinsics.areEqual compares the titles with null-safe equals, while the enum is
            // compared by identity, which is exact for enum constants.
            return Intrinsics.areEqual(this.title, sectionTitleModel.title) && this.type == sectionTitleModel.type;
        }

        @Override
        public int hashCode() {
            // Combines the two hashes with the usual multiplier 31: a title hash of 5 and a type
            // hash of 7 give 5 * 31 + 7 = 162.
            return this.title.hashCode() * 31 + this.type.hashCode();
        }

        @Override
        public String toString() {
            return "SectionTitleModel(title=" + this.title + ", type=" + this.type + ')';
        }
    }

    /**
     * Although it has the same single field as SectionSubTitleModel, it is a separate class, so a
     * sticky and a plain subtitle with the same text are never equal.
     */
    public static final class SectionStickySubTitleModel extends DiscoveryItem {
        public final String title;

        public SectionStickySubTitleModel(final String title) {
            this.title = title;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SectionStickySubTitleModel)) {
                return false;
            }
            final SectionStickySubTitleModel sectionStickySubTitleModel = (SectionStickySubTitleModel) o;
            return Intrinsics.areEqual(this.title, sectionStickySubTitleModel.title);
        }

        @Override
        public int hashCode() {
            // Uses only the title hash, matching equals, which compares only the title; title must
            // be non-null here.
            return this.title.hashCode();
        }

        @Override
        public String toString() {
            return TextFormatter.appendAndBuild(StringBuilders.create("SectionStickySubTitleModel(title="), this.title, ')');
        }
    }

    /**
     * A plain subtitle row; it equals only another SectionSubTitleModel with an equal title.
     */
    public static final class SectionSubTitleModel extends DiscoveryItem {
        public final String title;

        public SectionSubTitleModel(final String title) {
            this.title = title;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SectionSubTitleModel)) {
                return false;
            }
            final SectionSubTitleModel sectionSubTitleModel = (SectionSubTitleModel) o;
            return Intrinsics.areEqual(this.title, sectionSubTitleModel.title);
        }

        @Override
        public int hashCode() {
            return this.title.hashCode();
        }

        @Override
        public String toString() {
            return TextFormatter.appendAndBuild(StringBuilders.create("SectionSubTitleModel(title="), this.title, ')');
        }
    }

    /**
     * Identifies a section and subsection pair, and both parts take part in equality.
     */
    public static final class ShowAllModel extends DiscoveryItem {
        public final DiscoverySectionType section;
        public final DiscoverySubSectionType subSection;

        public ShowAllModel(final DiscoverySectionType section, final DiscoverySubSectionType subSection) {
            // Null is rejected up front with the parameter name, so hashCode can later dereference
            // both enums without further checks.
            Intrinsics.checkNotNull(section, "section");
            Intrinsics.checkNotNull(subSection, "subSection");
            this.section = section;
            this.subSection = subSection;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShowAllModel)) {
                return false;
            }
            final ShowAllModel showAllModel = (ShowAllModel) o;
            return this.section == showAllModel.section && this.subSection == showAllModel.subSection;
        }

        @Override
        public int hashCode() {
            return this.section.hashCode() * 31 + this.subSection.hashCode();
        }

        @Override
        public String toString() {
            return "ShowAllModel(section=" + this.section + ", subSection=" + this.subSection + ')';
        }
    }

    /**
     * The items list holds the top-level app.discovery.mapper.StaffPicksModel type, which must be
     * fully qualified because this nested class has the same simple name.
     */
    public static final class StaffPicksModel extends DiscoveryItem {
        public final DiscoverySectionType section;
        public final List<app.discovery.mapper.StaffPicksModel> items;

        public StaffPicksModel(final DiscoverySectionType section, final List<? extends app.discovery.mapper.StaffPicksModel> items) {
            Intrinsics.checkNotNull(section, "section");
            this.section = section;
            // The wildcard list is only cast, not copied, so later changes the caller makes to
            // that list show up in equals and hashCode.
            this.items = (List<app.discovery.mapper.StaffPicksModel>) items;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof StaffPicksModel)) {
                return false;
            }
            final StaffPicksModel staffPicksModel = (StaffPicksModel) o;
            return this.section == staffPicksModel.section && Intrinsics.areEqual(this.items, staffPicksModel.items);
        }

        @Override
        public int hashCode() {
            // Hashes the list by content; items must be non-null here even though the constructor
            // checks only section.
            return this.section.hashCode() * 31 + this.items.hashCode();
        }

        @Override
        public String toString() {
            return ListFormatter.appendAndBuild(StringBuilders.create("StaffPicksModel(section=").append(this.section).append(", items="), this.items, ')');
        }
    }

    /**
     * DiscoveryMapper builds these rows with at most three tracks for the TOP_TRACKS and
     * TOP_NEW_TRACKS subsections.
     */
    public static final class TracksModel extends DiscoveryItem {
        public final DiscoverySubSectionType subSection;
        public final List<TrackModel> tracks;

        /**
         * Only subSection is checked for null, but tracks must also be non-null for hashCode.
         */
        public TracksModel(final DiscoverySubSectionType subSection, final List<TrackModel> tracks) {
            Intrinsics.checkNotNull(subSection, "subSection");
            this.subSection = subSection;
            this.tracks = tracks;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TracksModel)) {
                return false;
            }
            final TracksModel tracksModel = (TracksModel) o;
            return this.subSection == tracksModel.subSection && Intrinsics.areEqual(this.tracks, tracksModel.tracks);
        }

        @Override
        public int hashCode() {
            return this.subSection.hashCode() * 31 + this.tracks.hashCode();
        }

        @Override
        public String toString() {
            return ListFormatter.appendAndBuild(StringBuilders.create("TracksModel(subSection=").append(this.subSection).append(", tracks="), this.tracks, ')');
        }
    }

    /**
     * Wraps a list of albums for sale; equality and hash follow the list contents, so the list
     * must be non-null.
     */
    public static final class AlbumsModel extends DiscoveryItem {
        public final List<AlbumForSaleModel> albums;

        public AlbumsModel(final List<AlbumForSaleModel> albums) {
            this.albums = albums;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AlbumsModel)) {
                return false;
            }
            final AlbumsModel albumsModel = (AlbumsModel) o;
            return Intrinsics.areEqual(this.albums, albumsModel.albums);
        }

        @Override
        public int hashCode() {
            return this.albums.hashCode();
        }

        @Override
        public String toString() {
            return ListFormatter.appendAndBuild(StringBuilders.create("AlbumsModel(albums="), this.albums, ')');
        }
    }

    /**
     * Holds the crowdfunded album models that DiscoveryMapper.mapCfAlbums produces, compared by
     * list content.
     */
    public static final class CfAlbumsModel extends DiscoveryItem {
        public final List<CfAlbumModel> albums;

        public CfAlbumsModel(final List<CfAlbumModel> albums) {
            this.albums = albums;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CfAlbumsModel)) {
                return false;
            }
            final CfAlbumsModel cfAlbumsModel = (CfAlbumsModel) o;
            return Intrinsics.areEqual(this.albums, cfAlbumsModel.albums);
        }

        @Override
        public int hashCode() {
            return this.albums.hashCode();
        }

        @Override
        public String toString() {
            return ListFormatter.appendAndBuild(StringBuilders.create("CfAlbumsModel(albums="), this.albums, ')');
        }
    }

    /**
     * Holds the crowdfunded concert models that DiscoveryMapper.mapCfConcerts produces, compared
     * by list content.
     */
    public static final class CfConcertsModel extends DiscoveryItem {
        public final List<CfConcertModel> concerts;

        public CfConcertsModel(final List<CfConcertModel> concerts) {
            this.concerts = concerts;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CfConcertsModel)) {
                return false;
            }
            final CfConcertsModel cfConcertsModel = (CfConcertsModel) o;
            return Intrinsics.areEqual(this.concerts, cfConcertsModel.concerts);
        }

        @Override
        public int hashCode() {
            return this.concerts.hashCode();
        }

        @Override
        public String toString() {
            return ListFormatter.appendAndBuild(StringBuilders.create("CfConcertsModel(concerts="), this.concerts, ')');
        }
    }

    /**
     * Holds the artist results that DiscoveryMapper.mapArtists produces; despite the name, it
     * wraps a whole list.
     */
    public static final class ArtistModel extends DiscoveryItem {
        public final List<SearchResult.AlraLioResult> artists;

        public ArtistModel(final List<SearchResult.AlraLioResult> artists) {
            this.artists = artists;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ArtistModel)) {
                return false;
            }
            final ArtistModel artistModel = (ArtistModel) o;
            return Intrinsics.areEqual(this.artists, artistModel.artists);
        }

        @Override
        public int hashCode() {
            return this.artists.hashCode();
        }

        @Override
        public String toString() {
            return ListFormatter.appendAndBuild(StringBuilders.create("ArtistModel(artists="), this.artists, ')');
        }
    }
}
