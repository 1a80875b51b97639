/*
 * A FrameLayout holding a web view, shown inside a BottomSheetDialog used for payment pages. The
 * constructor inflates the layout into itself, installs itself as the dialog content and clears
 * the sheet background. It also wires a cancel listener, the sheet behavior callback and the
 * scroll listener. show$default fills in default callbacks, loads the URL, exposes a "payment"
 * bridge to page scripts and then shows the dialog. The onBack and scrollY fields are shared
 * state: scrollY is written by WebViewScrollListener and read by PaymentSheetCallback, and onBack
 * is read by both that callback and the cancel listener.
 */
package app.webview;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.webview.ObservableWebView;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaymentSheetView extends FrameLayout {
    public static final int INITIAL_SCROLL_Y = 0;
    public final BottomSheetDialog dialog;
    public Function0<Unit> onBack;
    public int scrollY;

    public PaymentSheetView(Context context) {
        super(context);

        dialog = new BottomSheetDialog(context, R.style.DialogStyle);

        FrameLayout.inflate(context, R.layout.dialog_webview, this);
        dialog.setContentView(this);

        Window window = dialog.getWindow();
        if (window != null) {
            View design = window.findViewById(im.crisp.client.R.id.design_bottom_sheet);
            if (design != null) {
                design.setBackgroundResource(android.R.color.transparent);
            }
        }
        dialog.setOnCancelListener(d -> {
            // Cancelling the sheet runs onBack when one is set.
            if (onBack != null) {
                onBack.invoke();
            }
        });

        // The parent exists only because setContentView ran first. The behavior is attached only
        // when that parent is a View; BottomSheetBehavior.from throws if the parent's layout
        // params carry no BottomSheetBehavior.
        ViewParent p = this.getParent();
        View v = p instanceof View ? (View) p : null;
        if (v != null) {
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(v);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            // With collapsing skipped, a downward dismissal goes straight to hidden, which the
            // callback treats as closing.
            behavior.setSkipCollapsed(true);

            PaymentSheetCallback callback = new PaymentSheetCallback(behavior, this);

            behavior.addBottomSheetCallback(callback);
        }
        ((ObservableWebView) this.findViewById(R.id.webView)).setOnScrollChangedCallback(new WebViewScrollListener(this));

        ((ObservableWebView) this.findViewById(R.id.webView)).setWebViewClient(new PaymentWebViewClient());
    }

    public static void show$default(PaymentSheetView sheet, String message,
                                    final Function0 onSuccess,
                                    final Function0 goToInbox,
                                    final Function0 goToContent,
                                    final Function0 onBack, final Function0 close, int mask) {
        // Each mask bit swaps one argument for a no-op: 4 for goToInbox, 8 for goToContent and 16
        // for onBack. For example, a mask of 24 keeps the given goToInbox but uses no-ops for
        // content and back. The other arguments are used as passed.
        Function0<Unit> goToInbox2 = (mask & 4) != 0 ? () -> Unit.INSTANCE : goToInbox;
        Function0<Unit> goToContent2 = (mask & 8) != 0 ? () -> Unit.INSTANCE : goToContent;
        Function0<Unit> back2 = (mask & 16) != 0 ? () -> Unit.INSTANCE : onBack;
        // Stored on the sheet so that cancelling, collapsing or hiding runs the same back action
        // as the page bridge.
        sheet.onBack = back2;

        ObservableWebView webView = (ObservableWebView) sheet.findViewById(R.id.webView);

        webView.getSettings().setJavaScriptEnabled(true);

        webView.loadUrl(message);
        // Bridge order: go to content, go to club (close), payment success, back, go to inbox.
        webView.addJavascriptInterface(webView.new NavigationJsInterface(
                () -> {
                    goToContent2.invoke();
                    sheet.dialog.dismiss();
                    return Unit.INSTANCE;
                }, () -> {
                    // This is the only bridge callback that leaves the dialog open.
                    close.invoke();
                    return Unit.INSTANCE;
                }, () -> {
                    onSuccess.invoke();
                    sheet.dialog.dismiss();
                    return Unit.INSTANCE;
                }, () -> {
                    back2.invoke();
                    sheet.dialog.dismiss();
                    return Unit.INSTANCE;
                }, () -> {
                    goToInbox2.invoke();
                    sheet.dialog.dismiss();
                    return Unit.INSTANCE;
                }), "payment");

        // The dialog appears only after the page load and the bridge have been set up.
        sheet.dialog.show();
    }
}
