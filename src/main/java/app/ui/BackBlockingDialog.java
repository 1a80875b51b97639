/*
 * A dialog that consults its BackInterceptor on each back press. It runs the default handling,
 * which can dismiss the dialog, only when blocksBack returns false.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;

public final class BackBlockingDialog extends Dialog {
    public final BackInterceptor interceptor;

    public BackBlockingDialog(Context context, int themeResId, BackInterceptor interceptor) {
        super(context, themeResId);
        this.interceptor = interceptor;
    }

    @Override
    public void onBackPressed() {
        if (!interceptor.blocksBack()) {
            super.onBackPressed();
        }
    }
}
