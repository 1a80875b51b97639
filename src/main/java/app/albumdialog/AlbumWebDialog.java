/*
 * Builds a bottom sheet dialog around a WebView page and connects the page to native callbacks.
 * The constructor inflates the layout into this FrameLayout and makes it the sheet's content. It
 * then attaches a state listener to the sheet's behavior, and scroll, chrome and link-loading
 * handlers to the WebView. WebScrollListener writes scrollY, and BottomSheetStateListener reads it
 * to decide what a drag does. show() is called after construction: it enables JavaScript,
 * registers the bridge, loads the URL and opens the sheet.
 */
package app.albumdialog;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torvevo.show4me.R;
import com.torvevo.show4me.music.client.album.web.BuyAlbumWebView;

import app.membership.DialogCancelListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AlbumWebDialog extends FrameLayout {
    public static final int INITIAL_STATE = 0;
    public int scrollY;
    public final BottomSheetDialog sheet;

    public AlbumWebDialog(Context context) {
        super(context);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.DialogStyle);
        this.sheet = bottomSheetDialog;
        FrameLayout.inflate(context, R.layout.dialog_buy_album_webview, this);
        bottomSheetDialog.setContentView(this);
        Window window = bottomSheetDialog.getWindow();
        // getWindow() can return null, so the sheet view is looked up only when a window exists.
        View findViewById = window == null ? null : window.findViewById(im.crisp.client.R.id.design_bottom_sheet);
        if (findViewById != null) {
            // Let the layout's own background show instead of the default sheet background
            findViewById.setBackgroundResource(android.R.color.transparent);
        }
        // Cancelling the dialog, for example with back or an outside touch, is handed to
        // DialogCancelListener together with this view.
        bottomSheetDialog.setOnCancelListener(new DialogCancelListener(this));
        // getParent() returns the sheet container only because setContentView has already run.
        // Before that call the parent is null, and the behavior setup below would be skipped.
        ViewParent parent = getParent();
        View view = parent instanceof View ? (View) parent : null;
        if (view != null) {
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(view);
            // State 3 is STATE_EXPANDED. With skipCollapsed set, a downward drag heads for hidden
            // instead of stopping at the collapsed height.
            behavior.setState(3);
            behavior.setSkipCollapsed(true);
            // The listener holds this dialog so it can read scrollY and dismiss the sheet.
            BottomSheetStateListener listener = new BottomSheetStateListener(behavior, this);
            behavior.addBottomSheetCallback(listener);
        }
        ((BuyAlbumWebView) findViewById(R.id.webView)).setOnScrollChangedCallback(new WebScrollListener(this));
        ((BuyAlbumWebView) findViewById(R.id.webView)).setWebChromeClient(new AlbumWebChromeClient());
        ((BuyAlbumWebView) findViewById(R.id.webView)).setWebViewClient(new AlbumWebViewClient());
    }

    /**
     * Loads the checkout page and shows the sheet. The club, library and content actions close the sheet after their
     * callback; back only closes it; a payment leaves it open on the page's own answer.
     */
    public void show(String url, Function0<Unit> onGoToClub, Function0<Unit> onGoToLibrary, Function0<Unit> onGoToContent,
                     Function0<Unit> onPaymentSuccess) {
        BuyAlbumWebView webView = findViewById(R.id.webView);
        // JavaScript must be enabled for page scripts to reach the bridge registered next.
        webView.getSettings().setJavaScriptEnabled(true);
        // The bridge appears to page scripts as the global object album. It is registered before
        // loadUrl because injected objects only show up in JavaScript after the next page load.
        webView.addJavascriptInterface(webView.new JsBridge(new DismissWithCallback(onGoToClub, this),
                new DismissWithCallbackAlt(onGoToLibrary, this), new DismissWithCallbackCopy(onGoToContent, this),
                new DismissAction(this), new CallbackAction(onPaymentSuccess)), "album");
        webView.loadUrl(url);
        sheet.show();
    }
}
