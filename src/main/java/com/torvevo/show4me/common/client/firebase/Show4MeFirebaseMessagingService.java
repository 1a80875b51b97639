/*
 * Receives Firebase push messages and turns their data into local notifications. onMessageReceived
 * converts the data map into a MessageResponse. Message types 1 to 4 then go by informType to a
 * fixed notification id, a text and a MainActivity destination flag. A non-zero or missing counter
 * shows the notification through showNotification, while a counter of exactly 0 cancels the
 * notification with that id. The notifier and string provider come lazily from Koin, through
 * NotificationHelperProvider and StringResourceProvider.
 */
package com.torvevo.show4me.common.client.firebase;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.gson.Gson;
import com.torvevo.show4me.MainActivity;
import com.torvevo.show4me.R;

import androidx.core.app.NotificationCompat;

import java.util.Arrays;

import kotlin.LazyKt;

import kotlin.Lazy;

import com.google.firebase.messaging.RemoteMessage;

import app.model.ViewExtensionsKt;

import notification.ChannelNotifier;

import org.koin.core.qualifier.StringQualifier;

import api.response.MessageResponse;

import app.strings.StringProvider;

public final class Show4MeFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Each category has a fixed id, so a new push replaces the earlier notification of its kind;
     * the same id also serves as the PendingIntent request code.
     */
    private static final int INBOX_NOTIFICATION_ID = 111;
    private static final int NOTIFICATION_ID = 222;
    private static final int CF_FILE_NOTIFICATION_ID = 333;

    public final Lazy notificationHelper;
    public final Lazy stringProvider;
    public final Gson gson;

    public Show4MeFirebaseMessagingService() {
        StringQualifier channelQualifier = new StringQualifier("common_notifications");
        notificationHelper = LazyKt.lazy(new NotificationHelperProvider(this, channelQualifier, null));
        stringProvider = LazyKt.lazy(new StringResourceProvider(this, null, null));
        gson = new Gson();
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        StringBuilder logBuilder = new StringBuilder().append("Received firebase message with notification: ");
        Gson logGson = new Gson();
        // getNotification() lazily creates the message's notification part before it is described
        String logText = logBuilder.append(logGson.toJson(message.getNotification())).append("\ndata: ")
                .append(new Gson().toJson(message.getData())).toString();

        try {
            Gson gson = this.gson;
            // The data map is serialized to JSON and parsed again, which binds its string entries
            // to the MessageResponse fields.
            MessageResponse messageResponse = gson.fromJson(gson.toJson(message.getData()), MessageResponse.class);
            Integer type = messageResponse.getType();
            // A missing type, or one outside 1 to 4, does nothing.
            boolean shouldShowNotification = type != null
                    && (type.intValue() == 1 || type.intValue() == 2 || type.intValue() == 3 || type.intValue() == 4);

            if (shouldShowNotification) {
                Integer informType = messageResponse.getInformType();
                int notificationId;
                if (informType != null && informType.intValue() == 1) {
                    Integer countersSum = messageResponse.getCountersSum();
                    notificationId = INBOX_NOTIFICATION_ID;
                    // A null counter still shows the notification; String.valueOf then puts "null"
                    // into the text, while a counter of 5 puts "5".
                    if (countersSum == null || countersSum.intValue() != 0) {
                        String text = String.format(getStringProvider().getStringValue(R.string.push_inbox_text),
                                Arrays.copyOf(new Object[]{String.valueOf(messageResponse.getCountersSum())}, 1));
                        showNotification(INBOX_NOTIFICATION_ID, text, "show_inbox_screen", true);
                        return;
                    }
                } else if (informType != null && informType.intValue() == 2) {
                    Integer countersSum = messageResponse.getCountersSum();
                    notificationId = NOTIFICATION_ID;
                    if (countersSum == null || countersSum.intValue() != 0) {
                        String text = String.format(getStringProvider().getStringValue(R.string.push_notification_text),
                                Arrays.copyOf(new Object[]{String.valueOf(messageResponse.getCountersSum())}, 1));
                        showNotification(notificationId, text, "show_notifications_screen", false);
                        return;
                    }
                } else if (informType != null && informType.intValue() == 4) {
                    Integer countersSum = messageResponse.getCountersSum();
                    notificationId = CF_FILE_NOTIFICATION_ID;
                    if (countersSum == null || countersSum.intValue() != 0) {
                        String text = String.format(getStringProvider().getStringValue(R.string.push_notification_text),
                                Arrays.copyOf(new Object[]{String.valueOf(messageResponse.getCountersSum())}, 1));
                        showNotification(notificationId, text, "show_notifications_screen", false);
                        return;
                    }
                } else {
                    return;
                }
                // Reached only when the counter is exactly 0, this clears the stale notification;
                // for example, an inbox counter falling to 0 removes notification 111.
                getNotificationHelper().getNotificationManager().cancel(notificationId);
            }
        } catch (Exception e) {
            // Parsing or display failures are only logged and never rethrown from the service.
            ViewExtensionsKt.logMessage(this, "Error parsing Firebase push message data");
        }
    }

    /**
     * Opens MainActivity with a boolean extra named by intentDestinationArgument, and posts the
     * notification under id. Because the request code is id and FLAG_UPDATE_CURRENT is set, each
     * id keeps one PendingIntent whose extras are replaced.
     */
    public final void showNotification(int id, String title, String intentDestinationArgument, boolean vibrationEnabled) {
        ChannelNotifier notifier = getNotificationHelper();
        Context applicationContext = getApplicationContext();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.putExtra(intentDestinationArgument, true);
        PendingIntent pendingIntent = PendingIntent.getActivity(applicationContext, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        // Locking on the shared notifier stops concurrent calls from interleaving their builds and
        // posts.
        synchronized (notifier) {
            NotificationManager notificationManager = notifier.getNotificationManager();
            NotificationCompat.Builder builder = new NotificationCompat.Builder(notifier.getContext(), notifier.getChannelId());
            builder.setContentTitle(title);
            builder.setSmallIcon(R.drawable.ic_logo_small_24);
            builder.setContentIntent(pendingIntent);
            // Auto cancel on tap
            builder.setAutoCancel(true);
            builder.setSound(null);
            if (vibrationEnabled) {
                // Android reads the pattern as wait 250 ms, then vibrate 250 ms.
                long[] vibrationPattern = {250L, 250L};
                builder.setVibrate(vibrationPattern);
            }
            notificationManager.notify(id, builder.build());
        }
    }

    public final ChannelNotifier getNotificationHelper() {
        // The first call runs NotificationHelperProvider, and later calls reuse that notifier.
        return (ChannelNotifier) notificationHelper.getValue();
    }

    public final StringProvider getStringProvider() {
        return (StringProvider) stringProvider.getValue();
    }
}
