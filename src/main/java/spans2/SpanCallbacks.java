package spans2;

import android.content.Context;

import app.model.TextDataModel;

import app.functions2.l_2;

import uo.o_2;

/**
 * Adapters read these listeners at click time, so they may be set after spans are built; a null
 * listener drops the click.
 */
public final class SpanCallbacks {

    public final Context context;
    public l_2<? super TextDataModel, o_2> hashTagClickListener;
    public l_2<? super TextDataModel, o_2> mentionClickListener;
    public l_2<? super String, o_2> linkClickListener;

    public SpanCallbacks(Context context) {
        this.context = context;
    }

}
