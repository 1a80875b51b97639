/*
 * Stateless singleton function mapping an IdentifiedName record label to its name, used by
 * ProfileDetailsMapper to join record labels with ", "; a null element fails the parameter check.
 */
package app.profile.details;

import app.feed3.IdentifiedName;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class RecordLabelNameMapper extends Lambda implements Function1 {
    public static final RecordLabelNameMapper INSTANCE = new RecordLabelNameMapper();

    @Override
    public Object invoke(Object obj) {
        IdentifiedName identifiedName = (IdentifiedName) obj;
        Intrinsics.checkNotNullParameter(identifiedName, "recordLabel");
        return identifiedName.name;
    }

    public RecordLabelNameMapper() {
        super(1);
    }
}
