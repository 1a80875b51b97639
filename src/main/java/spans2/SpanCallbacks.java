/*
 * Holds three mutable click listeners, all null until assigned, which the click adapters read each
 * time a span is clicked.
 */
package spans2;

import android.content.Context;

import app.model.TextDataModel;

import app.functions2.l_2;

import kotlin.Unit;

public final class SpanCallbacks {

    public final Context context;
    public l_2<? super TextDataModel, Unit> hashTagClickListener;
    public l_2<? super TextDataModel, Unit> mentionClickListener;
    public l_2<? super String, Unit> linkClickListener;

    public SpanCallbacks(Context context) {
        this.context = context;
    }

}
