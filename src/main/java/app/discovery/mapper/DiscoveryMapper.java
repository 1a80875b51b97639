/*
 * Turns backend discovery data into view models: artist results, crowdfunded album and concert
 * cards, track rows, and filter rows. The list mappers keep input order and delegate each element
 * to a single-item mapper. The single-item mappers use an empty string when an image is absent and
 * scale amounts by 100 into ints for progress bars. They build the funded-percentage label through
 * formatPortion and the shared decimalFormatter. The insert methods copy an existing row list and
 * swap one fixed slot for a new TracksModel. The filter methods match a catalogue of Filter2
 * against the user's selected FilterOption values by filter id.
 */
package app.discovery.mapper;

import kotlin.collections.CollectionsKt;
import app.model2.AlraLio;
import app.model2.CfAlbumItem;
import app.model2.CfConcertItem;
import app.model2.Filter2;
import app.feed3.FeedSource;
import app.feed3.Image;
import app.feed3.PlayList;
import app.feed3.Ticket;
import app.feed3.Track;
import kotlin.jvm.functions.Function1;
import app.image.ImageLoadHelper;
import app.model.ArtistType;
import app.model.CfAlbumModel;
import app.model.CfConcertModel;
import app.model.PlaylistResolver;
import app.model.ViewExtensionsKt;
import app.strings.StringProvider;
import kotlin.jvm.internal.Intrinsics;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.DiscoverySubSectionType;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Maps models related to Discovery
 */
public final class DiscoveryMapper {
    public final PlaylistResolver playlistMapper;
    public final TrackModelMapper trackMapper;
    public final AlbumModelMapper afsMapper;
    public final StringProvider stringProvider;

    public DiscoveryMapper(PlaylistResolver playlistMapper,
                           TrackModelMapper trackMapper,
                           AlbumModelMapper afsMapper,
                           StringProvider stringProvider) {
        this.playlistMapper = playlistMapper;
        this.trackMapper = trackMapper;
        this.afsMapper = afsMapper;
        this.stringProvider = stringProvider;
    }

    /**
     * The result list is sized to the input and keeps its order; empty input gives an empty list.
     */
    public List<SearchResult.AlraLioResult> mapArtists(List<AlraLio> artists) {
        List<SearchResult.AlraLioResult> artistItems = new ArrayList<>(artists.size());
        for (AlraLio model : artists) {
            artistItems.add(mapArtist(model));
        }

        return artistItems;
    }

    public List<CfAlbumModel> mapCfAlbums(List<CfAlbumItem> cfAlbums, ImageLoadHelper.ImageSize imageSize) {
        List<CfAlbumModel> items = new ArrayList<>(cfAlbums.size());
        for (CfAlbumItem model : cfAlbums) {
            items.add(mapCfAlbum(model, imageSize));
        }

        return items;
    }

    public List<CfConcertModel> mapCfConcerts(List<CfConcertItem> cfConcerts, ImageLoadHelper.ImageSize imageSize) {
        List<CfConcertModel> concerts = new ArrayList<>(cfConcerts.size());
        for (CfConcertItem item : cfConcerts) {
            concerts.add(mapCfConcert(item, imageSize));
        }

        return concerts;
    }

    public SearchResult.AlraLioResult mapArtist(AlraLio data) {
        final int id = data.id;
        final Image avatar = data.avatar;
        // An empty string marks a missing image whenever either the avatar or its data is null.
        final String image = avatar == null || avatar.data == null ? "" : avatar.data;
        final String name = data.title;
        final boolean isVerified = data.isVerified;
        // Only MUSICIAN gets the musician label; any other type, null included, falls back to the
        // band label.
        final String type = data.type == ArtistType.MUSICIAN ? stringProvider.getStringValue(R.string.artist_club_musician) : stringProvider.getStringValue(R.string.band);
        return new SearchResult.AlraLioResult(id, image, name, type, isVerified);
    }

