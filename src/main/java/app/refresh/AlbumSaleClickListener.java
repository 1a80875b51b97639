/*
 * Turns a click into a call of the album view's playAlbumListener, passing the two ints and the
 * chart type captured when this listener was built.
 */
package app.refresh;

import android.view.View;

import com.torvevo.show4me.common.client.views.AlbumForSaleView;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.model.ChartType;

public final class AlbumSaleClickListener implements View.OnClickListener {
    public final AlbumForSaleView albumForSaleView;
    public final int first;
    public final int second;
    public final ChartType chartType;

    public AlbumSaleClickListener(AlbumForSaleView albumForSaleView, int i, int i2, ChartType chartType) {
        this.albumForSaleView = albumForSaleView;
        this.first = i;
        this.second = i2;
        this.chartType = chartType;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AlbumForSaleView albumForSaleView = this.albumForSaleView;
        int i = this.first;
        int i2 = this.second;
        ChartType chartType = this.chartType;
        int i3 = AlbumForSaleView.DEFAULT_STYLE;
        Intrinsics.checkNotNullParameter(albumForSaleView, "this$0");
        Intrinsics.checkNotNullParameter(chartType, "$type");
        // The listener is read at click time, not at construction, so one set on the view later is
        // still used. When it is null the click does nothing.
        Function3 function3 = albumForSaleView.playAlbumListener;
        if (function3 != null) {
            function3.invoke(i, i2, chartType);
        }
    }
}
