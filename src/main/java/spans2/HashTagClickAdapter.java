/*
 * Forwards a clicked hashtag model to the hashTagClickListener of a SpanCallbacks. It reads the
 * field on each call, so a listener set after construction still receives clicks.
 */
package spans2;

import app.model.TextDataModel;

import app.functions2.l_2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class HashTagClickAdapter extends Lambda implements l_2 {
    public final SpanCallbacks callbacks;

    public HashTagClickAdapter(SpanCallbacks spanCallbacks) {
        super(1);
        this.callbacks = spanCallbacks;
    }

    @Override
    public Object d(Object obj) {
        TextDataModel textDataModel = (TextDataModel) obj;
        Intrinsics.checkNotNullParameter(textDataModel, "it");
        l_2 function1 = this.callbacks.hashTagClickListener;
        // With no listener set the click is dropped, and Unit is still returned.
        if (function1 != null) {
            function1.d(textDataModel);
        }
        return Unit.INSTANCE;
    }
}