    /**
     * Progress values are the amounts times 100, truncated to int, so two decimal places survive:
     * funded 12.345 gives 1234. alraLio must be non-null.
     */
    public CfAlbumModel mapCfAlbum(CfAlbumItem data, ImageLoadHelper.ImageSize imageSize) {
        final int id = data.id;
        final Image cover = data.cover;
        final String image = cover == null || cover.data == null ? "" : cover.data;
        // Funded 50 against a goal of 200 gives (50 / 200) * 100 = 25, passed to the funded text
        // as "25".
        final String description = formatPortion(data.funded, data.fundingGoal);
        int progressMax = (int) (data.fundingGoal * 100);
        int progressStatus = (int) (data.funded * 100);
        final String name = data.title;
        String author = data.alraLio.title;
        // The trailing false, null and 520 are the same for every album card.
        return new CfAlbumModel(id, image, imageSize, false, description, progressStatus, progressMax, name, author, null, 520);
    }

    public CfConcertModel mapCfConcert(CfConcertItem data, ImageLoadHelper.ImageSize imageSize) {
        final int id = data.id;
        final Image cover = data.cover;
        final String image = cover == null || cover.data == null ? "" : cover.data;
        final String description;
        // data.status must be non-null, since a switch on a null enum throws NullPointerException.
        // Refund, sold-out and the three *_2 statuses hide the funded percentage, while every
        // other status shows it.
        switch (data.status) {
            case REFUNDING:
            case REFUNDED:
            case SOLD_OUT:
            case WAIT_OWNER_DATA_2:
            case OWNER_DATA_REVIEW_2:
            case WAIT_RESUBMISSION_2:
                description = null;
                break;
            default:
                description = formatPortion(data.funded, data.fundingGoal);
                break;
        }
        final String soldOutText;
        // SOLD_OUT always shows the sold-out text, but the three *_2 statuses show it only when
        // netTotal is 0, meaning no tickets remain.
        switch (data.status) {
            case SOLD_OUT:
                soldOutText = stringProvider.getSoldOutText();
                break;
            case OWNER_DATA_REVIEW_2:
            case WAIT_OWNER_DATA_2:
            case WAIT_RESUBMISSION_2:
                soldOutText = netTotal(data.tickets) == 0 ? stringProvider.getSoldOutText() : null;
                break;
            default:
                soldOutText = null;
                break;
        }
        final String heldText;
        // For the three *_2 statuses this is the reverse of the sold-out test, so exactly one of
        // soldOutText and heldText is set. A negative netTotal counts as nonzero and gives the
        // held text.
        switch (data.status) {
            case REFUNDING:
                heldText = stringProvider.getRefundingText();
                break;
            case REFUNDED:
                heldText = stringProvider.getRefundedText();
                break;
            case OWNER_DATA_REVIEW_2:
            case WAIT_OWNER_DATA_2:
            case WAIT_RESUBMISSION_2:
                heldText = netTotal(data.tickets) != 0 ? stringProvider.getHeldText() : null;
                break;
            default:
                heldText = null;
                break;
        }
        int progressMax = (int) (data.fundingGoal * 100);
        int progressStatus = (int) (data.funded * 100);
        // The check point is scaled like the progress values, so 0.5 becomes 50.
        int checkPoint = (int) (data.cPoint * 100);
        final String title = data.title;
        // A missing city or city name sends an empty string, but data.location itself must be
        // non-null.
        String detailsText = stringProvider.getConcertDescription(data.type, data.location.city != null && data.location.city.name != null ? data.location.city.name : "");
        return new CfConcertModel(id, image, imageSize,  false, description, soldOutText, heldText, progressStatus, progressMax, checkPoint, title, null, 0, detailsText, 6152);
    }

    // Tickets still available: total capacity minus tickets sold
    public int netTotal(List<Ticket> tickets) {
        // Sums capacity and sales in two passes. An empty list gives 0, which mapCfConcert treats
        // as sold out for the *_2 statuses, and int sums can overflow on very large counts.
        int total = 0;
        for(Ticket ticket : tickets) {
            total = total + ticket.ticketsMaxCount;
        }
        int sold = 0;
        for(Ticket ticket : tickets) {
            sold = sold + ticket.soldTicketsCount;
        }
        return total - sold;
    }


    /**
     * A zero goal skips the division and formats 0.0, giving "0". Otherwise the percentage is
     * truncated toward zero, so 1 of 3 gives 33, and over-funding exceeds 100, so 300 of 200 gives
     * 150.
     */
    public String formatPortion(double part, double whole) {
        if (whole == 0) {
            return stringProvider.getFundedText(decimalFormatter.format(whole));
        } else {
            return stringProvider.getFundedText(decimalFormatter.format((int) ((part / whole) * 100)));
        }
    }

