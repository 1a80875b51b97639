package app.alralio.async;

/**
 * A tips dialog of R8's merged class; kind picks the tip (10: the album page's tracks tip). Its show is inlined where
 * it is used (app/album2/AlbumObserver case 6 builds dialog_tracks_tips and shows it), so only the instance is made.
 */
public final class TipsDialog {
    public final int kind;

    public TipsDialog(int kind) {
        this.kind = kind;
    }
}
