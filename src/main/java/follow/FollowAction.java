/*
 * Six follow and join action constants, forming three opposing pairs by name.
 */
package follow;

public enum FollowAction {
    ACTION_FOLLOW,
    ACTION_UNFOLLOW,
    JOIN_ARTIST,
    UNJOIN_ARTIST,
    JOIN_ARTIST_PREMIUM,
    UNJOIN_ARTIST_PREMIUM
}
