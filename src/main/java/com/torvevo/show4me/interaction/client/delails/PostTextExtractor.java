/*
 * A shared one-argument function that maps a TextItemModel to the text held in its data field.
 */
package com.torvevo.show4me.interaction.client.delails;

import app.model.TextItemModel;

import app.functions2.l_2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class PostTextExtractor extends Lambda implements l_2 {
    public static final PostTextExtractor INSTANCE = new PostTextExtractor();

    @Override
    public Object d(Object o) {
        TextItemModel it = (TextItemModel) o;
        // A null argument throws here, with the parameter named text, before any field is read.
        Intrinsics.checkNotNullParameter(it, "text");
        return it.data.text;
    }

    public PostTextExtractor() {
        super(1);
    }
}
