/*
 * Stateless function object, shared through INSTANCE, that turns one IdentifiedNameResponse into
 * an IdentifiedName in the same way as the other reference mappers in this package.
 */
package app.album.response;

import api.response.IdentifiedNameResponse;

import checks.Checks;

import app.feed3.IdentifiedName;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class TagRefMapper extends Lambda implements Function1 {
    public static final TagRefMapper INSTANCE = new TagRefMapper();

    public TagRefMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // A null id becomes 0 and a null name becomes the empty string, so id 4 with a null name
        // gives IdentifiedName(4, "").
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
