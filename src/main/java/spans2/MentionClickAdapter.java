/*
 * Forwards a clicked mention model to the mentionClickListener of a SpanCallbacks. It reads the
 * field on each call, so a listener assigned after construction still gets clicks.
 */
package spans2;

import app.model.TextDataModel;

import app.functions2.l_2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class MentionClickAdapter extends Lambda implements l_2 {
    public final SpanCallbacks callbacks;

    public MentionClickAdapter(SpanCallbacks spanCallbacks) {
        super(1);
        this.callbacks = spanCallbacks;
    }

    @Override
    public Object d(Object obj) {
        TextDataModel textDataModel = (TextDataModel) obj;
        Intrinsics.checkNotNullParameter(textDataModel, "it");
        l_2 function1 = this.callbacks.mentionClickListener;
        // A null listener drops the click; Unit is returned either way.
        if (function1 != null) {
            function1.d(textDataModel);
        }
        return Unit.INSTANCE;
    }
}
