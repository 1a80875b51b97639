/*
 * Click listener whose behaviour is picked by an int kind and shared as four constant instances.
 * Kinds 0, 1 and 2 ignore the click, and every other value hands the clicked view to a_2.p.
 */
package app.albumdetails;

import android.view.View;

public final class AlbumActionListener implements View.OnClickListener {

    public static final AlbumActionListener NOOP = new AlbumActionListener(0);
    public static final AlbumActionListener OPEN_PROFILE = new AlbumActionListener(1);
    public static final AlbumActionListener SHOW_PREORDER = new AlbumActionListener(2);
    public static final AlbumActionListener OPEN_LIBRARY = new AlbumActionListener(3);

    /**
     * This value selects the branch in onClick. OPEN_LIBRARY's 3, and any value outside 0 to 2
     * (negative ones included), falls to default.
     */
    public final int kind;

    public AlbumActionListener(int kind) {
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
            case 2:
                break;
            default:
                im.crisp.client.b.e.b.a_2.p(v);
                break;
        }
    }
}
