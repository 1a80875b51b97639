/*
 * Takes an amount string, builds a payment URL and opens it in a PaymentSheetView, then logs a
 * begin_checkout analytics event for the same amount. The URL starts from a builder supplied
 * through the view model's repository, and three query parameters are added to it: the amount, the
 * chat user's id and a fixed referrerType. The event is a Bundle that holds currency, value and a
 * one-element array of item Bundles.
 */
package app.inbox.chat;

import android.content.Context;
import android.os.Bundle;

import com.torvevo.show4me.R;
import com.torvevo.show4me.inbox.client.chat.InboxChatFragment;

import java.util.Objects;

import app.analytics2.AnalyticsHolder;
import app.model.ViewExtensionsKt;
import app.text.NumberParser;
import app.webview.PaymentSheetView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class CheckoutLauncher extends Lambda implements Function1 {

    public final InboxChatFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // The cast means any non-String argument fails with ClassCastException before the null
        // check runs.
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "amount");
        InboxChatFragment inboxChatFragment = this.fragment;
        // Example: amount "4.99" for user id 12 adds amount=4.99, id=12 and referrerType=inboxCase
        // to whatever base the builder already holds.
        String uri = inboxChatFragment.getViewModel().repository.externalStorage.alraLioRepository.getPaymentUrlBuilder().appendQueryParameter("amount", str).appendQueryParameter("id", String.valueOf(this.fragment.getArgs().chatUserInfo.id)).appendQueryParameter("referrerType", "inboxCase").build().toString();
        Intrinsics.checkNotNullExpressionValue(uri, "urlBuilder.build().toString()");
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        PaymentSheetView paymentSheetView = new PaymentSheetView(requireContext);
        InboxChatFragment inboxChatFragment2 = this.fragment;
        // All four supplied callbacks recheck the subscription. OpenAlraLioAction also
        // navigates to the artist club.
        PaymentSheetView.show$default(paymentSheetView, uri, new OpenAlraLioAction(inboxChatFragment2), new ClearUnreadAction(inboxChatFragment2), null, new UpdateChatStateAction(inboxChatFragment2), new RefreshMessagesAction(inboxChatFragment2), 8);
        AnalyticsHolder inboxAnalyticsManager = this.fragment.chatInfoService.getValue();
        int i = this.fragment.getArgs().chatUserInfo.id;
        String str2 = this.fragment.getArgs().chatUserInfo.name;
        // The currency text is read from the R.string.usd resource, so the logged currency is
        // whatever that resource contains.
        String stringValue = this.fragment.getSettings().getStringValue(R.string.usd);
        Intrinsics.checkNotNullParameter(str2, "title");
        Intrinsics.checkNotNullParameter(str, "price");
        Intrinsics.checkNotNullParameter(stringValue, "currency");
        Objects.requireNonNull(inboxAnalyticsManager);
        ViewExtensionsKt.logDebug("AnalyticsManager", "InboxAnalyticsManager Invoked logOpenArtistPremiumCheckout");
        Double parseDoubleOrNull = NumberParser.parseDoubleOrNull(str);
        // An amount that does not parse, such as "abc", is logged as price 0.0. By this point the
        // payment sheet has already been shown with the raw string.
        double doubleValue = parseDoubleOrNull == null ? 0.0 : parseDoubleOrNull.doubleValue();
        // The item Bundle describes the chat user as a membership product: the id is stored as
        // text, along with the name, a fixed category and the parsed price.
        Bundle bundle = new Bundle();
        bundle.putString("item_id", String.valueOf(i));
        bundle.putString("item_name", str2);
        bundle.putString("item_category", "membership");
        bundle.putDouble("price", doubleValue);
        // The event's value equals the single item's price, and the item list is stored as a
        // Parcelable array under "items".
        Bundle bundle2 = new Bundle();
        bundle2.putString("currency", stringValue);
        bundle2.putDouble("value", doubleValue);
        bundle2.putParcelableArray("items", new Bundle[]{bundle});
        inboxAnalyticsManager.analyticsEngine.logEvent("begin_checkout", bundle2);
        return Unit.INSTANCE;
    }

    public CheckoutLauncher(InboxChatFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
