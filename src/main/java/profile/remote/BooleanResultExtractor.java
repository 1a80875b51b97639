/*
 * Function object that turns a DataResponse holding a CheckEmailResponse into that response's
 * isExist flag, returned as a boxed Boolean.
 */
package profile.remote;

import app.profile.model2.CheckEmailResponse;
import api.response.DataResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BooleanResultExtractor extends Lambda implements ep.l_2 {
    public static final BooleanResultExtractor INSTANCE = new BooleanResultExtractor();

    public BooleanResultExtractor() {
        super(1);
    }

    @Override
    public Object d(Object o) {
        DataResponse it = (DataResponse) o;
        Intrinsics.checkNotNullParameter(it, "it");
        CheckEmailResponse data = (CheckEmailResponse) it.getData();
        if (data != null) {
            Boolean isExist = data.getIsExist();
            if (isExist != null) {
                return isExist.booleanValue();
            }
        }
        // Both a null data object and a null isExist land here, so a missing answer is reported as
        // true, not false.
        return true;
    }
}
