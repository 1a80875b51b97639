package app.crowdfunding.buysheet;

import com.torvevo.show4me.crowdfunding.client.concert.details.web.BuyCampaignsWebView;

/**
 * Runs one callback of the purchase page bridge on the main thread; index follows the order the
 * bridge declares its callbacks: 0 content, 1 club, 2 back, 3 join artist, 4 payment success,
 * 5 tickets.
 */
public final class WebCallbackRunnable implements Runnable {
    public final BuyCampaignsWebView.JsBridge bridge;
    public final int index;

    public WebCallbackRunnable(BuyCampaignsWebView.JsBridge bridge, int index) {
        this.bridge = bridge;
        this.index = index;
    }

    @Override
    public void run() {
        switch (index) {
            case 0:
                bridge.onGoToContent.invoke();
                break;
            case 1:
                bridge.onGoToClub.invoke();
                break;
            case 2:
                bridge.onBack.invoke();
                break;
            case 3:
                bridge.onJoinArtist.invoke();
                break;
            case 4:
                bridge.onPaymentSuccess.invoke();
                break;
            default:
                bridge.onGoToTickets.invoke();
                break;
        }
    }
}
