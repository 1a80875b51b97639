/*
 * Span that runs its stored no-argument callback whenever the spanned text is clicked; the clicked
 * view is only checked for null and otherwise ignored.
 */
package span;

import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ClickableCallbackSpan extends ClickableSpan {

    public final Function0<Unit> callback;

    public ClickableCallbackSpan(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        callback.invoke();
    }
}
