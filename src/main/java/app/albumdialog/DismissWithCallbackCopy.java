/*
 * Used in show() for the content action. It first runs the caller's callback and then dismisses
 * the sheet, so the dismiss is skipped if the callback throws.
 */
package app.albumdialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissWithCallbackCopy extends Lambda implements Function0 {
    public final Function0<Unit> $callback;
    public final AlbumWebDialog this$0;

    public DismissWithCallbackCopy(Function0<Unit> function0, AlbumWebDialog albumWebDialog) {
        super(0);
        this.$callback = function0;
        this.this$0 = albumWebDialog;
    }

    @Override // app.functions2.Function0
    public Object invoke() {
        this.$callback.invoke();
        this.this$0.sheet.dismiss();
        return Unit.INSTANCE;
    }
}
