/*
 * Shows a section subtitle by setting the model's title on a text view. The text view is looked up
 * in the item view on the first bind and cached. The holder has no partial bind, and the adapter
 * always gives it a full bind, even when a payload is present.
 */
package discovery.chart;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.torvevo.show4me.R;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.discovery.mapper.DiscoverySectionModel;
import kotlin.LazyKt;

public final class SectionSubTitleViewHolder extends DiscoveryChartDetailsAdapter.BaseViewHolder {
    /**
     * The lookup is lazy with NONE mode, so it runs unsynchronized on the first bind rather than
     * in the constructor.
     */
    public final Lazy titleTv$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new TitleTvInitializer());

    public SectionSubTitleViewHolder(View view) {
        super(view);
    }

    @Override
    public void bind(DiscoverySectionModel item) {
        // Any model other than SectionSubTitleModel throws, so this holder must only receive
        // subtitle sections.
        if (item instanceof DiscoverySectionModel.SectionSubTitleModel) {
            AppCompatTextView titleTvLocal = getTitleTv();
            titleTvLocal.setText(((DiscoverySectionModel.SectionSubTitleModel) item).title);
        } else {
            throw new IllegalArgumentException("DiscoveryChartDetailsAdapter. Wrong item type for SectionSubTitleViewHolder. Expected DiscoveryChartDetailsModel.SectionSubTitleModel, but was " + item.getClass());
        }
    }

    private AppCompatTextView getTitleTv() {
        return (AppCompatTextView) titleTv$delegate.getValue();
    }

    private final class TitleTvInitializer extends Lambda implements Function0 {
        TitleTvInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return (AppCompatTextView) itemView.findViewById(R.id.discoveryPopularSectionSubTitleTv);
        }
    }
}
