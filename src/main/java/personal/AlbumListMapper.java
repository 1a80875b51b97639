/*
 * Turns an ItemResponse holding a list of AlbumResponse into AlbumListItem values, filtering first
 * and then converting each kept album with the PersonalListSource's album mapper. A missing list
 * yields Kotlin's EmptyList instead of null.
 */
package personal;

import app.album.api.AlbumResponse;
import app.feed3.AlbumListItem;
import app.album.api.AlbumResponseMapper;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import api.response.ItemResponse;

public final class AlbumListMapper extends Lambda<List<? extends AlbumListItem>> implements Function1<ItemResponse<List<AlbumResponse>>, List<? extends AlbumListItem>> {

    public final PersonalListSource source;

    @Override
    public List<AlbumListItem> invoke(ItemResponse<List<AlbumResponse>> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AlbumResponseMapper mapper = this.source.albumMapper;
        List<AlbumResponse> data = it.getData();
        Objects.requireNonNull(mapper);
        List albumResponses;
        if (data == null) {
            albumResponses = null;
        } else {
            // albums without an id are skipped
            ArrayList<AlbumResponse> withId = new ArrayList<>();
            // Elements must be non-null because getId is called on each one. Order is kept, so a
            // list with ids 1, null and 3 yields two items, for ids 1 and 3.
            for (AlbumResponse item : data) {
                if (item.getId() != null) {
                    withId.add(item);
                }
            }
            // The filtered list is a Collection, so its size sets the initial capacity; 10 is only
            // the fallback for non-collections.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(withId, 10));
            albumResponses = arrayList;
            for (AlbumResponse item : withId) {
                arrayList.add(mapper.toDomain(item));
            }
        }
        return albumResponses == null ? EmptyList.INSTANCE : albumResponses;
    }

    public AlbumListMapper(PersonalListSource personalListSource) {
        super(1);
        this.source = personalListSource;
    }
}
