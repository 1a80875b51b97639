/*
 * Click listener over a d_2 target: kind 0 calls e, kind 1 calls a, and any other kind calls d,
 * each with the target and the clicked view.
 */
package app.chat.listeners;

import android.view.View;

import im.crisp.client.dialog.d_2;

public final class ChatViewClickListener implements View.OnClickListener {
    public final int kind;
    public final d_2 target;

    public ChatViewClickListener(d_2 target2, int kind2) {
        this.kind = kind2;
        target = target2;
    }

    @Override
    public final void onClick(View view) {
        switch(kind) {
            case 0:
                d_2.e(target, view);
                return;
            case 1:
                d_2.a(target, view);
                return;
            default:
                d_2.d(target, view);
                return;
        }
    }

}
