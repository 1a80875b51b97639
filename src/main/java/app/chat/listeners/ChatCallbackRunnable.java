/*
 * Wraps deferred work: each constructor fixes kind from the types of its two arguments, and run
 * casts the stored Objects back to those types and passes them to the matching static method.
 */
package app.chat.listeners;

import im.crisp.client.dialog.d_2;

import im.crisp.client.playback.util.b_2;

public final class ChatCallbackRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Callers never set kind directly because the overload chooses it, and the fields are final,
     * so the casts in run match whatever these constructors stored.
     */
    public ChatCallbackRunnable(d_2.d first, im.crisp.client.b.d.c.d.c_2 second) {
        this.kind = 1;
        this.first = first;
        this.second = second;
    }

    public ChatCallbackRunnable(d_2.d first, im.crisp.client.b.d.c.d.d_2 second) {
        this.kind = 0;
        this.first = first;
        this.second = second;
    }

    public ChatCallbackRunnable(b_2.a.a first, b_2.b_3 second) {
        this.kind = 2;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch(kind) {
            case 0:
                d_2.d.a((d_2.d) first, (im.crisp.client.b.d.c.d.d_2) second);
                return;
            case 1:
                d_2.d.b((d_2.d) first, (im.crisp.client.b.d.c.d.c_2) second);
                return;
            default:
                b_2.a.a.a((b_2.a.a) first, (b_2.b_3) second);
                return;
        }
    }

}
