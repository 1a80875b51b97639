/*
 * A fragment on the fragment_webview layout that reads a url, a title and an always-show-title
 * flag from arguments built by ArgsFactory under the same keys. When its view is created, it sets
 * the offline message text and clears all WebView cookies with a WebViewSetupCallback. The
 * WebView's back-forward list is written into the saved state and restored from it in
 * onActivityCreated. WebViewBackJsInterface lets page script request back through an ActionRunner.
 */
package com.torvevo.show4me.common.client.views.webview;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.webview.clients.VideoEnabledWebView;

import app.ui.BaseFragment2;

import app.webview.WebViewSetupCallback;

import runners.ActionRunner;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class WebViewFragment extends BaseFragment2 {

    /**
     * Holds no state, so one shared instance serves every caller building arguments for this
     * fragment.
     */
    public static final ArgsFactory factory = new ArgsFactory();
    public boolean alwaysShowTitle;
    public String url = "";
    public String title = "";

    public WebViewFragment() {
        super(R.layout.fragment_webview);
    }

    public final class WebViewBackJsInterface {

        public final Function0<Unit> onBack;
        public final ActionRunner navigator = new ActionRunner(0L, 1);

        public WebViewBackJsInterface(Function0<Unit> onBack) {
            this.onBack = onBack;
        }

        @JavascriptInterface
        public void back() {
            // Unlike the dialog's interface, nothing is posted to the main looper here; onBack is
            // handed to navigator on the thread that called back.
            navigator.run(this.onBack);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A null bundle means a fresh start, with no WebView state to restore.
        if (savedInstanceState != null) {
            View view = getView();
            // The view with id webview must be a VideoEnabledWebView or the cast throws; a missing
            // view tree casts null and skips restoring.
            WebView webView = (VideoEnabledWebView) (view == null ? null : view.findViewById(R.id.webview));
            if (webView != null) {
                webView.restoreState(savedInstanceState);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle argsBundle = getArguments();

        if (argsBundle != null) {
            this.url = argsBundle.getString("arg_url") == null
                    ? ""
                    : argsBundle.getString("arg_url");
            this.title = argsBundle.getString("arg_title") == null
                    ? ""
                    : argsBundle.getString("arg_title");
            this.alwaysShowTitle = argsBundle.getBoolean("arg_always_show_title");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        View view = getView();
        // Skipped when the fragment has no view, for example after its view is destroyed.
        WebView webView = (VideoEnabledWebView) (view == null ? null : view.findViewById(R.id.webview));
        if (webView != null) {
            webView.saveState(outState);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((AppCompatTextView) getView().findViewById(R.id.internetErrorTv))
                .setText(getSettings().getString(R.string.no_internet_connection));

        // Empties the shared cookie store every time the view is created; the callback runs once
        // the asynchronous removal ends.
        CookieManager.getInstance().removeAllCookies(new WebViewSetupCallback(this));
    }

    public static final class ArgsFactory {

        /**
         * Keys must match those read in onCreate; a null url or title is stored as null and read
         * back there as an empty string.
         */
        public final Bundle createArguments(
                final String url,
                final String title,
                final boolean alwaysShowTitle
        ) {
            final Bundle bundle = new Bundle();
            bundle.putString("arg_url", url);
            bundle.putString("arg_title", title);
            bundle.putBoolean("arg_always_show_title", alwaysShowTitle);
            return bundle;
        }
    }
}
