/*
 * Serves as the callback that CommentsViewHolder hands to its comments list adapter. Each invoke
 * takes the number it receives and starts a MoreRepliesLoader in the album view model's scope, on
 * the view model's dispatcher, then returns Unit.
 */
package app.album.holder;

import java.util.Objects;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.music.client.album.AlbumViewModel;

import app.album2.MoreRepliesLoader;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class CommentsPageAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final CommentsViewHolder this$0;

    public CommentsPageAction(CommentsViewHolder commentsViewHolder) {
        super(1);
        this.this$0 = commentsViewHolder;
    }

    @Override
    public Unit invoke(Integer num) {
        int intValue = num.intValue();
        AlbumViewModel viewModel = this.this$0.viewModel;
        // Throws if the holder has no view model, before anything is launched.
        Objects.requireNonNull(viewModel);
        viewModel.launchInScope(viewModel.getDispatcher(), new MoreRepliesLoader(viewModel, intValue, null));
        return Unit.INSTANCE;
    }
}
