package app.crowdfunding.buysheet;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torvevo.show4me.R;
import com.torvevo.show4me.crowdfunding.client.concert.details.web.BuyCampaignsWebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Bottom sheet with a campaign purchase page (tickets, album pre-orders, tips). The page reports
 * back through BuyCampaignsWebView.JsBridge; the sheet closes before a callback runs.
 */
public final class BuyCampaignsSheet extends FrameLayout {
    public final BottomSheetDialog dialog;
    public final BuyCampaignsWebView webView;

    public BuyCampaignsSheet(Context context) {
        super(context);
        dialog = new BottomSheetDialog(context, R.style.DialogStyle);
        webView = new BuyCampaignsWebView(context, null);
        addView(webView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.setContentView(this);
        dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        dialog.getBehavior().setSkipCollapsed(true);
    }

    /**
     * Loads url and shows the sheet. title is the page's name (used as the dialog title). The page
     * asking for the tickets closes the sheet only.
     */
    public void show(String url, String title, Function0<?> onGoToClub, Function0<?> onGoToContent,
                     Function0<?> onPaymentSuccess, Function0<?> onJoinArtist, Function0<?> onBack) {
        dialog.setTitle(title);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(webView.new JsBridge(closeThen(onGoToContent), closeThen(onGoToClub),
                closeThen(onBack), closeThen(onJoinArtist), closeThen(onPaymentSuccess), closeThen(null)), "campaign");
        webView.loadUrl(url);
        dialog.show();
    }

    private Function0<Unit> closeThen(Function0<?> action) {
        return () -> {
            dialog.dismiss();
            if (action != null) {
                action.invoke();
            }
            return Unit.INSTANCE;
        };
    }
}
