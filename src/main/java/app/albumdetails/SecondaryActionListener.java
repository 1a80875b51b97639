/*
 * Click listener chosen by an int kind, with three shared constant instances. Kinds 0 and 1 ignore
 * the click, and any other value passes the view to a_2.n.
 */
package app.albumdetails;

import android.view.View;

public final class SecondaryActionListener implements View.OnClickListener {

    public static final SecondaryActionListener NOOP = new SecondaryActionListener(0);
    public static final SecondaryActionListener OPEN_PROFILE = new SecondaryActionListener(1);
    public static final SecondaryActionListener SHOW_MORE_USERS = new SecondaryActionListener(2);

    /**
     * SHOW_MORE_USERS uses 2, which has no case of its own and so reaches the default branch.
     */
    public final int kind;

    public SecondaryActionListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Only the last kind reacts to a click; the others are placeholders.
        switch (kind) {
            case 0:
                break;
            case 1:
                break;
            default:
                im.crisp.client.b.e.b.a_2.n(v);
                break;
        }
    }
}
