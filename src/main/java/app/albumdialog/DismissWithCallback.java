/*
 * Used in show() for the club action. invoke runs the caller's callback, then dismisses the
 * dialog's sheet, and returns Unit. Because the callback runs first, it still sees the sheet open;
 * if it throws, the sheet stays shown.
 */
package app.albumdialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissWithCallback extends Lambda implements Function0 {
    public final Function0<Unit> $callback;
    public final AlbumWebDialog this$0;

    public DismissWithCallback(Function0<Unit> function0, AlbumWebDialog albumWebDialog) {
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
