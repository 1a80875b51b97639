/*
 * Function object that pulls passwordAt out of a ChangeUserPasswordResponse wrapped in a
 * DataResponse and returns it as a boxed Integer.
 */
package profile.remote;

import app.profile.model2.ChangeUserPasswordResponse;
import api.response.DataResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IntResultExtractor extends Lambda implements ep.l_2 {
    public static final IntResultExtractor INSTANCE = new IntResultExtractor();

    public IntResultExtractor() {
        super(1);
    }

    @Override
    public Object d(Object o) {
        DataResponse it = (DataResponse) o;
        Intrinsics.checkNotNullParameter(it, "it");
        ChangeUserPasswordResponse data = (ChangeUserPasswordResponse) it.getData();
        if (data != null) {
            Integer passwordAt = data.getPasswordAt();
            if (passwordAt != null) {
                return passwordAt.intValue();
            }
        }
        // A null data object or a null passwordAt both yield -1, so callers see -1 whenever the
        // server supplied no value.
        return -1;
    }
}
