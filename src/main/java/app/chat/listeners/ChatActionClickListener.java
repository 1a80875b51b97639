/*
 * Click listener whose kind, fixed at construction, picks the handler: kind 0 calls the static a_2
 * method b and any other kind calls a, each with the target and the clicked view.
 */
package app.chat.listeners;

import android.view.View;

import im.crisp.client.dialog.a_2;

public final class ChatActionClickListener implements View.OnClickListener {
    public final int kind;
    public final a_2 target;

    public ChatActionClickListener(a_2 target2, int kind2) {
        this.kind = kind2;
        target = target2;
    }

    @Override
    public final void onClick(View view) {
        switch(kind) {
            case 0:
                a_2.b(target, view);
                return;
            default:
                a_2.a(target, view);
                return;
        }
    }

}
