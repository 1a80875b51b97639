/*
 * A no-argument callback that calls the view model's updatePost with the stored id on every invoke
 * and returns Unit.
 */
package app.alralio.async;

import com.torvevo.show4me.alralio.client.AlraLioViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PostUpdateLambda extends Lambda<Unit> implements Function0<Unit> {
    public final AlraLioViewModel viewModel;
    public final int postId;

    @Override
    public Unit invoke() {
        viewModel.updatePost(postId);
        return Unit.INSTANCE;
    }

    public PostUpdateLambda(AlraLioViewModel model, int postId) {
        super(0);
        this.viewModel = model;
        this.postId = postId;
    }
}
