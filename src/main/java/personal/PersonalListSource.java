/*
 * Holds the two mappers used by the personal mapper functions, plus a PersonalListApi that
 * ApiFactory builds on the first getApi call.
 */
package personal;

import app.album.api.AlbumResponseMapper;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import api.response.TrackMapper;

public final class PersonalListSource {

    public final AlbumResponseMapper albumMapper;

    public final TrackMapper commonMapper;
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still build only one API
     * instance.
     */
    public final Lazy<PersonalListApi> api =
            LazyKt.lazy(ApiFactory.instance);

    public PersonalListSource(TrackMapper commonMapper, AlbumResponseMapper albumMapper) {
        Intrinsics.checkNotNullParameter(commonMapper, "commonMapper");
        Intrinsics.checkNotNullParameter(albumMapper, "albumMapper");
        this.commonMapper = commonMapper;
        this.albumMapper = albumMapper;
    }

    public final PersonalListApi getApi() {
        return this.api.getValue();
    }
}
