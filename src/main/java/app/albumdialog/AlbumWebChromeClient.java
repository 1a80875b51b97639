package app.albumdialog;

import android.webkit.WebChromeClient;

/** The album checkout's chrome client: the page's dialogs, titles and progress get WebView's default handling. */
public final class AlbumWebChromeClient extends WebChromeClient {
}
