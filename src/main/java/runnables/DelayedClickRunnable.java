package runnables;

import com.torvevo.show4me.common.client.views.webview.DialogFragmentWebView;

/** Posted to the main looper by the web dialog's JavaScript "back": runs the interface's action there. */
public final class DelayedClickRunnable implements Runnable {
    public final DialogFragmentWebView.DialogBackJsInterface jsInterface;

    public DelayedClickRunnable(DialogFragmentWebView.DialogBackJsInterface jsInterface) {
        this.jsInterface = jsInterface;
    }

    @Override
    public void run() {
        jsInterface.onBack.invoke();
    }
}
