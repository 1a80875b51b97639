/*
 * Stateless function object that turns one IdentifiedNameResponse into an IdentifiedName.
 * mapArtist uses the shared INSTANCE for a detail album's record labels.
 */
package app.album.response;

import api.response.IdentifiedNameResponse;

import checks.Checks;

import app.feed3.IdentifiedName;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class LabelRefMapper extends Lambda implements Function1 {
    public static final LabelRefMapper INSTANCE = new LabelRefMapper();

    public LabelRefMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // A null id becomes 0 and a null name becomes the empty string, so a null id with a name
        // gives IdentifiedName(0, name).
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
