/*
 * Reads the id out of a DataResponse holding a CommentResponse, as a one-argument function that a
 * comment write result can be mapped through. A missing data object or a missing id gives 0.
 */
package comment;

import api.response.DataResponse;
import app.content.model.CommentResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommentTotalExtractor extends Lambda<Integer> implements Function1<DataResponse<CommentResponse>, Integer> {

    public static final CommentTotalExtractor INSTANCE = new CommentTotalExtractor();

    public CommentTotalExtractor() {
        super(1);
    }

    @Override
    public Integer invoke(DataResponse<CommentResponse> dataResponse) {
        Intrinsics.checkNotNullParameter(dataResponse, "it");
        CommentResponse commentResponse = dataResponse.getData();
        // 0 is also the result when there is no id: data with id 15 gives 15, and data without an
        // id gives 0.
        int result = 0;
        if (commentResponse != null) {
            Integer id = commentResponse.getId();
            if (id != null) {
                result = id;
            }
        }
        return Integer.valueOf(result);
    }
}
