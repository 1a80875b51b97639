/*
 * Zero-argument function that calls the interaction repository's setPostApplauded with the
 * captured $postId and false on each invoke and returns that call's result. Construction only
 * stores the two values.
 */
package app.pledges.ui;

import com.torvevo.show4me.profile.client.ProfileViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PostIdSupplier extends Lambda implements Function0 {
    public final int $postId;
    public final ProfileViewModel this$0;

    public PostIdSupplier(ProfileViewModel profileViewModel, int i) {
        super(0);
        this.this$0 = profileViewModel;
        this.$postId = i;
    }

    @Override
    public Object invoke() {
        return this.this$0.getInteractionRepository().setPostApplauded(this.$postId, false);
    }
}