    /**
     * Only 6 and 9 map to a source; any other value returns null, which callers must handle.
     */
    public FeedSource sortTypeFor(int sortOrder) {
        FeedSource sort = null;
        switch (sortOrder) {
            case 6:
                sort = FeedSource.DefaultSource.INSTANCE;
                break;
            case 9:
                sort = FeedSource.EmptySource.INSTANCE;
                break;
        }
        return sort;
    }

    /**
     * "#0" prints whole numbers with no grouping or fraction, and Locale.US keeps the digits the
     * same on any device. As an instance initializer it is set before any method can run, even
     * though it is declared below them. DecimalFormat is not synchronized, so this shared instance
     * must not be used from several threads at once.
     */
    public final DecimalFormat decimalFormatter = new DecimalFormat("#0", new DecimalFormatSymbols(Locale.US));


    /**
     * Works on a copy, so the caller's list is unchanged. remove(9) takes the int overload and
     * removes by index, and re-adding at 9 keeps the size and every other row's position. The list
     * needs at least 10 rows, otherwise it throws IndexOutOfBoundsException. take keeps at most
     * the first 3 tracks, or fewer when fewer exist.
     */
    public List<DiscoveryItem> insertTopNewTracks(List<? extends DiscoveryItem> currentPopularData, List<Track> tracks, PlayList playList) {
        List<DiscoveryItem> mutable = CollectionsKt.toMutableList(currentPopularData);
        mutable.remove(9); // Replace the entry at the top new tracks position
        DiscoverySubSectionType subsection = DiscoverySubSectionType.TOP_NEW_TRACKS;
        List<TrackModel> trackModels = trackMapper.toTrackModels(CollectionsKt.take(tracks, 3), playList, false, FeedSource.EmptySource.INSTANCE);
        mutable.add(9, new DiscoveryItem.TracksModel(subsection, trackModels));
        return mutable;
    }

    /**
     * Same slot swap at index 6, so the list needs at least 7 rows; the tracks are mapped with
     * DefaultSource rather than EmptySource.
     */
    public List<DiscoveryItem> insertTopTracks(List<? extends DiscoveryItem> currentPopularData, List<Track> tracks, PlayList playList) {
        List<DiscoveryItem> mutable = CollectionsKt.toMutableList(currentPopularData);
        mutable.remove(6); // Replace the entry at the top tracks position
        DiscoverySubSectionType subsection = DiscoverySubSectionType.TOP_TRACKS;
        List<TrackModel> trackModels = trackMapper.toTrackModels(CollectionsKt.take(tracks, 3), playList, false, FeedSource.DefaultSource.INSTANCE);
        mutable.add(6, new DiscoveryItem.TracksModel(subsection, trackModels));
        return mutable;
    }

    /**
     * Uses the first filter whose id equals filterId. Each resulting option carries that filterId,
     * which buildSelectedFilters and groupSelectedFilters later match on.
     */
    public List<FilterOption> mapFilterOptions(final String filterId, List<Filter2> filters) {
        Filter2 matchingFilter = null;
        for (Filter2 filter : filters) {
            if (Intrinsics.areEqual(filter.id, filterId)) {
                matchingFilter = filter;
                break;
            }
        }
        List<app.model2.FilterOption> options = matchingFilter != null ? matchingFilter.options : null;
        return ViewExtensionsKt.mapNotNull(options, new Function1<app.model2.FilterOption, FilterOption>() {
            @Override
            public FilterOption invoke(app.model2.FilterOption option) {
                Intrinsics.checkNotNull(option, "option");
                final String value = option.value;
                // The option title is the fallback for the localized lookup, and it is also used
                // when localiseId is null or the lookup returns null.
                String title = option.localiseId == null ? null : stringProvider.getStringOrDefault("fltrkey_option_", option.localiseId, option.title);
                if (title == null) title = option.title;
                return new FilterOption(filterId, value, title);
            }
        });
    }
    /**
     * Emits one row per catalogue filter, in catalogue order. A filter with a selection uses the
     * first selected option's title and a true flag, otherwise it uses its own title. For example,
     * filters [genre, city] with genre=Rock selected give (genre, "Rock", true) and (city, city
     * title, false).
     */
    public List<FilterList> buildSelectedFilters(List<Filter2> filters, List<FilterOption> selectedFilterOptions) {
        Intrinsics.checkNotNull(filters, "filters");
        Intrinsics.checkNotNull(selectedFilterOptions, "selectedFilterOptions");

        List<FilterList> filterDetailsModels = new ArrayList<>();
        for (Filter2 filterDetails : filters) {
            FilterOption selectedOption = null;
            for (FilterOption filterOptionModel : selectedFilterOptions) {
                if (Intrinsics.areEqual(filterDetails.id, filterOptionModel.filterId)) {
                    selectedOption = filterOptionModel;
                    break;
                }
            }
            final String title;
            if(selectedOption != null) {
                title = selectedOption.title;
            } else {
                // localiseId is a Number and is narrowed to int for the string lookup.
                Number localizedId = filterDetails.localiseId;
                title = localizedId == null ? filterDetails.title : stringProvider.getStringOrDefault("fltrkey_filter_", localizedId.intValue(), filterDetails.title);
            }
            FilterList filterModel = new FilterList(
                    filterDetails.id,
                    title,
                    selectedOption != null
            );
            filterDetailsModels.add(filterModel);
        }
        return filterDetailsModels;
    }

