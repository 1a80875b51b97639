package com.torvevo.show4me.notification.client.list

import androidx.lifecycle.MutableLiveData
import com.torvevo.show4me.R
import com.torvevo.show4me.common.client.BaseViewModel
import notification2.EntityType
import notification2.Notification2
import notification2.NotificationType
import notification2.StorageBundle
import app.livedata.SingleObserverLiveData
import logging.logMessage
import app.notification.ItemType
import app.notification.NotificationEvent
import app.notification.NotificationUserModelMapper
import strings.StringProvider

/**
 * Loads notifications from remoteStorage 20 per request and keeps every loaded page in memory.
 * After each page it republishes the whole mapped list.
 */
class NotificationsListViewModel(
    private val repository: StorageBundle,
    private val unreadOnly: Boolean,
    private val mapper: NotificationUserModelMapper,
    stringProvider: StringProvider,
) : BaseViewModel(stringProvider = stringProvider) {

    private val notifications = mutableListOf<Notification2>()
    /**
     * This is null before the first page arrives. After that it holds whatever next cursor the
     * last page returned.
     */
    private var nextCursor: Int? = null

    /**
     * This always holds the mapped form of every page loaded so far, not just the latest one.
     */
    val notificationsLiveData = MutableLiveData<List<NotificationEvent>>()

    val loadingLiveData = SingleObserverLiveData<Unit>()

    init {
        nextCursor = 0
        nextCursor = null
        notifications.clear()
        // The first request goes out with a null cursor.
        loadNotifications(nextCursor)
        // Ends the loading state whenever the stored notifications emit a change
        launchInScope {
            repository.externalStorage.database.observeUpdates().collect {
                loadingLiveData.setNullValue(false)
            }
        }
    }

    private fun loadNotifications(cursor: Int?) {
        performComplexRequest(
            request = {
                repository.remoteStorage.getNotifications(unreadOnly, 20, cursor)
            },
            doOnSuccess = { notificationPage ->
                nextCursor = notificationPage.nextCursor
                notifications.addAll(notificationPage.list)
                notificationsLiveData.value = notifications.map {
                    // This when is used as a value with no else branch. A new NotificationType
                    // value will not compile until it gets a branch here.
                    when (it.type) {
                        NotificationType.START_TO_FOLLOW -> {
                            NotificationEvent.StartFollow(
                                uuid = it.notificationId,
                                date = it.date,
                                user = mapper.create(it.data),
                                description = mapper.stringProvider.getString(R.string.notifications_start_to_follow)
                            )
                        }
                        NotificationType.APPLAUD -> {
                            NotificationEvent.NewPostApplaud(
                                uuid = it.notificationId,
                                date = it.date,
                                user = mapper.create(it.data),
                                description = mapper.stringProvider.getString(R.string.notifications_applaud),
                                postId = it.entityId
                            )
                        }
                        NotificationType.MENTION -> {
                            NotificationEvent.NewPostCommentMention(
                                uuid = it.notificationId,
                                date = it.date,
                                user = mapper.create(it.data),
                                description = mapper.stringProvider.getString(R.string.notifications_mention),
                                postId = it.entityId
                            )
                        }
                        NotificationType.COMMENT -> {
                            NotificationEvent.NewPostComment(
                                uuid = it.notificationId,
                                date = it.date,
                                user = mapper.create(it.data),
                                description = mapper.stringProvider.getString(R.string.notifications_comment),
                                postId = it.entityId,
                                commentId = it.data.commentId ?: -1
                            )
                        }
                        NotificationType.REPLY -> {
                            NotificationEvent.NewPostCommentReply(
                                uuid = it.notificationId,
                                date = it.date,
                                user = mapper.create(it.data),
                                description = mapper.stringProvider.getString(R.string.notifications_reply),
                                postId = it.entityId,
                                commentId = it.data.commentId ?: -1
                            )
                        }
                        NotificationType.REPOST -> {
                            NotificationEvent.Repost(
                                uuid = it.notificationId,
                                date = it.date,
                                user = mapper.create(it.data),
                                description = mapper.stringProvider.getString(R.string.notifications_repost),
                                postId = it.entityId
                            )
                        }
                        NotificationType.CAMPAIGN_FUNDING_PERIOD_EXPIRED -> {
                            // Only the two CF entity types map to an ItemType. Any other entity
                            // type leaves itemType null.
                            val itemType = when (it.entityType) {
                                EntityType.CF_ALBUM -> ItemType.ALBUM
                                EntityType.CF_CONCERT -> ItemType.CONCERT
                                else -> null
                            }
                            // Unlike the other branches, this event has no user.
                            NotificationEvent.CfCampaignRefund(
                                uuid = it.notificationId,
                                date = it.date,
                                description = mapper.stringProvider.getString(R.string.notifications_campaign_funding_period_expired),
                                itemId = it.entityId,
                                itemType = itemType,
                            )
                        }
                        NotificationType.CONCERT_DATE_CONFIRMED -> {
                            NotificationEvent.CfConcertConfirmed(
                                uuid = it.notificationId,
                                date = it.date,
                                user = mapper.create(it.data),
                                description = mapper.stringProvider.getString(R.string.notifications_concert_date_confirmed),
                                itemId = it.entityId,
                                startAt = it.data.startAt ?: 0L,
                            )
                        }
                        NotificationType.ONLINE_CONCERT_STARTED -> {
                            NotificationEvent.CfOnlineConcertStarted(
                                uuid = it.notificationId,
                                date = it.date,
                                user = mapper.create(it.data),
                                description = mapper.stringProvider.getString(R.string.notifications_online_concert_started),
                                itemId = it.entityId,
                                providerName = it.data.providerName ?: "",
                            )
                        }
                        NotificationType.ONLINE_CONCERT_IS_GOING_TO_START -> {
                            NotificationEvent.CfOnlineConcertIsGoingToStart(
                                uuid = it.notificationId,
                                date = it.date,
                                user = mapper.create(it.data),
                                description = mapper.stringProvider.getString(R.string.notifications_online_concert_is_going_to_start),
                                itemId = it.entityId,
                                providerName = it.data.providerName ?: "",
                            )
                        }
                    }
                }
            },
            doOnError = {
                if (it != null) {
                    // A null error is ignored, so nothing is logged or posted for it.
                    logMessage(it.devMessage)
                    postError(it)
                }
            }
        )
    }
}
