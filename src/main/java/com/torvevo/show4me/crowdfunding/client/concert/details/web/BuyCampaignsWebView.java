/*
 * A WebView for the campaign purchase page that gives page script native callbacks and reports
 * scroll changes. JsBridge holds six callbacks. Each of its @JavascriptInterface methods posts a
 * WebCallbackRunnable to the main looper, carrying the bridge and a distinct code, so the work
 * runs on the UI thread rather than on the thread the page's call arrives on. onScrollChanged
 * forwards every scroll to the optional listener after the base class handles it.
 */
package com.torvevo.show4me.crowdfunding.client.concert.details.web;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import app.crowdfunding.buysheet.WebCallbackRunnable;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class BuyCampaignsWebView extends WebView {
    /**
     * Null means scroll changes are not forwarded; setOnScrollChangedCallback replaces any earlier
     * listener.
     */
    public ScrollChangedListener scrollChangedCallback;

    public final class JsBridge {
        public final Function0<Unit> onGoToContent;
        public final Function0<Unit> onGoToClub;
        public final Function0<Unit> onBack;
        public final Function0<Unit> onJoinArtist;
        public final Function0<Unit> onPaymentSuccess;
        public final Function0<Unit> onGoToTickets;

        public JsBridge(Function0<Unit> onGoToContent, Function0<Unit> onGoToClub, Function0<Unit> onBack, Function0<Unit> onJoinArtist, Function0<Unit> onPaymentSuccess, Function0<Unit> onGoToTickets) {
            this.onGoToContent = onGoToContent;
            this.onGoToClub = onGoToClub;
            this.onBack = onBack;
            this.onJoinArtist = onJoinArtist;
            this.onPaymentSuccess = onPaymentSuccess;
            this.onGoToTickets = onGoToTickets;
        }

        @JavascriptInterface
        public final void back() {
            // A new Handler on the main looper is made on each call. Code 2 sets this call apart
            // from the other five methods, which pass 0, 1, 3, 4 and 5.
            new Handler(Looper.getMainLooper()).post(new WebCallbackRunnable(this, 2));
        }

        @JavascriptInterface
        public final void goToClub() {
            new Handler(Looper.getMainLooper()).post(new WebCallbackRunnable(this, 1));
        }

        @JavascriptInterface
        public final void goToContent() {
            new Handler(Looper.getMainLooper()).post(new WebCallbackRunnable(this, 0));
        }

        @JavascriptInterface
        public final void goToTickets() {
            new Handler(Looper.getMainLooper()).post(new WebCallbackRunnable(this, 5));
        }

        @JavascriptInterface
        public final void joinArtist() {
            new Handler(Looper.getMainLooper()).post(new WebCallbackRunnable(this, 3));
        }

        @JavascriptInterface
        public final void paymentSuccess() {
            new Handler(Looper.getMainLooper()).post(new WebCallbackRunnable(this, 4));
        }
    }

    public interface ScrollChangedListener {
        /**
         * Receives the new and old horizontal and vertical offsets, in the order onScrollChanged
         * gets them.
         */
        void onScrolled(int i, int i2, int i3, int i4);
    }

    public BuyCampaignsWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final ScrollChangedListener getOnScrollChangedCallback() {
        return this.scrollChangedCallback;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The base class handles the scroll before the listener hears of it.
        super.onScrollChanged(l, t, oldl, oldt);
        ScrollChangedListener listener = this.scrollChangedCallback;
        if (listener != null) {
            listener.onScrolled(l, t, oldl, oldt);
        }
    }

    public final void setOnScrollChangedCallback(ScrollChangedListener ucb) {
        this.scrollChangedCallback = ucb;
    }
}
