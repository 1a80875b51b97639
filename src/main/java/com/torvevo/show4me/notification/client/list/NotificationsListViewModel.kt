/*
 * Loads the user's notifications from remote storage page by page, keeps every loaded item in one
 * list, and turns the whole list into NotificationEvent objects for display. Each successful page
 * updates nextCursor, and the next call to loadNotifications should pass that cursor to continue
 * from the last page. Construction starts the first load with a null cursor. It also collects the
 * local repository's notification stream and updates loadingLiveData on each emission. Failures
 * are logged and passed to the base class through postError, and the unreadOnly flag fixed at
 * construction applies to every page.
 */
package com.torvevo.show4me.notification.client.list

import androidx.lifecycle.MutableLiveData
import com.torvevo.show4me.R
import com.torvevo.show4me.common.client.BaseViewModel
import notification2.EntityType
import notification2.Notification2
import notification2.NotificationType
import notification2.StorageBundle
import app.livedata.SingleObserverLiveData
import app.model.logMessage
import app.notification.ItemType
import app.notification.NotificationEvent
import app.notification.NotificationUserModelMapper
import app.strings.StringProvider
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.collect

class NotificationsListViewModel(
    private val repository: StorageBundle,
    private val unreadOnly: Boolean,
    private val mapper: NotificationUserModelMapper,
    stringProvider: StringProvider,
) : BaseViewModel(resources = stringProvider) {

    /**
     * Grows with every successful page and is not cleared after init, so loading the same cursor
     * twice adds its items twice.
     */
    @JvmField val notifications = mutableListOf<Notification2>()
    /**
     * Cursor returned by the last loaded page; it stays null until the first page arrives.
     */
    @JvmField var nextCursor: Int? = null

    /**
     * Holds events for every notification loaded so far, not just the newest page.
     */
    val notificationsLiveData = MutableLiveData<List<NotificationEvent>>()

    val loadingLiveData = SingleObserverLiveData<Unit>()

    init {
        nextCursor = 0
        nextCursor = null
        notifications.clear()
        // The first request is sent with a null cursor.
        loadNotifications(nextCursor)
        // Ends the loading state whenever the stored notifications emit a change
        launchInScope {
            repository.externalStorage.mainRepository.observeNotifications().asFlow().collect {
                loadingLiveData.setNullValue(false)
            }
        }
    }

    /**
     * Requests up to 20 notifications for the given cursor. On success the page is appended and
     * the whole accumulated list is mapped again, so after two full pages the second success posts
     * 40 events.
     */
    fun loadNotifications(cursor: Int?) {
        performComplexRequest(
            request = {
                repository.remoteStorage.getNotifications(unreadOnly, 20, cursor)
            },
            success = { notificationPage ->
                nextCursor = notificationPage.nextCursor
                notifications.addAll(notificationPage.list)
                val events = notifications.map {
                    // The when is used as an expression, so every NotificationType needs a branch;
                    // adding a new type means adding its event mapping here.
                    when (it.type) {
                        NotificationType.START_TO_FOLLOW -> {
                            NotificationEvent.StartFollow(
                                it.notificationId,
                                it.date,
                                mapper.create(it.data),
                                mapper.stringProvider.getStringValue(R.string.notifications_start_to_follow)
                            )
                        }
                        NotificationType.APPLAUD -> {
                            NotificationEvent.NewPostApplaud(
                                it.notificationId,
                                it.date,
                                mapper.create(it.data),
                                mapper.stringProvider.getStringValue(R.string.notifications_applaud),
                                it.entityId
                            )
                        }
                        NotificationType.MENTION -> {
                            NotificationEvent.NewPostCommentMention(
                                it.notificationId,
                                it.date,
                                mapper.create(it.data),
                                mapper.stringProvider.getStringValue(R.string.notifications_mention),
                                it.entityId
                            )
                        }
                        // A missing commentId is passed as -1, and the reply branch below does the
                        // same.
                        NotificationType.COMMENT -> {
                            NotificationEvent.NewPostComment(
                                it.notificationId,
                                it.date,
                                mapper.create(it.data),
                                mapper.stringProvider.getStringValue(R.string.notifications_comment),
                                it.entityId,
                                it.data.commentId ?: -1
                            )
                        }
                        NotificationType.REPLY -> {
                            NotificationEvent.NewPostCommentReply(
                                it.notificationId,
                                it.date,
                                mapper.create(it.data),
                                mapper.stringProvider.getStringValue(R.string.notifications_reply),
                                it.entityId,
                                it.data.commentId ?: -1
                            )
                        }
                        NotificationType.REPOST -> {
                            NotificationEvent.Repost(
                                it.notificationId,
                                it.date,
                                mapper.create(it.data),
                                mapper.stringProvider.getStringValue(R.string.notifications_repost),
                                it.entityId
                            )
                        }
                        // This event gets no user model from the mapper. Only album and concert
                        // entities map to an ItemType; any other entity type gives null.
                        NotificationType.CAMPAIGN_FUNDING_PERIOD_EXPIRED -> {
                            val itemType = when (it.entityType) {
                                EntityType.CF_ALBUM -> ItemType.ALBUM
                                EntityType.CF_CONCERT -> ItemType.CONCERT
                                else -> null
                            }
                            NotificationEvent.CfCampaignRefund(
                                it.notificationId,
                                it.date,
                                mapper.stringProvider.getStringValue(R.string.notifications_campaign_funding_period_expired),
                                it.entityId,
                                itemType,
                            )
                        }
                        // A missing exactDate is passed as 0L.
                        NotificationType.CONCERT_DATE_CONFIRMED -> {
                            NotificationEvent.CfConcertConfirmed(
                                it.notificationId,
                                it.date,
                                mapper.create(it.data),
                                mapper.stringProvider.getStringValue(R.string.notifications_concert_date_confirmed),
                                it.entityId,
                                it.data.exactDate ?: 0L,
                            )
                        }
                        // A missing concertTitle is passed as an empty string, both here and in
                        // the next branch.
                        NotificationType.ONLINE_CONCERT_STARTED -> {
                            NotificationEvent.CfOnlineConcertStarted(
                                it.notificationId,
                                it.date,
                                mapper.create(it.data),
                                mapper.stringProvider.getStringValue(R.string.notifications_online_concert_started),
                                it.entityId,
                                it.data.concertTitle ?: "",
                            )
                        }
                        NotificationType.ONLINE_CONCERT_IS_GOING_TO_START -> {
                            NotificationEvent.CfOnlineConcertIsGoingToStart(
                                it.notificationId,
                                it.date,
                                mapper.create(it.data),
                                mapper.stringProvider.getStringValue(R.string.notifications_online_concert_is_going_to_start),
                                it.entityId,
                                it.data.concertTitle ?: "",
                            )
                        }
                    }
                }
                // success runs on the request's IO thread, so the list is posted.
                notificationsLiveData.postValue(events)
            },
            error = {
                if (it != null) {
                    // A null error is dropped without logging or posting. Otherwise the developer
                    // message is logged and the error is handed on through postError.
                    logMessage(it.devMessage)
                    postError(it)
                }
            }
        )
    }
}