    /**
     * Groups the selections by filter id, keeping first-seen order through LinkedHashMap. Each
     * group becomes a copy of its catalogue filter that keeps only the selected options.
     */
    public List<Filter2> groupSelectedFilters(List<Filter2> filters, List<FilterOption> selectedFilterOptions) {
        Intrinsics.checkNotNull(filters, "filters");
        Intrinsics.checkNotNull(selectedFilterOptions, "selectedFilterOptions");

        Map<String, List<FilterOption>> optionsByFilterId = new LinkedHashMap<>();
        for (FilterOption option : selectedFilterOptions) {
            String filterId = option.filterId;
            List<FilterOption> options = optionsByFilterId.get(filterId);
            if (options == null) {
                options = new ArrayList<>();
                optionsByFilterId.put(filterId, options);
            }
            options.add(option);
        }

        Collection<Filter2> result = new ArrayList<>(optionsByFilterId.size());
        for (Map.Entry<String, List<FilterOption>> entry : optionsByFilterId.entrySet()) {
            String filterId = entry.getKey();
            List<FilterOption> filterOptions = entry.getValue();
            Filter2 inStoreFilter = null;
            for (Filter2 storeFlr : filters) {
                if (Intrinsics.areEqual(storeFlr.id, filterId)) {
                    inStoreFilter = storeFlr;
                    break;
                }
            }
            if (inStoreFilter != null) {
                Iterable<app.model2.FilterOption> storeOptions = inStoreFilter.options;
                Collection<app.model2.FilterOption> matchingOptions = new ArrayList<app.model2.FilterOption>();
                // Walks the catalogue options rather than the selections, so the kept options
                // follow catalogue order and duplicate selections collapse into one.
                for (Object element : storeOptions) {
                    app.model2.FilterOption storeOption = (app.model2.FilterOption) element;

                    Iterable<FilterOption> selectedForFilter = filterOptions;
                    boolean isSelected = false;

                    for (FilterOption selectedOption : selectedForFilter) {
                        if (Intrinsics.areEqual(storeOption.value, selectedOption.optionValue)) {
                            isSelected = true;
                            break;
                        }
                    }

                    // A catalogue option is kept only if some selection for this filter has the
                    // same value.
                    if (!isSelected) continue;
                    matchingOptions.add(storeOption);
                }

                List<app.model2.FilterOption> selectedOptions = (List<app.model2.FilterOption>) matchingOptions;
                // Builds a new Filter2 instead of changing the catalogue entry, which stays
                // untouched.
                inStoreFilter = new Filter2(
                        inStoreFilter.id,
                        inStoreFilter.title,
                        inStoreFilter.localiseId,
                        selectedOptions
                );
            }
            result.add(inStoreFilter);
        }

        // Selections whose filter id is not in the catalogue leave null here and are dropped, so
        // the result can be shorter than the number of groups.
        return CollectionsKt.filterNotNull(result);
    }
}
