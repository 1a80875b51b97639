/*
 * Lets page script and scrolling reach app code. Script calls arrive on a WebView background
 * thread, so each JsBridge method only posts a ClickDispatcher, built from the bridge and that
 * method's index, to the main looper and returns. A JsBridge is reachable from the page only once
 * it has been added to the WebView with addJavascriptInterface. onScrollChanged hands every scroll
 * change to whichever callback was set last.
 */
package com.torvevo.show4me.music.client.album.web;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import app.albumdialog.ClickDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * WebView of the album checkout page. Scroll changes go to an optional callback, and the page's script reaches the
 * app through JsBridge.
 */
public final class BuyAlbumWebView extends WebView {
    /**
     * Read once into a local in onScrollChanged, so clearing it from elsewhere cannot hit between
     * the null check and the call.
     */
    public ScrollChangedCallback scrollChangedCallback;

    /** The page's actions; each runs on the main thread through ClickDispatcher (0 club, 1 library, 2 content, 3 back, 4 payment). */
    public final class JsBridge {
        public final Function0<Unit> clubAction;
        public final Function0<Unit> libraryAction;
        public final Function0<Unit> contentAction;
        public final Function0<Unit> backAction;
        public final Function0<Unit> paymentAction;

        /**
         * The parameter order matches the dispatch indices: club 0, library 1, content 2, back 3,
         * payment 4.
         */
        public JsBridge(Function0<Unit> clubAction, Function0<Unit> libraryAction, Function0<Unit> contentAction,
                        Function0<Unit> backAction, Function0<Unit> paymentAction) {
            this.clubAction = clubAction;
            this.libraryAction = libraryAction;
            this.contentAction = contentAction;
            this.backAction = backAction;
            this.paymentAction = paymentAction;
        }

        /**
         * Without this annotation the method is not visible to page script.
         */
        @JavascriptInterface
        public void goToClub() {
            // A fresh Handler on the main looper for each call; post returns at once, so the
            // script never waits for the action to run.
            new Handler(Looper.getMainLooper()).post(new ClickDispatcher(this, 0));
        }

        @JavascriptInterface
        public void goToLibrary() {
            new Handler(Looper.getMainLooper()).post(new ClickDispatcher(this, 1));
        }

        @JavascriptInterface
        public void goToContent() {
            new Handler(Looper.getMainLooper()).post(new ClickDispatcher(this, 2));
        }

        @JavascriptInterface
        public void back() {
            new Handler(Looper.getMainLooper()).post(new ClickDispatcher(this, 3));
        }

        @JavascriptInterface
        public void paymentSuccess() {
            new Handler(Looper.getMainLooper()).post(new ClickDispatcher(this, 4));
        }
    }

    /** Arguments follow onScrollChanged: new x, new y, old x, old y. */
    public interface ScrollChangedCallback {
        void onScrolled(int i, int i2, int i3, int i4);
    }

    public BuyAlbumWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The WebView's own handling runs first, then the callback gets the same four values.
        super.onScrollChanged(l, t, oldl, oldt);
        ScrollChangedCallback callback = this.scrollChangedCallback;
        if (callback != null) {
            callback.onScrolled(l, t, oldl, oldt);
        }
    }

    /** Passing null removes the callback. */
    public final void setOnScrollChangedCallback(ScrollChangedCallback callback) {
        this.scrollChangedCallback = callback;
    }
}
