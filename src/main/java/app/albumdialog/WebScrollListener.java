/*
 * Passes the WebView's scroll position to the dialog. Each scroll event stores its second argument
 * in scrollY, which BottomSheetStateListener checks when a drag starts.
 */
package app.albumdialog;

import com.torvevo.show4me.music.client.album.web.BuyAlbumWebView;

public final class WebScrollListener implements BuyAlbumWebView.ScrollChangedCallback {
    public final AlbumWebDialog dialog;

    public WebScrollListener(AlbumWebDialog albumWebDialog) {
        this.dialog = albumWebDialog;
    }

    @Override // com.torvevo.show4me.music.client.album.web.BuyAlbumWebView.ScrollChangedCallback
    public void onScrolled(int i, int i2, int i3, int i4) {
        this.dialog.scrollY = i2;
    }
}
