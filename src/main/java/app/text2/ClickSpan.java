package app.text2;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.model.PostContent;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ClickSpan extends ClickableSpan {
    public final Function1<PostContent.PostModel, Unit> listener;
    public final PostContent.PostModel item;

    public ClickSpan(Function1<? super PostContent.PostModel, Unit> function1, PostContent.PostModel postItem) {
        // Unchecked cast that narrows the wildcard type. Only a PostModel is ever passed to invoke,
        // and a listener typed on a supertype also accepts one.
        this.listener = (Function1<PostContent.PostModel, Unit>) function1;
        this.item = postItem;
    }

    /**
     * The clicked view is ignored, so listeners see only the bound item.
     */
    @Override
    public void onClick(View widget) {
        this.listener.invoke(this.item);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Leaves the paint untouched, so the span gets no link colour or underline.
    }
}
