/*
 * Loads the next page of the inbox when the view model holds a page cursor.
 */
package app.inbox2;

import com.torvevo.show4me.inbox.client.list.InboxFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class RefreshAction extends Lambda implements Function0 {

    public final InboxFragment fragment;

    public RefreshAction(InboxFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        final var model = fragment.getViewModel();
        // Once nextPage is null, no request is made, so repeated triggers from then on do nothing.
        if (model.nextPage != null) {
            model.getInboxList(model.nextPage);
        }
        return Unit.INSTANCE;
    }
}
