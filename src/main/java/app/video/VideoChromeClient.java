package app.video;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

import com.torvevo.show4me.common.client.views.webview.clients.VideoEnabledWebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows a page's full-screen video in videoLayout in place of nonVideoLayout, and back; toggleCallback hears each
 * change (true while the video is full screen).
 */
public final class VideoChromeClient extends WebChromeClient {
    public final View nonVideoLayout;
    public final ViewGroup videoLayout;
    public final View loadingView;
    public final VideoEnabledWebView webView;
    public Function1<? super Boolean, Unit> toggleCallback;
    public View videoView;
    public CustomViewCallback videoViewCallback;

    public VideoChromeClient(View nonVideoLayout, ViewGroup videoLayout, View loadingView, VideoEnabledWebView webView) {
        this.nonVideoLayout = nonVideoLayout;
        this.videoLayout = videoLayout;
        this.loadingView = loadingView;
        this.webView = webView;
    }

    public boolean isVideoFullscreen() {
        return videoView != null;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // A second video while one is full screen is refused at once.
        if (videoView != null) {
            callback.onCustomViewHidden();
            return;
        }
        videoView = view;
        videoViewCallback = callback;
        nonVideoLayout.setVisibility(View.INVISIBLE);
        videoLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        videoLayout.setVisibility(View.VISIBLE);
        if (toggleCallback != null) toggleCallback.invoke(true);
    }

    @Override
    public void onHideCustomView() {
        if (videoView == null) return;
        videoLayout.setVisibility(View.INVISIBLE);
        videoLayout.removeView(videoView);
        nonVideoLayout.setVisibility(View.VISIBLE);
        videoView = null;
        // The page is told the view is gone after it left the screen.
        if (videoViewCallback != null) videoViewCallback.onCustomViewHidden();
        videoViewCallback = null;
        if (toggleCallback != null) toggleCallback.invoke(false);
    }

    @Override
    public View getVideoLoadingProgressView() {
        return loadingView != null ? loadingView : super.getVideoLoadingProgressView();
    }
}
