/*
 * Turns a search response into a flat list of result rows for display, one section per kind of
 * content, and also maps suggestion items. buildResults fixes the section order: artist clubs,
 * crowdfunding concerts, tracks, albums for sale, crowdfunding albums, then users. It hands each
 * list with its mapper to buildSection, which wraps the items in an optional title, spacers and an
 * optional show-all row. The track and user mappers read this builder's fields, so both fields
 * must be set before results are built.
 */
package app.discovery.mapper;

import com.torvevo.show4me.R;
import com.torvevo.show4me.discovery.sdk.ResultType;

import kotlin.NoWhenBranchMatchedException;
import app.feed3.FeedSource;
import app.feed3.PlayList;
import app.feed3.Track;
import app.model2.SearchItem;
import app.strings.StringProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResultsBuilder {
    /**
     * Supplies the section titles and, through UserItemMapper, the user type labels.
     */
    public final StringProvider stringProvider;
    /**
     * Read by TrackResultMapper to turn each track into a track model.
     */
    public final TrackModelMapper trackMapper;

    // Bit 2 of the mask drops the limit, bit 8 turns the section titles on.
    public static List buildResults(SearchResultsBuilder searchResultsBuilder, app.model2.SearchResult searchResponse, Integer num, PlayList playList, boolean z, int i) {
        String str = null;
        Integer limit;
        // With bit 2 clear, the caller's num is the per-section limit; a null num also means no
        // limit.
        if ((i & 2) != 0) {
            limit = null;
        } else {
            limit = num;
        }
        // Without bit 8, z as passed decides whether titles are looked up; a false z leaves every
        // section untitled.
        if ((i & 8) != 0) {
            z = true;
        }
        Objects.requireNonNull(searchResultsBuilder);
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(searchResultsBuilder.buildSection(ResultType.ARTIST_CLUBS, z ? searchResultsBuilder.stringProvider.getStringValue(R.string.profile_artist_clubs) : null, searchResponse.valneNix, limit, new AlraLioMapper(searchResultsBuilder)));
        arrayList.addAll(searchResultsBuilder.buildSection(ResultType.CROWD_FUNDING_CONCERTS, z ? searchResultsBuilder.stringProvider.getStringValue(R.string.discovery_search_concerts_result_title) : null, searchResponse.crowdFundingConcerts, limit, new ConcertMapper(searchResultsBuilder)));
        // Only the tracks mapper receives playList, which it passes on to the track model mapper.
        arrayList.addAll(searchResultsBuilder.buildSection(ResultType.TRACKS, z ? searchResultsBuilder.stringProvider.getStringValue(R.string.library_tracks) : null, searchResponse.tracks, limit, new TrackResultMapper(searchResultsBuilder, playList)));
        arrayList.addAll(searchResultsBuilder.buildSection(ResultType.ALBUMS_FOR_SALE, z ? searchResultsBuilder.stringProvider.getStringValue(R.string.library_albums) : null, searchResponse.albumsForSale, limit, AlbumItemMapper.INSTANCE));
        arrayList.addAll(searchResultsBuilder.buildSection(ResultType.CROWD_FUNDING_ALBUMS, z ? searchResultsBuilder.stringProvider.getStringValue(R.string.discovery_search_preordered_albums_result_title) : null, searchResponse.crowdFundingAlbums, limit, PreorderedAlbumItemMapper.INSTANCE));
        arrayList.addAll(searchResultsBuilder.buildSection(ResultType.USERS, z ? searchResultsBuilder.stringProvider.getStringValue(R.string.discovery_search_community_result_title) : str, searchResponse.users, limit, new UserItemMapper(searchResultsBuilder)));
        return arrayList;
    }

    public SearchResultsBuilder(StringProvider stringProvider, TrackModelMapper trackModelMapper) {
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        Intrinsics.checkNotNullParameter(trackModelMapper, "trackMapper");
        this.stringProvider = stringProvider;
        this.trackMapper = trackModelMapper;
    }

    /**
     * Presizes the output to the input size and maps each SuggestedSearch to a suggestion with the
     * same text; any other SearchItem subtype throws NoWhenBranchMatchedException.
     */
    public final List<Suggestion> mapSuggestions(List<? extends SearchItem> items) {
        Iterable<? extends SearchItem> iterable = items;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (SearchItem next : iterable) {
            if (next instanceof SearchItem.SuggestedSearch) {
                arrayList.add(new Suggestion.SuggestedSearch(((SearchItem.SuggestedSearch) next).text));
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        return (List) arrayList;
    }

    /**
     * Builds a one-track queue whose origin is a SingleTrackRef for the track's id, the origin
     * kind that QueueStateUpdater checks first.
     */
    public final PlayList toQueueEntry(Track track) {
        return new PlayList(new FeedSource.SingleTrackRef(track.id), CollectionsKt.listOf(track), false, track.id, 0L);
    }

    public final <T> List<SearchResult> buildSection(ResultType resultType, String str, List<? extends T> list, Integer num, Function1<? super T, ? extends SearchResult> function1) {
        ArrayList arrayList = new ArrayList();
        // An empty list yields no rows at all: no title, no spacers and no show-all row.
        if (!list.isEmpty()) {
            int i = 0;
            if (str != null) {
                arrayList.add(new SearchResult.TitleResult(str));
            }
            // Example: 5 items with limit 3 give a title, a spacer, 3 item rows, a spacer and a
            // show-all row; a limit of 0 keeps the spacers and the show-all row but adds no items.
            if (num == null) {
                i = list.size();
            } else {
                i = Math.min(list.size(), num.intValue());
            }
            // Spacer ids are derived from the section type so they stay stable per section.
            arrayList.add(new SearchResult.SpaceResult((resultType.ordinal() * 10) + 1, 4.0f));
            if (i > 0) {
                int i2 = 0;
                do {
                    arrayList.add((SearchResult) function1.invoke(list.get(i2)));
                    i2++;
                } while (i2 < i);
            }
            arrayList.add(new SearchResult.SpaceResult((resultType.ordinal() * 10) + 2, 4.0f));
            // The show-all row appears only when a limit was given and the list is longer than it;
            // a list exactly at the limit gets none.
            if (num != null && list.size() > num.intValue()) {
                arrayList.add(new SearchResult.ShowAllResult(resultType));
            }
        }
        return arrayList;
    }
}
