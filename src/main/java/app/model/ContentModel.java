/*
 * Represents one piece of content as one of six nested final subtypes: images, a video, a link, a
 * crowdfunding concert, a crowdfunding album, or an album for sale. Callers tell the kinds apart
 * with instanceof and read the public fields. Each subtype is an immutable value whose equals,
 * hashCode and toString use all of its fields. The base constructor takes a marker argument it
 * never reads, and every subtype passes null.
 */
package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class ContentModel {
    public ContentModel(DefaultConstructorMarker marker) {
    }

    public static final class ImageContentModel extends ContentModel {
        public final List<ImageModel> images;

        public ImageContentModel(List<ImageModel> images) {
            super(null);
            // images is the only field of this subtype and must not be null; an empty list is
            // accepted.
            Intrinsics.checkNotNullParameter(images, "images");
            this.images = images;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ImageContentModel)) {
                return false;
            }
            ImageContentModel imageContentModel = (ImageContentModel) obj;
            // List equality goes element by element in order, so the same images in another order
            // make the models unequal.
            if (!Intrinsics.areEqual(this.images, imageContentModel.images)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Delegates to the list's hash, which agrees with the list equality used in equals.
            return this.images.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("ImageContentModel(images=");
            sb.append(this.images);
            sb.append(')');
            // The list prints through its own toString, so each ImageModel appears in list order.
            return sb.toString();
        }

    }

    public static final class VideoModel extends ContentModel {
        public final String videoThumbnail;
        public final String videoUrl;

        /**
         * The parameters come url first and thumbnail second, the reverse of the field
         * declarations; both must be non-null.
         */
        public VideoModel(String videoUrl, String videoThumbnail) {
            super(null);
            Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
            Intrinsics.checkNotNullParameter(videoThumbnail, "videoThumbnail");
            this.videoUrl = videoUrl;
            this.videoThumbnail = videoThumbnail;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof VideoModel)) {
                return false;
            }
            VideoModel videoModel = (VideoModel) obj;
            if (!Intrinsics.areEqual(this.videoUrl, videoModel.videoUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.videoThumbnail, videoModel.videoThumbnail)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Example: videoUrl "a" (97) and thumbnail "b" (98) give 97*31 + 98 = 3105.
            return this.videoThumbnail.hashCode() + (this.videoUrl.hashCode() * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("VideoModel(videoUrl=");
            sb.append(this.videoUrl);
            sb.append(", videoThumbnail=");
            sb.append(this.videoThumbnail);
            sb.append(')');
            return sb.toString();
        }

    }

    public static final class LinkContentModel extends ContentModel {
        public final LinkModel link;

        /**
         * linkModel is stored without going through Intrinsics.checkNotNullParameter.
         */
        public LinkContentModel(LinkModel linkModel) {
            super(null);
            this.link = linkModel;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LinkContentModel)) {
                return false;
            }
            LinkContentModel linkContentModel = (LinkContentModel) obj;
            // Two LinkContentModel values are equal when their links are equal under LinkModel's
            // own equals, or both are null.
            if (!Intrinsics.areEqual(this.link, linkContentModel.link)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.link.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("LinkContentModel(link=");
            sb.append(this.link);
            sb.append(')');
            return sb.toString();
        }

    }

    public static final class CrowdFundingConcertModel extends ContentModel {
        public final ImageModel image;
        public final int id;

        public CrowdFundingConcertModel(int id, ImageModel image) {
            super(null);
            this.id = id;
            this.image = image;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The instanceof test is on this class, so a CrowdFundingAlbumModel with the same id
            // and image is still not equal to a concert model.
            if (!(o instanceof CrowdFundingConcertModel)) {
                return false;
            }
            CrowdFundingConcertModel crowdFundingConcertModel = (CrowdFundingConcertModel) o;
            if (this.id != crowdFundingConcertModel.id) {
                return false;
            }
            if (!Intrinsics.areEqual(this.image, crowdFundingConcertModel.image)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // id is weighted by 31 before the image hash is added; for example, id 2 contributes
            // 62.
            return this.image.hashCode() + (this.id * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("CrowdFundingConcertModel(id=");
            sb.append(this.id);
            sb.append(", image=");
            sb.append(this.image);
            sb.append(')');
            return sb.toString();
        }
    }

    public static final class CrowdFundingAlbumModel extends ContentModel {
        public final int id;
        public final ImageModel image;

        /**
         * ContentMapper passes the album item's autoPostId as id and the ImageMapper result as
         * image.
         */
        public CrowdFundingAlbumModel(int id, ImageModel image) {
            super(null);
            this.id = id;
            this.image = image;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // As in the concert model, the class check keeps albums and concerts with equal fields
            // apart.
            if (!(o instanceof CrowdFundingAlbumModel)) {
                return false;
            }
            CrowdFundingAlbumModel crowdFundingAlbumModel = (CrowdFundingAlbumModel) o;
            if (this.id != crowdFundingAlbumModel.id) {
                return false;
            }
            if (!Intrinsics.areEqual(this.image, crowdFundingAlbumModel.image)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.image.hashCode() + (this.id * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("CrowdFundingAlbumModel(id=");
            sb.append(this.id);
            sb.append(", image=");
            sb.append(this.image);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Unlike the two crowdfunding models, this one also carries the album's track list.
     */
    public static final class AlbumForSaleModel extends ContentModel {
        public final int id;
        public final ImageModel image;
        public final List<TrackModel> tracks;

        public AlbumForSaleModel(int id, ImageModel image, List<TrackModel> tracks) {
            super(null);
            this.id = id;
            this.image = image;
            this.tracks = tracks;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AlbumForSaleModel)) {
                return false;
            }
            AlbumForSaleModel albumForSaleModel = (AlbumForSaleModel) o;
            if (this.id != albumForSaleModel.id) {
                return false;
            }
            if (!Intrinsics.areEqual(this.image, albumForSaleModel.image)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.tracks, albumForSaleModel.tracks)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Folds id, then image, then tracks: (id*31 + imageHash)*31 + tracksHash, with null
            // tracks adding 0. Example: id 1, image hash 5 and null tracks give (31 + 5)*31 =
            // 1116.
            int hashCode = (this.image.hashCode() + (this.id * 31)) * 31;
            List<TrackModel> list = this.tracks;
            return hashCode + (list == null ? 0 : list.hashCode());
        }

        @Override
        public final String toString() {
            // Prints id, image and the tracks list, which shows as null when absent.
            StringBuilder sb = new StringBuilder("AlbumForSaleModel(id=");
            sb.append(this.id);
            sb.append(", image=");
            sb.append(this.image);
            sb.append(", tracks=");
            sb.append(this.tracks);
            sb.append(')');
            return sb.toString();
        }
    }

}
