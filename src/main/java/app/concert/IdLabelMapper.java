/*
 * Converts one IdentifiedNameResponse into an IdentifiedName, turning a null id into 0 and a null
 * name into an empty string; ProfileMapper applies the shared INSTANCE to genre ids.
 */
package app.concert;

import app.feed3.IdentifiedName;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import api.response.IdentifiedNameResponse;

public final class IdLabelMapper extends Lambda<IdentifiedName> implements Function1<IdentifiedNameResponse, IdentifiedName> {
    public static final IdLabelMapper INSTANCE = new IdLabelMapper();

    public IdLabelMapper() {
        super(1);
    }

    @Override
    public IdentifiedName invoke(IdentifiedNameResponse it) {
        final var id = it.getId();
        final var name = it.getName();
        return new IdentifiedName(id == null ? 0 : id, name == null ? "" : name);
    }
}
