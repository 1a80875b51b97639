/*
 * Shows the album's about section in the list. The title text is set once when the holder is
 * built, and each bind fills a two-panel view with six label/value rows taken from an AboutModel.
 * The panel view is found lazily on first use through AboutViewLookup. The description row carries
 * a read-more link whose action, AboutReadMoreAction, opens the full description in a dialog.
 */
package app.album.holder;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.ui.client.panels.TwoPanelsView;

import app.dialog.MessageDialog;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.strings.StringProvider;
import app.ui2.MaxLineDescription;
import app.ui2.TwoPanelLineModel;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import playlist.ContentModel;

public final class AboutViewHolder extends AlbumAdapter.AlbumItemHolder {
    /**
     * Lazy with no locking (LazyThreadSafetyMode.NONE), so findViewById runs once, on the first
     * getValue; RecyclerView only touches holders on the main thread, which this mode relies on.
     */
    public final Lazy aboutView$delegate;
    public final StringProvider stringProvider;

    public AboutViewHolder(View view, StringProvider stringProvider) {
        super(view);
        this.stringProvider = stringProvider;
        this.aboutView$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AboutViewLookup(view));
        ((AppCompatTextView) view.findViewById(R.id.titleTv)).setText(stringProvider.getStringValue(R.string.about));
    }

    @Override
    public void bind(ContentModel item) {
        // The adapter routes AboutModel items here by view type; anything else throws, with the
        // actual class in the message.
        if (!(item instanceof ContentModel.AboutModel)) {
            throw new IllegalArgumentException(Intrinsics.stringPlus("Wrong item type for AboutViewHolder. Expected AlbumContainer.AboutModel, but was ", item.getClass()));
        }
        // Labels come from the StringProvider and values come straight from the model, in a fixed
        // order: release date, record label, genre, duration, listening, description. Only the
        // description row gets a MaxLineDescription, with the read-more text and an action that
        // captures this holder and the item.
        ContentModel.AboutModel param = (ContentModel.AboutModel) item;
        ((TwoPanelsView) this.aboutView$delegate.getValue()).setRows(CollectionsKt.listOf(new TwoPanelLineModel[]{new TwoPanelLineModel(this.stringProvider.getStringValue(R.string.release_date), param.releaseDate, null, 4), new TwoPanelLineModel(this.stringProvider.getStringValue(R.string.record_label), param.recordLabel, null, 4), new TwoPanelLineModel(this.stringProvider.getStringValue(R.string.genre), param.genre, null, 4), new TwoPanelLineModel(this.stringProvider.getStringValue(R.string.duration), param.duration, null, 4), new TwoPanelLineModel(this.stringProvider.getStringValue(R.string.listening), param.listening, null, 4), new TwoPanelLineModel(this.stringProvider.getStringValue(R.string.description), param.description, new MaxLineDescription(4, this.stringProvider.getStringValue(R.string.post_content_text_read_more), new AboutReadMoreAction(this, item)))}));
    }

    /**
     * Opens the full album description in a dialog.
     */
    public static final class AboutReadMoreAction extends Lambda<Unit> implements Function0<Unit> {
        final ContentModel $item;
        final AboutViewHolder this$0;

        /**
         * Captures the holder for its itemView context and the bound item. invoke casts the item
         * to AboutModel, which holds because the action is only created inside bind after the type
         * check.
         */
        public AboutReadMoreAction(AboutViewHolder holder, ContentModel contentModel) {
            super(0);
            this.this$0 = holder;
            this.$item = contentModel;
        }

        @Override
        public Unit invoke() {
            Context context = this.this$0.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            // Shows the whole description in the dialog, not the shortened row text.
            new MessageDialog(context, ((ContentModel.AboutModel) this.$item).description).show();
            return Unit.INSTANCE;
        }
    }
}
