package app.albumdetails;

import app.album.AlbumGarvevexLoader;
import app.concert2.AlbumItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Called by the applause button with its new state. Passes that state and the album's
 * interactionId to the view model through an AlbumGarvevexLoader, and always returns Unit.
 */
public final class ApplauseToggleHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final AlbumItem.HeaderModel model;
    public final HeaderViewHolder holder;

    public ApplauseToggleHandler(HeaderViewHolder headerViewHolder, AlbumItem.HeaderModel headerModel) {
        super(1);
        this.holder = headerViewHolder;
        this.model = headerModel;
    }

    @Override
    public Unit invoke(Boolean state) {
        HeaderViewHolder headerViewHolder = this.holder;
        headerViewHolder.viewModel.performAutoPostRequest(
                new AlbumGarvevexLoader(state, headerViewHolder.viewModel, this.model.autoPostId));
        return Unit.INSTANCE;
    }
}
