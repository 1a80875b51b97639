/*
 * The one action built in show() without a caller callback. Invoking it only dismisses the held
 * dialog's sheet and returns Unit.
 */
package app.albumdialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda implements Function0 {
    public final AlbumWebDialog this$0;

    public DismissAction(AlbumWebDialog albumWebDialog) {
        super(0);
        this.this$0 = albumWebDialog;
    }

    @Override // app.functions2.Function0
    public Object invoke() {
        this.this$0.sheet.dismiss();
        return Unit.INSTANCE;
    }
}
