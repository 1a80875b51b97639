/*
 * Restarts the inbox from the beginning: clears the page cursor and the current author list, then
 * requests the list with no page.
 */
package app.inbox2;

import kotlin.collections.EmptyList;

import com.torvevo.show4me.inbox.client.list.InboxFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ResetModelAction extends Lambda implements Function0 {

    public final InboxFragment fragment;

    public ResetModelAction(InboxFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        final var model = fragment.getViewModel();
        // The cursor and author list are reset before the request, so the new load does not build
        // on state from earlier pages.
        model.nextPage = null;
        model.currentAuthors = EmptyList.INSTANCE;
        model.getInboxList(null);
        return Unit.INSTANCE;
    }
}
