/*
 * Binds the concerts section of the profile home list. The constructor finds the carousel's
 * RecyclerView inside the inflated view, attaches a lazily created CFConcertAdapter, and wires the
 * carousel's texts and see-all action. Both bind and update then push the model's concert list
 * into that same adapter through submitList.
 */
package profile;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvevo.show4me.R;
import com.torvevo.show4me.profile.client.general.custom.UserCarousel;

import app.profile.CFConcertAdapter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import ep.a_2;

import app.model.DetailsTab;

import app.pledges.ui.ProModel;

import app.strings.StringProvider;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ConcertsViewHolder extends ProfileProHomeAdapter.ProfileHomeViewHolder {
    /**
     * Kotlin Lazy that holds the CFConcertAdapter; the first getValue call in the constructor
     * creates it, and the later calls in bind and update reuse that instance.
     */
    public final Lazy concertsAdapter$delegate;
    public final StringProvider stringProvider;
    public final Function0<Unit> seeAllActionListener;

    public ConcertsViewHolder(View view, StringProvider stringProvider, Function0<Unit> function0) {
        super(view);
        this.stringProvider = stringProvider;
        this.seeAllActionListener = function0;

        // Creates the concerts adapter lazily, with items at 72% of the screen width.
        final class AdapterFactory extends Lambda implements a_2 {
            @Override
            public Object f() {
                // Width comes from the whole display, not the parent view: on a 1080-pixel-wide
                // screen 1080 * 0.72 = 777.6, which the int cast truncates to 777.
                return new CFConcertAdapter(null, Integer.valueOf((int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.72D)), DetailsTab.CONTENT_DETAILS, ConcertsViewHolder.this.stringProvider);
            }

            public AdapterFactory() {
                // Arity 0 matches the no-argument f method.
                super(0);
            }
        }

        this.concertsAdapter$delegate = LazyKt.lazy(new AdapterFactory());
        UserCarousel form = (UserCarousel) itemView.findViewById(R.id.concertsCarousel);

        RecyclerView rvAlbumCarousel = (RecyclerView) form.findViewById(R.id.view_profile_carousel_rv);
        // The adapter is attached once here, so bind and update only swap its list and never
        // replace the adapter.
        rvAlbumCarousel.setAdapter((CFConcertAdapter) concertsAdapter$delegate.getValue());

        form.bindTexts(stringProvider);
        form.bindSeeAll(stringProvider, function0);
    }

    @Override
    public void bind(ProModel proModel) {
        if (proModel instanceof ProModel.ProConcertsModel) {
            ProModel.ProConcertsModel proConcertsModel = (ProModel.ProConcertsModel) proModel;
            ((CFConcertAdapter) concertsAdapter$delegate.getValue()).submitList(proConcertsModel.concerts);
        } else {
            // Only ProConcertsModel is accepted, because getItemViewType in ProfileProHomeAdapter
            // routes only that subtype to this holder.
            throw new IllegalArgumentException(Intrinsics.stringPlus("ConcertsViewHolder. Wrong item type for holder. Expected ProModel.ProConcertsModel, but was ", proModel.getClass()));
        }
    }

    @Override
    public void update(ProModel proModel) {
        // Partial rebinds caused by a change payload take the same route as bind and replace the
        // shown concerts with the new model's list.
        if (proModel instanceof ProModel.ProConcertsModel) {
            ProModel.ProConcertsModel proConcertsModel = (ProModel.ProConcertsModel) proModel;
            ((CFConcertAdapter) concertsAdapter$delegate.getValue()).submitList(proConcertsModel.concerts);
        } else {
            throw new IllegalArgumentException(Intrinsics.stringPlus("ConcertsViewHolder. Wrong item type for update holder. Expected ProModel.ProConcertsModel, but was ", proModel.getClass()));
        }
    }
}
