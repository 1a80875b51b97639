/*
 * Stateless function object that turns one IdentifiedNameResponse into an IdentifiedName.
 * ArtistDetailMapper uses the shared INSTANCE for a list item's record labels.
 */
package app.album.response;

import api.response.IdentifiedNameResponse;

import checks.Checks;

import app.feed3.IdentifiedName;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ItemRefMapper extends Lambda implements Function1 {
    public static final ItemRefMapper INSTANCE = new ItemRefMapper();

    public ItemRefMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // A null id becomes 0 and a null name becomes the empty string, so id 12 with a null name
        // gives IdentifiedName(12, "").
        IdentifiedNameResponse identifiedNameResponse = (IdentifiedNameResponse) o;
        Checks.checkParameter(identifiedNameResponse, "it");
        Integer id = identifiedNameResponse.getId();
        int intValue = id == null ? 0 : id.intValue();
        String name = identifiedNameResponse.getName();
        if (name == null) {
            name = "";
        }
        return new IdentifiedName(intValue, name);
    }
}
