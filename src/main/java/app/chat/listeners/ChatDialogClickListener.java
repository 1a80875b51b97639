/*
 * Dialog button listener that routes each click to one of two static c_2 methods, passing the
 * dialog and the which value Android supplies with the click.
 */
package app.chat.listeners;

import android.content.DialogInterface;

import im.crisp.client.dialog.c_2;

public final class ChatDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final c_2 target;

    public ChatDialogClickListener(c_2 target2, int kind2) {
        this.kind = kind2;
        target = target2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Only kind 0 reaches c; every other kind, not just 1, goes to b.
        switch(kind) {
            case 0:
                c_2.c(target, dialogInterface, i);
                return;
            default:
                c_2.b(target, dialogInterface, i);
                return;
        }
    }

}
