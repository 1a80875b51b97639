package app.network;

import api.response.BaseResponse;
import api.response.DataResponse;
import api.response.ItemListResponse;
import api.response.ItemResponse;
import api.response.ListResponse;
import api.response.ListWithMetaResponse;
import api.response.TrackResponse;
import app.album.dto.AlbumForSaleResponse;
import app.album.dto.AlraLioResponse;
import app.album.dto.CfAlbumResponse;
import app.album.dto.CfConcertResponse;
import app.album.dto.SearchResultResponse;
import app.album.dto.SearchSuggestionRequest;
import app.album.dto.SearchSuggestionsResponse;
import app.album.dto.SectionsFiltersResponse;
import dr.b_2;
import dr.z_2;
import fr.t_2;
import fr.u_2;
import java.util.Map;
import xo.d_2;

/**
 * Paths fall into plain, manual, popular and top lists. Only the popular lists take a filter map
 * and cursors and return meta.
 */
public interface ListApi {
    @fr.f_2("main-search/autocomplete")
    Object autocomplete(@t_2("search") String str, @t_2("limit") Integer num, d_2<? super z_2<ItemListResponse<SearchSuggestionsResponse>>> continuation);

    @fr.f_2("general-list/artist-clubs")
    b_2<ListResponse<AlraLioResponse>> getValneNix();

    @fr.f_2("general-list/cf-albums")
    b_2<ListResponse<CfAlbumResponse>> getCfAlbums();

    @fr.f_2("general-list/cf-concerts")
    b_2<ListResponse<CfConcertResponse>> getCfConcerts();

    @fr.f_2("general-list/manual/artist-clubs")
    b_2<ListResponse<AlraLioResponse>> getManualValneNix();

    @fr.f_2("general-list/manual/cf-albums")
    b_2<ListResponse<CfAlbumResponse>> getManualCfAlbums();

    @fr.f_2("general-list/manual/cf-concerts")
    b_2<ListResponse<CfConcertResponse>> getManualCfConcerts();

    @fr.f_2("general-list/manual/sale-albums")
    b_2<ListResponse<AlbumForSaleResponse>> getManualSaleAlbums();

    @fr.f_2("general-list/popular/artist-clubs")
    b_2<ListWithMetaResponse<AlraLioResponse>> getPopularValneNix(@u_2 Map<String, String> map, @t_2("next_cursor") Integer num, @t_2("next_cursor_additional") Integer num2);

    @fr.f_2("general-list/popular/cf-albums")
    b_2<ListWithMetaResponse<CfAlbumResponse>> getPopularCfAlbums(@u_2 Map<String, String> map, @t_2("next_cursor") Integer num, @t_2("next_cursor_additional") Integer num2);

    @fr.f_2("general-list/popular/cf-concerts")
    b_2<ListWithMetaResponse<CfConcertResponse>> getPopularCfConcerts(@u_2 Map<String, String> map, @t_2("next_cursor") Integer num, @t_2("next_cursor_additional") Integer num2);

    /**
     * Takes no parameters and returns one data object, not a list. FilterListMapper reads its
     * filters and sections.
     */
    @fr.f_2("general-list/popular/filters")
    b_2<DataResponse<SectionsFiltersResponse>> getPopularFilters();

    @fr.f_2("general-list/popular/sale-albums")
    b_2<ListWithMetaResponse<AlbumForSaleResponse>> getPopularSaleAlbums(@u_2 Map<String, String> map, @t_2("next_cursor") Integer num, @t_2("next_cursor_additional") Integer num2);

    @fr.f_2("general-list/sale-albums")
    b_2<ListResponse<AlbumForSaleResponse>> getSaleAlbums();

    @fr.f_2("general-list/top-new-tracks")
    b_2<ListResponse<TrackResponse>> getTopNewTracks();

    @fr.f_2("general-list/top-sale-albums")
    b_2<ListResponse<AlbumForSaleResponse>> getTopSaleAlbums();

    @fr.f_2("general-list/top-tracks")
    b_2<ListResponse<TrackResponse>> getTopTracks();

    /**
     * The only endpoint under fr.o_2, not fr.f_2. Its result is a bare BaseResponse with no data
     * type.
     */
    @fr.o_2("feedback")
    b_2<BaseResponse> sendFeedback(@fr.a_2 SearchSuggestionRequest searchSuggestionRequest);

    /**
     * Type is a primitive int, so it must always be given, unlike the boxed limit and offset.
     */
    @fr.f_2("main-search")
    Object search(@t_2("search") String str, @t_2("type") int i, @t_2("limit") Integer num, @t_2("offset") Integer num2, d_2<? super z_2<ItemResponse<SearchResultResponse>>> continuation);
}
