/*
 * A one-argument function object used as the popup's item-click listener. It passes the clicked
 * item, together with the popup it came from, to the editor's selectItem.
 */
package app.hashtag;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import suggestions.PopupWindow;

public final class HashtagSelectionCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final HashtagMentionEditor this$0;
    public final PopupWindow $suggestions;

    public HashtagSelectionCallback(final HashtagMentionEditor hashtagMentionEditor, final PopupWindow popupWindow) {
        super(1);
        this.this$0 = hashtagMentionEditor;
        this.$suggestions = popupWindow;
    }

    @Override
    public Unit invoke(final Object o) {
        // A null item throws here, before selectItem is reached.
        Intrinsics.checkNotNullParameter(o, "item");
        HashtagMentionEditor hashtagMentionEditor = this.this$0;
        hashtagMentionEditor.selectItem(this.$suggestions, o);
        return Unit.INSTANCE;
    }
}
