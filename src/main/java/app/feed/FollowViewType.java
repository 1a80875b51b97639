package app.feed;

/**
 * An item of the follow lists; getViewType picks its row layout (0 = empty state, 1 = user or
 * artist row).
 */
public interface FollowViewType {
    int getViewType();
}
