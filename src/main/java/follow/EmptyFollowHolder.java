/*
 * Holds one shared FollowViewType instance whose getViewType returns 0, unlike the models' 1.
 */
package follow;

import app.feed.FollowViewType;

public final class EmptyFollowHolder {
    public static final FollowViewType emptyState = new FollowViewType() {
        @Override
        public int getViewType() {
            return 0;
        }
    };
}
