/*
 * Used in show() for the library action, with the same steps as DismissWithCallback. The callback
 * runs before the sheet is dismissed, so an exception from it leaves the sheet open.
 */
package app.albumdialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissWithCallbackAlt extends Lambda implements Function0 {
    public final Function0<Unit> $callback;
    public final AlbumWebDialog this$0;

    public DismissWithCallbackAlt(Function0<Unit> function0, AlbumWebDialog albumWebDialog) {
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
