/*
 * Wraps the repository's follow-item request for a fixed position as a no-argument function; each
 * invoke makes a fresh request and returns its result as is.
 */
package app.follow;

import com.torvevo.show4me.profile.client.general.follow.FollowViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FollowItemAction extends Lambda implements Function0 {
    public final FollowViewModel model;
    public final int position;

    public FollowItemAction( FollowViewModel followViewModel, int i) {
        super(0);
        this.model = followViewModel;
        this.position = i;
    }

    @Override
    public Object invoke() {
        return this.model.repository.requestFollowItem(this.position);
    }
}
