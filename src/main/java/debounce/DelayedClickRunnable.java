package debounce;

import app.refresh.DebouncedClickListener;

/** Posted by DebouncedClickListener after its delay: lets clicks through again. */
public final class DelayedClickRunnable implements Runnable {
    public final DebouncedClickListener listener;

    public DelayedClickRunnable(DebouncedClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.enabled.set(true);
    }
}
