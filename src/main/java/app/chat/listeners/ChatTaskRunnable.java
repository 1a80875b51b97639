/*
 * Runnable with two fixed jobs: the constructor overload sets kind from the target's type, and run
 * casts the target back and hands it to that type's static method a.
 */
package app.chat.listeners;

import im.crisp.client.ui.chat.h_2;

import im.crisp.client.dialog.d_2;

public final class ChatTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ChatTaskRunnable(d_2.c target2) {
        this.kind = 0;
        this.target = target2;
    }

    public ChatTaskRunnable(h_2.a target2) {
        this.kind = 1;
        this.target = target2;
    }

    @Override
    public final void run() {
        switch(kind) {
            case 0:
                d_2.c.a((d_2.c) target);
                return;
            default:
                h_2.a.a((h_2.a) target);
                return;
        }
    }

}
