/*
 * Stateless singleton function that maps a TextItemModel to its plain text. EditCommentHandler
 * uses it to join a comment's items back into editable text.
 */
package com.torvevo.show4me.comment.client;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.TextItemModel;

public final class CommentTextExtractor extends Lambda<String> implements Function1<TextItemModel, String> {
    public static final CommentTextExtractor INSTANCE = new CommentTextExtractor();

    @Override
    public final String invoke(TextItemModel textItemModel) {
        TextItemModel textItemModel2 = textItemModel;
        // A null item fails here with Kotlin's null-check exception, which names the parameter
        // text.
        Intrinsics.checkNotNullParameter(textItemModel2, "text");
        return textItemModel2.data.text;
    }

    public CommentTextExtractor() {
        super(1);
    }
}
