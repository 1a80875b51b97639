package app.profile.details;

import app.feed3.IdentifiedName;
import app.functions2.Function1;

import app.kotlin.internal.Intrinsics;

import app.lambdas.Lambda;

/**
 * Turns a record label into its name for the joined text; a null element fails the not-null check.
 */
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
