/*
 * Uses Android's CountDownTimer as an elapsed-time display. Each tick computes how long the timer
 * has run and writes it into the given text view. On finish the timer can hide and clear that
 * view. As with any CountDownTimer, nothing ticks until start() is called.
 */
package app.refresh;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.torvevo.show4me.common.client.views.TimerTextView;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class CountdownTextTimer extends CountDownTimer {
    public final boolean hideOnFinish;

    public final TimerTextView timerView;

    public CountdownTextTimer(boolean hideOnFinish, TimerTextView view) {
        // Total duration and a 1000 ms tick interval. The same total is subtracted in onTick, so
        // both literals must change together.
        super(31449600000L, 1000);
        this.hideOnFinish = hideOnFinish;
        this.timerView = view;
    }

    @Override
    public void onFinish() {
        // When hideOnFinish is false, the last shown time stays on screen.
        if (this.hideOnFinish) {
            this.timerView.setVisibility(View.GONE);
            this.timerView.setText(null);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        TextView textView = this.timerView;
        // The timer counts up: seconds elapsed since it was started
        long elapsedSeconds = (31449600000L - millisUntilFinished) / 1000;
        // Example: 3725 elapsed seconds give 1 hour, 2 minutes and 5 seconds, shown as 1:02:05,
        // and 125 seconds show as 02:05. Hours are not wrapped at 24. Integer division drops
        // partial seconds, so a tick within the first second shows 00:00.
        int hours = (int) (elapsedSeconds / 3600);
        int minutes = (int) ((elapsedSeconds % 3600) / 60);
        int seconds = (int) (elapsedSeconds % 60);
        String format;
        if (hours > 0) {
            format = String.format("%d:%02d:%02d", Arrays.copyOf(new Object[]{hours, minutes, seconds}, 3));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        } else {
            format = String.format("%02d:%02d", Arrays.copyOf(new Object[]{minutes, seconds}, 2));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        }
        textView.setText(format);
    }
}
