/*
 * Shows a horizontally paged row of staff picks inside a discovery list row. The constructor
 * builds a StaffPicksAdapter, attaches it to the ViewPager2 found in the row, and sets padding and
 * a page margin so the next page peeks in from the side. A page-change callback moves that side
 * padding between the end and the start as the user reaches or leaves the last page, then scrolls
 * the inner list to the page again. bind and bindPayload fill the adapter from a
 * DiscoveryItem.StaffPicksModel, the only item type this holder accepts.
 */
package app.discovery.staffpicks;

import androidx.recyclerview.widget.RecyclerView;
import app.discovery.mapper.DiscoveryItem;
import app.discovery.popular2.DiscoveryPopularAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import app.model.ChartType;
import app.model.ViewExtensionsKt;
import app.strings.StringProvider;

import android.content.Context;
import android.view.View;

import androidx.navigation.NavController;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.torvevo.show4me.R;

import kotlin.LazyKt;


import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class DiscoveryPopularStaffPicksViewHolder extends DiscoveryPopularAdapter.PopularItemViewHolder {

    /**
     * Resolved on first access; the NONE mode adds no locking around that lookup.
     */
    public final Lazy contentVp = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<ViewPager2>() {

        public final ViewPager2 invoke() {
            return (ViewPager2) DiscoveryPopularStaffPicksViewHolder.this.itemView.findViewById(R.id.discoveryPopularStaffPicksVp);
        }
    });
    public final StaffPicksAdapter adapter;

    public DiscoveryPopularStaffPicksViewHolder(View view, NavController navController, StringProvider stringProvider, Function3<? super Integer, ? super Integer, ? super ChartType, Unit> playAlbumClickListener) {
        super(view);
        this.adapter = new StaffPicksAdapter(navController, stringProvider, playAlbumClickListener);
        Object value = contentVp.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-contentVp>(...)");
        ViewPager2 pager = (ViewPager2) value;
        // With both clips off, the neighbouring page draws into the padded strip instead of being
        // cut at the pager's edge.
        pager.setClipToPadding(false);
        pager.setClipChildren(false);
        // One page is kept laid out on each side, so the peeking neighbour is already rendered.
        pager.setOffscreenPageLimit(1);
        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        // Computed once and captured by the page callback, so both padding states use the same 23
        // dp width.
        int dpToPx = ViewExtensionsKt.dpToPx(context, 23.0f);
        pager.setPadding(0, 0, dpToPx, 0);
        Context context2 = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "itemView.context");
        pager.setPageTransformer(new MarginPageTransformer(ViewExtensionsKt.dpToPx(context2, 8.0f)));
        pager.setAdapter(this.adapter);
        // Starts at 0 and holds the last selected page, which lets the callback tell a step back
        // from the last page apart from other moves.
        ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            public int previousPosition;

            @Override
            public void onPageSelected(int position) {
                // The last page gets its side padding on the start so it stays aligned to the end
                if (position == adapter.getItemCount() - 1) {
                    pager.setPadding(dpToPx, 0, 0, 0);
                } else if (position == adapter.getItemCount() - 2 && previousPosition == adapter.getItemCount() - 1) {
                    pager.setPadding(0, 0, dpToPx, 0);
                }
                // Posted, so it runs after this callback returns rather than inside it: the pager's
                // list is scrolled to the selected page again under the new padding.
                pager.post(() -> ((RecyclerView) pager.getChildAt(0)).scrollToPosition(position));
                previousPosition = position;
            }
        };
        pager.registerOnPageChangeCallback(pageChangeCallback);
    }

    @Override
    public void bind(DiscoveryItem discoveryItem) {
        Intrinsics.checkNotNullParameter(discoveryItem, "item");
        if (discoveryItem instanceof DiscoveryItem.StaffPicksModel) {
            this.adapter.submitList(((DiscoveryItem.StaffPicksModel) discoveryItem).items);
            return;
        }
        // Any DiscoveryItem other than StaffPicksModel ends here with an IllegalArgumentException
        // that names its class.
        throw new IllegalArgumentException(Intrinsics.stringPlus("DiscoveryPopularAdapter. Wrong item type for StaffPicksViewHolder. Expected DiscoveryPopularModel.StaffPicksModel, but was ", discoveryItem.getClass()));
    }

    @Override
    public void bindPayload(DiscoveryItem discoveryItem) {
        // Unlike bind, a payload of any other type is ignored without an exception.
        if (discoveryItem instanceof DiscoveryItem.StaffPicksModel) {
            this.adapter.submitList(((DiscoveryItem.StaffPicksModel) discoveryItem).items);
        }
    }
}
