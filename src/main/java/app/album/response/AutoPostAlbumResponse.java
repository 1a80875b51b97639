/*
 * Holds one album entry of an auto-post payload as Gson builds it from JSON, with each field bound
 * to a snake_case key by @SerializedName. Lombok generates getters, equals/hashCode and toString
 * but no setters, so values arrive only through Gson's reflective field filling. Boxed types let
 * any key missing from the JSON stay null.
 */
package app.album.response;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import api.response.IdentifiedNameResponse;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public final class AutoPostAlbumResponse {
    @SerializedName("id")
    private Integer id;
    @SerializedName("title")
    private String title;
    @SerializedName("sale_album_state_id")
    private Integer saleAlbumStateId;
    @SerializedName("creator_id")
    private Integer creatorId;
    /**
     * The JSON key artist_club_id is read into alraLioId, so renaming the field leaves the wire
     * name unchanged while editing the annotation does not.
     */
    @SerializedName("artist_club_id")
    private Integer alraLioId;
    @SerializedName("currency_id")
    private Integer currencyId;
    @SerializedName("cost")
    private Double cost;
    @SerializedName("album_type_id")
    private Integer albumTypeId;
    @SerializedName("album_type")
    private TypeResponse albumType;
    @SerializedName("release_type_id")
    private Integer releaseTypeId;
    /**
     * Dates and times in this class are plain Integer values, not a date type, so any conversion
     * is left to callers.
     */
    @SerializedName("release_date")
    private Integer releaseDate;
    /**
     * Despite the key name genre_ids, each element is parsed as an IdentifiedNameResponse object,
     * not a bare number.
     */
    @SerializedName("genre_ids")
    private List<IdentifiedNameResponse> genreIds;
    @SerializedName("record_labels")
    private List<IdentifiedNameResponse> recordLabels;
    @SerializedName("artist_club")
    private AlraLioResponse alraLio;
    @SerializedName("upc_ean_code")
    private String upcEanCode;
    @SerializedName("album_cover_article_id")
    private Integer albumCoverArticleId;
    @SerializedName("tracks_article_id")
    private Integer tracksArticleId;
    @SerializedName("time_status_change")
    private Integer timeStatusChange;
    @SerializedName("listening_only")
    private Boolean listeningOnly;
    @SerializedName("description")
    private String description;
    @SerializedName("licence_artist_name")
    private Boolean licenceArtistName;
    @SerializedName("license_audio")
    private Boolean licenseAudio;
    @SerializedName("created_at")
    private Integer createdAt;
    @SerializedName("updated_at")
    private Integer updatedAt;
    @SerializedName("caption")
    private String caption;
    @SerializedName("autopost_id")
    private Integer autopostId;
    @SerializedName("link")
    private String link;
}
