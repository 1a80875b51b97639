/*
 * Binds the album info row: the estimated-date title and value, genres, days to go and price. The
 * constructor labels the fixed titles once per holder through a chain of ViewHelper.findTextView
 * calls, and bind fills the value views from an InfoModel. Value views are found lazily by nested
 * Lookup lambdas, each cached in a Lazy that does no locking.
 */
package app.albumdetails;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.torvevo.show4me.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.concert2.AlbumItem;
import app.strings.StringProvider;
import app.views.ViewHelper;

public final class InfoViewHolder extends AlbumDetailsAdapter.ItemViewHolder {
    /**
     * Each Lazy field runs its Lookup once on first getValue() and returns the same widget on
     * later reads, so bind does no repeated findViewById.
     */
    public final Lazy daysToGoLazy;
    public final Lazy estimateDateLazy;
    public final Lazy estimateDateTitleLazy;
    public final Lazy genresLazy;
    public final Lazy priceLazy;

    /**
     * Each Lookup casts the findViewById result; a missing id yields null and the first setText
     * throws NullPointerException, and a different widget type throws ClassCastException.
     */
    public static final class DaysToGoLookup extends Lambda implements Function0 {
        public final View view;

        public DaysToGoLookup(View view) {
            super(0);
            this.view = view;
        }

        @Override
        public AppCompatTextView invoke() {
            return (AppCompatTextView) this.view.findViewById(R.id.daysToGoTv);
        }
    }

    public static final class PriceLookup extends Lambda implements Function0 {
        public final View view;

        public PriceLookup(View view) {
            super(0);
            this.view = view;
        }

        @Override
        public AppCompatTextView invoke() {
            return (AppCompatTextView) this.view.findViewById(R.id.priceTv);
        }
    }

    public static final class EstimateDateLookup extends Lambda implements Function0 {
        public final View view;

        public EstimateDateLookup(View view) {
            super(0);
            this.view = view;
        }

        @Override
        public AppCompatTextView invoke() {
            return (AppCompatTextView) this.view.findViewById(R.id.estimateDateTv);
        }
    }

    public static final class GenresLookup extends Lambda implements Function0 {
        public final View view;

        public GenresLookup(View view) {
            super(0);
            this.view = view;
        }

        @Override
        public AppCompatTextView invoke() {
            return (AppCompatTextView) this.view.findViewById(R.id.genresTv);
        }
    }

    public static final class EstimateDateTitleLookup extends Lambda implements Function0 {
        public final View view;

        public EstimateDateTitleLookup(View view) {
            super(0);
            this.view = view;
        }

        @Override
        public AppCompatTextView invoke() {
            return (AppCompatTextView) this.view.findViewById(R.id.estimateDateTitleTv);
        }
    }

    /**
     * The Lazies are built before labelling because the label chain starts from
     * getEstimateDateTitle(); read from the innermost findTextView call outward, the titles get
     * estimated date, genre and days to go, and the outer setText labels the price title.
     */
    public InfoViewHolder(View view, StringProvider stringProvider) {
        super(view);
        // The estimated-date title gets a fixed label here, but bind overwrites it with the
        // model's dateTitle, so that label shows only until the first bind.
        this.estimateDateTitleLazy =
                LazyKt.lazy(LazyThreadSafetyMode.NONE, new EstimateDateTitleLookup(view));
        this.estimateDateLazy =
                LazyKt.lazy(LazyThreadSafetyMode.NONE, new EstimateDateLookup(view));
        this.genresLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new GenresLookup(view));
        this.daysToGoLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DaysToGoLookup(view));
        this.priceLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PriceLookup(view));
        ((AppCompatTextView) view.findViewById(R.id.titleTv))
                .setText(stringProvider.getStringValue(R.string.info));
        // Each call labels the given title view and hands back the next title view by id.
        ((AppCompatTextView) ViewHelper.findTextView(
                        stringProvider,
                        R.string.days_to_go,
                        (AppCompatTextView) ViewHelper.findTextView(
                                stringProvider,
                                R.string.genre,
                                (AppCompatTextView) ViewHelper.findTextView(
                                        stringProvider,
                                        R.string.estimated_date,
                                        getEstimateDateTitle(),
                                        view,
                                        R.id.genresTitleTv),
                                view,
                                R.id.daysToGoTitleTv),
                        view,
                        R.id.priceTitleTv))
                .setText(stringProvider.getStringValue(R.string.price));
    }

    private final AppCompatTextView getEstimateDateTitle() {
        return (AppCompatTextView) this.estimateDateTitleLazy.getValue();
    }

    private final AppCompatTextView getEstimateDate() {
        return (AppCompatTextView) this.estimateDateLazy.getValue();
    }

    private final AppCompatTextView getGenres() {
        return (AppCompatTextView) this.genresLazy.getValue();
    }

    private final AppCompatTextView getDaysToGo() {
        return (AppCompatTextView) this.daysToGoLazy.getValue();
    }

    private final AppCompatTextView getPrice() {
        return (AppCompatTextView) this.priceLazy.getValue();
    }

    /**
     * A null model fails this test and then throws NullPointerException on getClass(); any other
     * AlbumItem type throws IllegalArgumentException naming its class.
     */
    @Override
    public void bind(AlbumItem model) {
        if (model instanceof AlbumItem.InfoModel) {
            // Replaces the constructor's estimated-date label, so this title can differ per album.
            getEstimateDateTitle().setText(((AlbumItem.InfoModel) model).dateTitle);
            getEstimateDate().setText(((AlbumItem.InfoModel) model).date);
            getGenres().setText(((AlbumItem.InfoModel) model).genres);
            // daysToGo is turned into text with String.valueOf, so 14 shows as "14".
            getDaysToGo().setText(String.valueOf(((AlbumItem.InfoModel) model).daysToGo));
            getPrice().setText(((AlbumItem.InfoModel) model).price);
            return;
        }
        throw new IllegalArgumentException(
                "AlbumDetailsAdapter. Wrong item type for InfoViewHolder. Expected AlbumDetailsContainer.InfoModel, but was " + model.getClass());
    }
}
