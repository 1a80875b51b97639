/*
 * Does the same conversion as IdLabelMapper: an IdentifiedNameResponse becomes an IdentifiedName
 * with 0 for a null id and an empty string for a null name; ResponseMapper.mapSummary applies
 * INSTANCE to genre ids.
 */
package app.concert;

import app.feed3.IdentifiedName;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import api.response.IdentifiedNameResponse;

public final class IdNameMapper extends Lambda<IdentifiedName> implements Function1<IdentifiedNameResponse, IdentifiedName> {
    public static final IdNameMapper INSTANCE = new IdNameMapper();

    public IdNameMapper() {
        super(1);
    }

    @Override
    public IdentifiedName invoke(IdentifiedNameResponse it) {
        final var id = it.getId();
        final var title = it.getName();
        return new IdentifiedName(id == null ? 0 : id, title == null ? "" : title);
    }
}
