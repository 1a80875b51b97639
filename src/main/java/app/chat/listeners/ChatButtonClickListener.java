/*
 * One click listener class serves thirteen button actions on a b_2 target; the kind given at
 * construction selects which static b_2 method receives the target and the clicked view.
 */
package app.chat.listeners;

import android.view.View;

import im.crisp.client.dialog.b_2;

public final class ChatButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final b_2 target;

    public ChatButtonClickListener(b_2 target2, int kind2) {
        this.kind = kind2;
        // The switch has only a default branch, so every kind stores the target the same way.
        switch (kind2) {
            default:
                target = target2;
                return;
        }
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 11 each map to their own method; any other value, such as 12 or a negative
        // number, falls through to j.
        switch(kind) {
            case 0:
                b_2.g(target, view);
                return;
            case 1:
                b_2.k(target, view);
                return;
            case 2:
                b_2.a(target, view);
                return;
            case 3:
                b_2.e(target, view);
                return;
            case 4:
                b_2.l(target, view);
                return;
            case 5:
                b_2.d(target, view);
                return;
            case 6:
                b_2.f(target, view);
                return;
            case 7:
                b_2.h(target, view);
                return;
            case 8:
                b_2.c(target, view);
                return;
            case 9:
                b_2.n(target, view);
                return;
            case 10:
                b_2.b(target, view);
                return;
            case 11:
                b_2.m(target, view);
                return;
            default:
                b_2.j(target, view);
                return;
        }
    }

}
