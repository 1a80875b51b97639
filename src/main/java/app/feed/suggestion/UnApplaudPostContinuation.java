package app.feed.suggestion;

import com.torvevo.show4me.interaction.client.feed.suggestion.SuggestionFeedViewModel;

import v8.t2_2;

@zo.e_2(c = "com.torvevo.show4me.interaction.client.feed.suggestion.SuggestionFeedViewModel$unApplaudPost$1", f = "SuggestionFeedViewModel.kt", l = {}, m = "invokeSuspend")
public final class UnApplaudPostContinuation extends zo.h_2 implements ep.l_2 {
    public final int postId;
    public final SuggestionFeedViewModel viewModel;

    @Override
    public final Object p(Object result) {
        yo.a_2 coroutineSuspended = yo.a_2.COROUTINE_SUSPENDED;
        t2_2.x(result);
        return this.viewModel.repository.unApplaud(this.postId);
    }

    public UnApplaudPostContinuation(SuggestionFeedViewModel viewModel, int postId, xo.d_2<? super UnApplaudPostContinuation> continuation) {
        super(1, (xo.d_2) continuation);
        this.viewModel = viewModel;
        this.postId = postId;
    }

    @Override
    public final xo.d_2<uo.o_2> i(xo.d_2<?> completion) {
        // A new copy per completion keeps viewModel and postId fixed while separate runs stay
        // independent.
        return (xo.d_2<uo.o_2>) (xo.d_2) new UnApplaudPostContinuation(this.viewModel, this.postId, (xo.d_2) completion);
    }

    @Override
    public Object d(Object p1) {
        return ((UnApplaudPostContinuation) i((xo.d_2) p1)).p(uo.o_2.a);
    }
}
