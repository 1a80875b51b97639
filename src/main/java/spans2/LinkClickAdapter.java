/*
 * Forwards a clicked link string to the linkClickListener of a SpanCallbacks, reading the field on
 * each call. The string argument is checked non-null first.
 */
package spans2;

import app.functions2.l_2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class LinkClickAdapter extends Lambda implements l_2 {
    public final SpanCallbacks callbacks;

    public LinkClickAdapter(SpanCallbacks spanCallbacks) {
        super(1);
        this.callbacks = spanCallbacks;
    }

    @Override
    public Object d(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        l_2 function1 = this.callbacks.linkClickListener;
        // No listener means the click is ignored.
        if (function1 != null) {
            function1.d(str);
        }
        return Unit.INSTANCE;
    }
}
