/*
 * Lets a click through and forwards it to the wrapped listener, after posting a
 * DelayedClickRunnable that holds this listener to run after delay milliseconds.
 */
package app.refresh;

import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

import debounce.DelayedClickRunnable;

public final class DebouncedClickListener implements View.OnClickListener {
    public final long delay;
    public final View.OnClickListener listener;
    public AtomicBoolean enabled;

    public DebouncedClickListener(View.OnClickListener onClickListener, long j) {
        this.listener = onClickListener;
        this.delay = j;
        this.enabled = new AtomicBoolean(true);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // getAndSet tests and clears the flag in one step, so a second click before the flag is
        // set true again is dropped.
        if (this.enabled.getAndSet(false) && view != null) {
            view.postDelayed(new DelayedClickRunnable(this), this.delay);
            this.listener.onClick(view);
        }
    }
}
