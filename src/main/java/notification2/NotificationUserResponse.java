package notification2;

import app.model.ClientType;

/**
 * The "data" block of one notification: the user who caused it and the extras some kinds carry
 * (comment id, concert date, concert title).
 */
public final class NotificationUserResponse {
    public final int userId;
    public final String userName;
    public final String userImage;
    public final String userAlias;
    public final ClientType userType;
    public final Boolean isAlraLio;
    public final Integer commentId;
    public final Long exactDate;
    public final String concertTitle;

    public NotificationUserResponse(int userId, String userName, String userImage, String userAlias, ClientType userType, boolean isAlraLio, Integer commentId, Long exactDate, String concertTitle) {
        this.userId = userId;
        this.userName = userName;
        this.userImage = userImage;
        this.userAlias = userAlias;
        this.userType = userType;
        this.isAlraLio = isAlraLio;
        this.commentId = commentId;
        this.exactDate = exactDate;
        this.concertTitle = concertTitle;
    }
}
