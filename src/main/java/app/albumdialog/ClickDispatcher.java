/*
 * A Runnable that, when run, calls one of the five actions held by a BuyAlbumWebView.JsBridge. The
 * action is chosen by the index fixed at construction. Wrapping the choice in a Runnable lets it
 * be handed to whatever queue or thread runs it later.
 */
package app.albumdialog;

import com.torvevo.show4me.music.client.album.web.BuyAlbumWebView;

public final class ClickDispatcher implements Runnable {
    public final int index;
    public final BuyAlbumWebView.JsBridge owner;

    public ClickDispatcher(BuyAlbumWebView.JsBridge jsBridge, int i) {
        this.index = i;
        this.owner = jsBridge;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.index) {
            case 0: {
                BuyAlbumWebView.JsBridge jsBridge = this.owner;
                jsBridge.clubAction.invoke();
                return;
            }
            case 1: {
                BuyAlbumWebView.JsBridge jsBridge = this.owner;
                jsBridge.libraryAction.invoke();
                return;
            }
            case 2: {
                BuyAlbumWebView.JsBridge jsBridge = this.owner;
                jsBridge.contentAction.invoke();
                return;
            }
            case 3: {
                BuyAlbumWebView.JsBridge jsBridge = this.owner;
                jsBridge.backAction.invoke();
                return;
            }
            // Any index other than 0 to 3, such as 4, -1 or 9, runs the payment action, so no
            // index value is rejected.
            default: {
                BuyAlbumWebView.JsBridge jsBridge = this.owner;
                jsBridge.paymentAction.invoke();
                return;
            }
        }
    }
}
