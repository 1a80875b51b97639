/*
 * Copies the web view's vertical scroll offset into the sheet's scrollY. PaymentSheetCallback
 * reads that value to decide whether a drag should close the sheet.
 */
package app.webview;

import com.torvevo.show4me.common.client.views.webview.ObservableWebView;

public final class WebViewScrollListener implements ObservableWebView.OnScrollChangedListener {
    public final PaymentSheetView sheet;

    public WebViewScrollListener(PaymentSheetView paymentSheetView) {
        this.sheet = paymentSheetView;
    }

    @Override
    public void onScrolled(int l, int t, int oldl, int oldt) {
        this.sheet.scrollY = t;
    }
}
