/*
 * Bridges a popup item click to MentionAutoComplete.selectItem, passing the clicked item together
 * with the popup it was registered on. MentionPopupInitializer installs it when the popup is first
 * built.
 */
package mention;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import suggestions.PopupWindow;

public final class MentionSelectHandler extends Lambda implements Function1 {
    public final MentionAutoComplete mentionView;
    public final PopupWindow popup;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object item) {
        Intrinsics.checkNotNullParameter(item, "item");
        mentionView.selectItem(popup, item);
        return Unit.INSTANCE;
    }

    public MentionSelectHandler(MentionAutoComplete mentionView, PopupWindow popup) {
        super(1);
        this.mentionView = mentionView;
        this.popup = popup;
    }
}
