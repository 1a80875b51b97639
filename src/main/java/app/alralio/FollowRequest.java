/*
 * Request body holding the id of the user to follow, which Gson writes as "followed_user_id". That
 * single int decides equality, hashing and the printed form.
 */
package app.alralio;

import com.google.gson.annotations.SerializedName;

public final class FollowRequest {

    @SerializedName("followed_user_id")
    private final int followedUserId;

    public FollowRequest(int followedUserId) {
        this.followedUserId = followedUserId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FollowRequest)) return false;

        FollowRequest that = (FollowRequest) other;

        return this.followedUserId == that.followedUserId;

    }

    @Override
    public int hashCode() {
        // The id itself is the hash, so equal ids always hash alike.
        return this.followedUserId;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("FollowRequest(");
        // The printed label is "userId", not the field name.
        builder.append("userId=");
        builder.append(this.followedUserId);
        builder.append(')');
        return builder.toString();
    }
}
