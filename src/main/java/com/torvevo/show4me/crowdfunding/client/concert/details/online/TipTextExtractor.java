/*
 * Maps a TextItemModel to the text held in its data, as a one-argument function. The shared
 * INSTANCE serves every caller, and a null argument fails the not-null check before any field is
 * read.
 */
package com.torvevo.show4me.crowdfunding.client.concert.details.online;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.model.TextItemModel;

import kotlin.jvm.internal.Intrinsics;

public final class TipTextExtractor extends Lambda implements Function1 {
    public static final TipTextExtractor INSTANCE = new TipTextExtractor();

    public TipTextExtractor() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        TextItemModel textItemModel = (TextItemModel) obj;
        Intrinsics.checkNotNullParameter(textItemModel, "text");
        return textItemModel.data.text;
    }
}
