package notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

class ChannelNotifier(
    val context: Context,
    val channelId: String?,
    private val channelName: String?
) {

    /**
     * Must stay declared above init, because property initializers run in order and
     * createNotificationChannel uses this field.
     */
    var notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    init {
        createNotificationChannel(context, channelId, channelName)
    }

    /*
    * Creates the channel used for referencing alert and common notification properties
       1. channelId -> Used as a reference for the properties defined below
       2. NotificationManager.IMPORTANCE_HIGH -> Can include visual popup alerts and sounds
    * */
    private fun createNotificationChannel(
        context: Context,
        channelId: String?,
        channelName: String?
    ) {
        // Channels exist only from API 26, so older devices get none.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }

        val importance = NotificationManager.IMPORTANCE_HIGH

        NotificationChannel(channelId, channelName, importance).apply {
            enableVibration(true)
            // No sound, only vibration, even at high importance.
            setSound(null, null)
            notificationManager.createNotificationChannel(this)
        }
    }
}
