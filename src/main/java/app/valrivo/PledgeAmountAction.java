/*
 * One-argument callback that takes a pledge amount string and builds a payment URL from the
 * repository's builder. The URL carries the amount, the fragment's club id and, for inbox
 * referrals, a referrer type. It opens that URL in a PaymentSheetView wired to the fragment's
 * setup, chat, no-op and refresh callbacks. When club info is loaded, it also logs a premium
 * checkout event.
 */
package app.valrivo;

import android.content.Context;
import android.net.Uri;

import app.analytics3.ArtistAnalyticsTracker;
import app.analytics3.OpenArtistPremiumCheckoutEvent;
import app.band.AlraLio;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.webview.PaymentSheetView;
import com.torvevo.show4me.R;
import com.torvevo.show4me.alralio.client.home.AlraLioHomeFragment;

public final class PledgeAmountAction extends Lambda<Unit> implements Function1<Object, Unit> {

    public PledgeAmountAction(AlraLioHomeFragment alraLioHomeFragment, boolean z) {
        super(1);
        this.fragment = alraLioHomeFragment;
        this.referrerInbox = z;
    }

    @Override
    public Unit invoke(Object obj) {
        // The argument must be a String (or null); any other type throws ClassCastException.
        String pledgeAmount = (String) obj;
        // For example, amount "5" and alraLioId 12 add amount=5 and id=12 to the repository's base
        // URL.
        Uri.Builder urlBuilder = fragment.getAlraLioViewModel().artistRepository.getPaymentUrlBuilder().appendQueryParameter("amount", pledgeAmount).appendQueryParameter("id", String.valueOf(fragment.alraLioId));
        // Added only when the callback was built with referrerInbox true.
        if (this.referrerInbox) {
            urlBuilder.appendQueryParameter("referrerType", "inboxCase");
        }
        String pledgeAmountUrl = urlBuilder.build().toString();
        Context context = this.fragment.requireContext();
        PaymentSheetView paymentSheetView = new PaymentSheetView(context);
        AlraLioViewSetupAction viewSetup = new AlraLioViewSetupAction(this.fragment);
        OpenInboxChatAction openPremiumChat = new OpenInboxChatAction(this.fragment);
        NoOpActionOne handleClosePaymentSheetView = new NoOpActionOne(this.fragment);
        // By Kotlin's default-argument convention, the mask 8 sets bit 3, so the fourth callback,
        // passed as null here, takes its default.
        PaymentSheetView.show$default(paymentSheetView, pledgeAmountUrl, viewSetup, openPremiumChat, null, handleClosePaymentSheetView, new RefreshAlraLioAction(this.fragment), 8);
        AlraLio alraLio = this.fragment.alraLioInfo;
        // The event is logged only when club info is loaded; the payment sheet is shown either
        // way.
        if (alraLio != null) {
            ArtistAnalyticsTracker tracker = this.fragment.getProfileService();
            Integer id = alraLio.id;
            // A null id is logged as 0 and a null artist as "".
            int alraLioId = id == null ? 0 : id.intValue();
            String artist = alraLio.artist == null ? "" : alraLio.artist;
            // The currency is read from the settings string for R.string.usd, not from the payment
            // URL.
            String currency = fragment.getSettings().getStringValue(R.string.usd);
            tracker.logEvent(new OpenArtistPremiumCheckoutEvent(alraLioId, artist, pledgeAmount, currency));
        }
        return Unit.INSTANCE;
    }

    public final AlraLioHomeFragment fragment;
    /**
     * Chooses whether the referrerType=inboxCase parameter is added to the URL.
     */
    public final boolean referrerInbox;
}
