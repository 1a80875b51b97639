/*
 * A WebView that reports each scroll change to one optional listener after the base class has
 * handled it. NavigationJsInterface gives page script five navigation calls plus an error call
 * with an empty body. Each of the five posts an ObservableCallbackRunnable to the main looper with
 * the interface and a number, leaving the rest to that runnable.
 */
package com.torvevo.show4me.common.client.views.webview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.webview.ObservableCallbackRunnable;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ObservableWebView extends WebView {

    /**
     * Null means no listener; only one can be set at a time, and a new one replaces the old.
     */
    @Nullable
    public OnScrollChangedListener onScrollChangedCallback;

    public ObservableWebView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Nullable
    public final OnScrollChangedListener getOnScrollChangedCallback() {
        return onScrollChangedCallback;
    }

    @Override
    public void onScrollChanged(
            int l,
            int t,
            int oldl,
            int oldt
    ) {
        // The base call runs first, so the listener sees the new offsets: l and t are the current
        // horizontal and vertical scroll, and oldl and oldt are the previous ones.
        super.onScrollChanged(l, t, oldl, oldt);

        if (onScrollChangedCallback != null) {
            onScrollChangedCallback.onScrolled(l, t, oldl, oldt);
        }
    }

    public final void setOnScrollChangedCallback(@Nullable OnScrollChangedListener onScrollChangedListener) {
        onScrollChangedCallback = onScrollChangedListener;
    }

    public interface OnScrollChangedListener {
        void onScrolled(int l, int t, int oldl, int oldt);
    }

    /**
     * The callbacks are stored in the order content, club, payment success, back, inbox, and the
     * numbers 0 to 4 passed by the JS methods follow that same order.
     */
    public final class NavigationJsInterface {

        public final Function0<Unit> onGoToContent;
        public final Function0<Unit> onGoToClub;
        public final Function0<Unit> onPaymentSuccess;
        public final Function0<Unit> onBack;
        public final Function0<Unit> onGoToInbox;

        public NavigationJsInterface(Function0<Unit> onGoToContent, Function0<Unit> onGoToClub, Function0<Unit> onPaymentSuccess, Function0<Unit> onBack, Function0<Unit> onGoToInbox) {
            this.onGoToContent = onGoToContent;
            this.onGoToClub = onGoToClub;
            this.onPaymentSuccess = onPaymentSuccess;
            this.onBack = onBack;
            this.onGoToInbox = onGoToInbox;
        }

        @JavascriptInterface
        public void goToClub() {
            // Calls arrive on a WebView background thread, hence the post to the main looper; the
            // same holds for each posting method below.
            new Handler(Looper.getMainLooper()).post(new ObservableCallbackRunnable(this, 1));
        }

        @JavascriptInterface
        public void goToContent() {
            new Handler(Looper.getMainLooper()).post(new ObservableCallbackRunnable(this, 0));
        }

        @JavascriptInterface
        public void paymentSuccess() {
            new Handler(Looper.getMainLooper()).post(new ObservableCallbackRunnable(this, 2));
        }

        @JavascriptInterface
        public void error() {
        }

        @JavascriptInterface
        public void back() {
            new Handler(Looper.getMainLooper()).post(new ObservableCallbackRunnable(this, 3));
        }

        @JavascriptInterface
        public void goToInbox() {
            new Handler(Looper.getMainLooper()).post(new ObservableCallbackRunnable(this, 4));
        }
    }
}
