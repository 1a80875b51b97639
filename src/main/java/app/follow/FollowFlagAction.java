/*
 * Defers the repository's follow-flag request for the stored position until invoke is called, then
 * returns whatever that request produced without change.
 */
package app.follow;

import com.torvevo.show4me.profile.client.general.follow.FollowViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FollowFlagAction extends Lambda implements Function0 {
    public final FollowViewModel model;
    public final int position;

    public FollowFlagAction( FollowViewModel followViewModel, int i) {
        super(0);
        this.model = followViewModel;
        this.position = i;
    }

    @Override
    public Object invoke() {
        return this.model.repository.requestFollowFlag(this.position);
    }
}
