/*
 * A slide-in dialog fragment on the fragment_webview layout that reads a url, a title and an
 * always-show-title flag from its arguments. Once the view exists, it sets the offline message,
 * tags the toolbar with the fragment's NavController and clears all WebView cookies with a
 * WebViewSetupCallback. It then registers with a NetworkMonitor obtained lazily through Koin, and
 * onDestroyView unregisters it. Monitor updates show the offline message whenever the state is not
 * reported as true. DialogBackJsInterface gives page script a back call that is handed to the main
 * thread.
 */
package com.torvevo.show4me.common.client.views.webview;

import app.model.ViewExtensionsKt;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.SlideRightDialog;

import com.torvevo.show4me.R;

import app.webview.WebViewSetupCallback;

import kotlin.LazyKt;

import runnables.DelayedClickRunnable;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.ui2.ViewUtils;

import network.NetworkMonitor;

public final class DialogFragmentWebView extends SlideRightDialog implements NetworkMonitor.Listener {

    /** The companion's marker, read by WebViewSetupCallback. */
    public static final int defaultValue = 0;

    /**
     * LazyKt.lazy runs PresenterProvider once, at the first getValue, and returns the cached
     * NetworkMonitor after that; the fragment itself is the ComponentCallbacks used to reach Koin.
     */
    public final Lazy presenter = LazyKt.lazy(new PresenterProvider(this, null, null));
    public String url = "";
    public String title = "";
    public boolean alwaysShowTitle;

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        ((NetworkMonitor) presenter.getValue()).removeListener(this);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((AppCompatTextView) getView().findViewById(R.id.internetErrorTv))
                .setText(getStringProvider().getString(R.string.no_internet_connection));
        View toolbar = getView().findViewById(R.id.toolbar);
        toolbar.setTag(R.id.nav_controller_view_tag, NavHostFragment.findNavController(DialogFragmentWebView.this));

        // removeAllCookies runs asynchronously and invokes the callback when removal ends; the
        // shared cookie store is emptied each time the view is created.
        CookieManager.getInstance().removeAllCookies(new WebViewSetupCallback(this));
        ((NetworkMonitor) presenter.getValue()).addListener(this);
    }

    @Override
    public void onStateChanged(@NonNull NetworkMonitor.NetworkState state) {
        // A null view or label is skipped, so an update that arrives without a view is ignored.
        AppCompatTextView tv = getView() == null ? null : getView().findViewById(R.id.internetErrorTv);

        if (tv != null) {
            ViewUtils.setVisible(tv, !ViewExtensionsKt.isTrue(state));
        }
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_webview, container, false);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle argsBundle = getArguments();

        if (argsBundle != null) {
            // A missing string argument becomes an empty string and a missing flag reads as false;
            // without any arguments, the field defaults stay.
            this.url = argsBundle.getString("arg_url") == null
                    ? ""
                    : argsBundle.getString("arg_url");
            this.title = argsBundle.getString("arg_title") == null
                    ? ""
                    : argsBundle.getString("arg_title");
            this.alwaysShowTitle = argsBundle.getBoolean("arg_always_show_title");
        }
    }

    /**
     * An inner class, so each instance holds a reference to its fragment.
     */
    public final class DialogBackJsInterface {

        public final Function0<Unit> onBack;

        public DialogBackJsInterface(Function0<Unit> onBack) {
            this.onBack = onBack;
        }

        @JavascriptInterface
        public void back() {
            // JavaScript interface methods are called on a WebView background thread, so this
            // posts a runnable built from the interface to the main looper instead of acting on
            // the calling thread.
            new Handler(Looper.getMainLooper()).post(
                    new DelayedClickRunnable(this)
            );
        }
    }
}
