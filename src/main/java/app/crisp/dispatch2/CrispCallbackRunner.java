/*
 * Wraps one callback call in a Runnable, so it can go to anything that runs Runnables.
 */
package app.crisp.dispatch2;

import im.crisp.client.playback.util.b_2;

// Runs one of the callback's methods, chosen by index
public final class CrispCallbackRunner implements Runnable {
    public final int index;
    public final b_2.b_3 callbacks;

    public CrispCallbackRunner(b_2.b_3 callbacks, int i) {
        this.index = i;
        this.callbacks = callbacks;
    }

    @Override
    public final void run() {
        // Index 0 calls e, 1 calls c, 2 calls d, and any other value, negative ones included,
        // calls a.
        switch (this.index) {
            case 0:
                this.callbacks.e();
                break;
            case 1:
                this.callbacks.c();
                break;
            case 2:
                this.callbacks.d();
                break;
            default:
                this.callbacks.a();
                break;
        }
    }
}
