/*
 * Function that takes the hashtag list from a data response and converts it with the repository's
 * hashTagMapper through ViewExtensionsKt.mapNotNull, returning that result as Object.
 */
package app.posts;

import api.response.DataResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model.ViewExtensionsKt;
import app.post.HashTagResponse;
import app.post.HashTagResponseMapper;

import java.util.List;
import java.util.Objects;

public final class HashtagListMapper extends Lambda<Object> implements Function1<DataResponse<List<HashTagResponse>>, Object> {

    public final PostRepository this$0;

    public HashtagListMapper(PostRepository postRepository) {
        super(1);
        this.this$0 = postRepository;
    }

    @Override
    public final Object invoke(final DataResponse<List<HashTagResponse>> it) {
        Intrinsics.checkNotNullParameter(it, "it");

        // The mapper is read from the repository on each call, not captured at construction.
        final HashTagResponseMapper hashTagMapper = this.this$0.hashTagMapper;
        final List<HashTagResponse> data = it.getData();
        // Throws NullPointerException if the mapper is null, before any item of the list is
        // converted.
        Objects.requireNonNull(hashTagMapper);

        return ViewExtensionsKt.mapNotNull(data, hashTagMapper);
    }
}
