package app.member;

import api.response.MessageResponse;
import app.event.EventBus;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

/**
 * Listens to "new:message" on the counters socket: an inbox message (inform type 1) sets the unread count, a
 * notification (inform type 2) the pending count, and every registered handler gets the message.
 */
public final class CounterSocketListener implements EventBus.EventListener {

    public final PaymentManager manager;

    public CounterSocketListener(PaymentManager manager) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        this.manager = manager;
    }

    @Override
    public void onEvent(Object... args) {
        // Only the first element is read, the message JSON.
        Object json = args.length > 0 ? args[0] : null;
        if (json == null) {
            return;
        }
        MessageResponse message = new Gson().fromJson(json.toString(), MessageResponse.class);
        if (message == null) {
            return;
        }
        Integer informType = message.getInformType();
        Integer countersSum = message.getCountersSum();
        if (informType != null && countersSum != null) {
            if (informType == 1) {
                manager.unreadCount.postValue(countersSum);
            } else if (informType == 2) {
                manager.pendingCount.postValue(countersSum);
            }
        }
        for (PaymentEventListener.Handler handler : manager.listeners) {
            handler.handle(message);
        }
    }
}
