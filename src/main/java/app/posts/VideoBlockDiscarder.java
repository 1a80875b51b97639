/*
 * Stateless function that accepts any BaseResponse and returns Unit, so only completion is kept
 * and the body is dropped; the shared INSTANCE is safe to reuse since it holds nothing.
 */
package app.posts;

import api.response.BaseResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VideoBlockDiscarder extends Lambda<Unit> implements Function1<BaseResponse, Unit> {

    public static final VideoBlockDiscarder INSTANCE = new VideoBlockDiscarder();

    public VideoBlockDiscarder() {
        super(1);
    }

    @Override
    public final Unit invoke(final BaseResponse it) {
        // Null input throws even though the value is otherwise ignored.
        Intrinsics.checkNotNullParameter(it, "it");

        return Unit.INSTANCE;
    }
}
