/*
 * Runnable that calls one of five callbacks held by an ObservableWebView.NavigationJsInterface,
 * chosen by the action code fixed at construction. Packing the call into a Runnable lets it be
 * handed to any code that executes Runnables rather than running where it is created.
 */
package app.webview;

import app.checks.ParameterChecks;

import com.torvevo.show4me.common.client.views.webview.ObservableWebView;

public final class ObservableCallbackRunnable implements Runnable {
    // selects which callback of the interface to run
    public final int action;
    public final ObservableWebView.NavigationJsInterface jsInterface;

    public ObservableCallbackRunnable(ObservableWebView.NavigationJsInterface navigationJsInterface, int i) {
        this.action = i;
        this.jsInterface = navigationJsInterface;
    }

    @Override
    public final void run() {
        // Codes 0 to 3 call onPaymentSuccess, onGoToContent, onGoToInbox and onBack in that order.
        // Each branch checks the interface for null first, so a null interface throws when run,
        // not when constructed.
        switch (this.action) {
            case 0:
                ObservableWebView.NavigationJsInterface navigationJsInterface = this.jsInterface;
                ParameterChecks.checkNotNull(navigationJsInterface, "this$0");
                navigationJsInterface.onPaymentSuccess.invoke();
                return;
            case 1:
                ObservableWebView.NavigationJsInterface navigationJsInterface2 = this.jsInterface;
                ParameterChecks.checkNotNull(navigationJsInterface2, "this$0");
                navigationJsInterface2.onGoToContent.invoke();
                return;
            case 2:
                ObservableWebView.NavigationJsInterface navigationJsInterface3 = this.jsInterface;
                ParameterChecks.checkNotNull(navigationJsInterface3, "this$0");
                navigationJsInterface3.onGoToInbox.invoke();
                return;
            case 3:
                ObservableWebView.NavigationJsInterface navigationJsInterface4 = this.jsInterface;
                ParameterChecks.checkNotNull(navigationJsInterface4, "this$0");
                navigationJsInterface4.onBack.invoke();
                return;
            // Any other code, including negatives, falls through to onGoToClub, so an unexpected
            // value still fires a callback.
            default:
                ObservableWebView.NavigationJsInterface navigationJsInterface5 = this.jsInterface;
                ParameterChecks.checkNotNull(navigationJsInterface5, "this$0");
                navigationJsInterface5.onGoToClub.invoke();
                return;
        }
    }
}
