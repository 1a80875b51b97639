/*
 * Converts one raw NotificationResponse into a Notification2. It first maps the numeric type to a
 * NotificationType and then the numeric entity type to an EntityType. Only when both resolve does
 * it flatten the nested data payload into a NotificationUserResponse and build the result. Missing
 * fields get defaults: -1 for ids, 0 for times, empty text for names and the alias, and false for
 * flags. The client type, comment id and concert title may stay null.
 */
package app.notification.model;

import app.model.ClientType;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import notification2.EntityType;
import notification2.Notification2;
import notification2.NotificationUserResponse;
import notification2.NotificationType;

/**
 * Kotlin lambda of arity one. invoke receives a NotificationResponse typed as Object and returns a
 * Notification2 or null.
 */
public final class NotificationItemMapper extends Lambda implements Function1 {
    /**
     * Owning data source. invoke only null-checks it and reads none of its members.
     */
    public final NotificationDataSource this$0;

    // Returns null for an unknown notification type or entity type, so the item is skipped.
    @Override
    public Object invoke(Object o) {
        NotificationResponse response = (NotificationResponse) o;
        // Fails with a null-parameter error, naming "it", if a list element is null.
        Intrinsics.checkNotNullParameter(response, "it");
        Objects.requireNonNull(this$0);
        Integer type = response.getType();
        // Stays null when data is absent, and is then passed as null into the user payload.
        String concertTitle = null;
        // Holds null until both lookups succeed. It briefly holds the concert title before the
        // Notification2 overwrites it.
        Object result = null;
        NotificationType notificationType;
        // Each test fails fast on null, so a null type falls through all ten tests and maps to
        // null. Matching values are 1 to 5 and 10 to 14. For example, 3 passes the first two tests
        // and lands on COMMENT, while 7 matches none and yields null.
        if (type == null || type.intValue() != 1) {
            if (type == null || type.intValue() != 2) {
                if (type == null || type.intValue() != 3) {
                    if (type == null || type.intValue() != 4) {
                        if (type == null || type.intValue() != 5) {
                            if (type == null || type.intValue() != 10) {
                                if (type == null || type.intValue() != 11) {
                                    if (type == null || type.intValue() != 12) {
                                        if (type == null || type.intValue() != 13) {
                                            if (type == null || type.intValue() != 14) {
                                                notificationType = null;
                                            } else {
                                                notificationType = NotificationType.ONLINE_CONCERT_IS_GOING_TO_START;
                                            }
                                        } else {
                                            notificationType = NotificationType.MENTION;
                                        }
                                    } else {
                                        notificationType = NotificationType.ONLINE_CONCERT_STARTED;
                                    }
                                } else {
                                    notificationType = NotificationType.CONCERT_DATE_CONFIRMED;
                                }
                            } else {
                                notificationType = NotificationType.CAMPAIGN_FUNDING_PERIOD_EXPIRED;
                            }
                        } else {
                            notificationType = NotificationType.REPOST;
                        }
                    } else {
                        notificationType = NotificationType.REPLY;
                    }
                } else {
                    notificationType = NotificationType.COMMENT;
                }
            } else {
                notificationType = NotificationType.APPLAUD;
            }
        } else {
            notificationType = NotificationType.START_TO_FOLLOW;
        }
        // The entity type is read only for a recognised notification type.
        if (notificationType != null) {
            Integer entityTypeId = response.getEntityType();
            EntityType entityType;
            // Ids 1 to 8 map in order to USER, ARTIST, POST_TEXT, POST_IMAGE, POST_VIDEO,
            // POST_LINK, CF_CONCERT and CF_ALBUM. Null or any other value gives null, so no
            // notification is built.
            if (entityTypeId == null || entityTypeId.intValue() != 1) {
                if (entityTypeId == null || entityTypeId.intValue() != 2) {
                    if (entityTypeId == null || entityTypeId.intValue() != 3) {
                        if (entityTypeId == null || entityTypeId.intValue() != 4) {
                            if (entityTypeId == null || entityTypeId.intValue() != 5) {
                                if (entityTypeId == null || entityTypeId.intValue() != 6) {
                                    if (entityTypeId == null || entityTypeId.intValue() != 7) {
                                        if (entityTypeId == null || entityTypeId.intValue() != 8) {
                                            entityType = null;
                                        } else {
                                            entityType = EntityType.CF_ALBUM;
                                        }
                                    } else {
                                        entityType = EntityType.CF_CONCERT;
                                    }
                                } else {
                                    entityType = EntityType.POST_LINK;
                                }
                            } else {
                                entityType = EntityType.POST_VIDEO;
                            }
                        } else {
                            entityType = EntityType.POST_IMAGE;
                        }
                    } else {
                        entityType = EntityType.POST_TEXT;
                    }
                } else {
                    entityType = EntityType.ARTIST;
                }
            } else {
                entityType = EntityType.USER;
            }
            if (entityType != null) {
                Integer idValue = response.getId();
                // A missing id becomes -1. A missing timestamp below becomes 0.
                int id = idValue == null ? -1 : idValue.intValue();
                Long timestampValue = response.getTimestamp();
                // Starts at 0 and is overwritten only when data carries a non-null exact date.
                long exactDate = 0L;
                long timestamp = timestampValue == null ? 0L : timestampValue.longValue();
                NotificationDataResponse data = response.getData();
                Integer userIdValue;
                int userId;
                // Each data field is read only when data itself is non-null. The assignment inside
                // the condition both fetches the value and checks it for null, and -1 stands in
                // when either is absent.
                if (data != null && (userIdValue = data.getUserId()) != null) {
                    userId = userIdValue;
                } else {
                    userId = -1;
                }
                String userName;
                // Missing names, avatars and aliases become empty strings, so the user payload
                // never receives null for these three.
                if (data == null || (userName = data.getUserName()) == null) {
                    userName = "";
                }
                String userAvatar;
                if (data == null || (userAvatar = data.getUserAvatar()) == null) {
                    userAvatar = "";
                }
                String userAlias;
                if (data == null || (userAlias = data.getUserAlias()) == null) {
                    userAlias = "";
                }
                Integer userTypeId;
                if (data == null) {
                    userTypeId = null;
                } else {
                    userTypeId = data.getUserTypeId();
                }
                // User type 1 gives FAN and 2 gives PRO. Anything else, or a missing value, leaves
                // clientType null.
                ClientType clientType = userTypeId == null || userTypeId.intValue() != 1
                        ? userTypeId == null || userTypeId.intValue() != 2 ? null : ClientType.PRO : ClientType.FAN;
                Boolean isArtistValue;
                boolean isArtist;
                // A missing artist flag counts as false.
                if (data != null && (isArtistValue = data.getIsArtist()) != null) {
                    isArtist = isArtistValue;
                } else {
                    isArtist = false;
                }
                Integer commentId = data == null ? null : data.getCommentId();
                if (data != null) {
                    Long exactDateValue = data.getExactDate();
                    if (exactDateValue != null) {
                        exactDate = exactDateValue;
                    }
                }
                // Boxed back to Long for the constructor. After the defaulting above it is never
                // null, so a missing date arrives as 0.
                Long boxedExactDate = exactDate;
                if (data != null) {
                    concertTitle = data.getConcertTitle();
                    result = concertTitle;
                }
                // Flattened user payload. clientType, commentId and concertTitle are passed
                // through and may be null.
                NotificationUserResponse notificationData = new NotificationUserResponse(userId, userName, userAvatar, userAlias, clientType, isArtist, commentId, boxedExactDate, concertTitle);
                Boolean importantValue = response.getImportant();
                // Missing importance counts as false. A missing entity id becomes -1 and a missing
                // alias becomes empty.
                boolean important = importantValue == null ? false : importantValue.booleanValue();
                Integer entityIdValue = response.getEntityId();
                int entityId = entityIdValue == null ? -1 : entityIdValue.intValue();
                String entityAliasValue = response.getEntityAlias();
                String entityAlias = entityAliasValue == null ? "" : entityAliasValue;
                // Reached only when both enums resolved. It replaces whatever result held before.
                result = new Notification2(id, notificationType, timestamp, notificationData, important, entityType, entityId, entityAlias);
            }
        }
        return result;
    }

    public NotificationItemMapper(NotificationDataSource notificationDataSource) {
        // Declares arity 1 to the Kotlin Lambda base.
        super(1);
        this.this$0 = notificationDataSource;
    }
}
