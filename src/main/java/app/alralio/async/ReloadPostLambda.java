package app.alralio.async;

import com.torvevo.show4me.alralio.client.AlraLioViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Calls updatePost for the stored id on every invoke. It behaves the same as RefreshPostLambda.
 */
public final class ReloadPostLambda extends Lambda<Unit> implements Function0<Unit> {
    public final AlraLioViewModel viewModel;
    public final int postId;

    @Override
    public Unit invoke() {
        viewModel.updatePost(postId);
        return Unit.INSTANCE;
    }

    public ReloadPostLambda(AlraLioViewModel model, int postId) {
        super(0);
        this.viewModel = model;
        this.postId = postId;
    }
}
