/*
 * Runs a click action for at most three clicks in a row and shows a spam-blocking bottom sheet
 * from the fourth click on. clickCount grows with each click, and only the resetCounter runnable
 * sets it back to 0. Each allowed click reschedules that reset delay milliseconds ahead, so the
 * count drops only after a pause of that length.
 */
package app.refresh;

import android.content.Context;
import android.view.View;

import com.torvevo.show4me.R;

import kotlin.Unit;
import app.dialog.BottomSheetDialogHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.strings.StringProvider;

public final class SpamClickListener implements View.OnClickListener {
    public int clickCount;
    public final long delay;
    public final StringProvider stringProvider;
    public final Function1<View, Unit> onClickAction;
    /**
     * Created on the first blocked click and reused for later ones.
     */
    public BottomSheetDialogHelper dialog;
    public final Runnable resetCounter;

    public SpamClickListener(Function1<? super View, Unit> function1, long j, StringProvider stringProvider) {
        Intrinsics.checkNotNullParameter(function1, "onClickAction");
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        this.onClickAction = (Function1<View, Unit>) function1;
        this.delay = j;
        this.stringProvider = stringProvider;
        this.resetCounter = new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                SpamClickListener.this.clickCount = 0;
            }
        };
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        int i = this.clickCount + 1;
        this.clickCount = i;
        // Example: with delay 1000, clicks at 0, 500 and 900 ms all run the action, and the reset
        // moves to 1900 ms; a fourth click before then is blocked.
        if (i <= 3) {
            this.onClickAction.invoke(view);
            long j = this.delay;
            view.removeCallbacks(this.resetCounter);
            view.postDelayed(this.resetCounter, j);
            return;
        }
        // too many clicks: block for 30 seconds and show the spam dialog
        if (i == 4) {
            view.removeCallbacks(this.resetCounter);
            view.postDelayed(this.resetCounter, 30000L);
        }
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "v.context");
        BottomSheetDialogHelper bottomSheetDialogHelper = this.dialog;
        if (bottomSheetDialogHelper == null) {
            bottomSheetDialogHelper = new BottomSheetDialogHelper(context, R.layout.dialog_spam_blocking, new SpamDialogInitializer(this));
            this.dialog = bottomSheetDialogHelper;
        }
        bottomSheetDialogHelper.show();
    }
}
