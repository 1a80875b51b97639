/*
 * Maps an IdentifiedNameResponse to an IdentifiedName through a stateless shared INSTANCE. A null
 * id becomes 0 and a null name becomes an empty string, while a null input is rejected by
 * checkNotNullParameter.
 */
package app.concert;

import api.response.IdentifiedNameResponse;
import app.feed3.IdentifiedName;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PledgerCountMapper extends Lambda implements Function1 {
    public static final PledgerCountMapper INSTANCE = new PledgerCountMapper();

    public PledgerCountMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object input) {
        IdentifiedNameResponse response = (IdentifiedNameResponse) input;
        Intrinsics.checkNotNullParameter(response, "it");
        Integer id = response.getId();
        int idValue = id != null ? id.intValue() : 0;
        String name = response.getName();
        if (name == null) {
            name = "";
        }
        return new IdentifiedName(idValue, name);
    }
}
