/*
 * Sends a page request for the fragment's albums. When invoked, it pairs the fragment's stored
 * alraLioId with the view model's totalCount and offers the pair to the pageRequests channel.
 * Nothing is sent until onCreate has stored the id and the view model has a totalCount; if either
 * is null, the call does nothing and returns Unit.
 */
package alralio.albums;

import kotlin.jvm.functions.Function0;

import com.torvevo.show4me.alralio.client.about.cfablums.AlraLioCfAlbumsViewModel;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.channels.Channel;

import kotlin.Pair;
import kotlin.Unit;

public final class PagingRequestAction extends Lambda implements Function0 {
    public final AlraLioCfAlbumsFragment fragment;

    @Override
    public Object invoke() {
        AlraLioCfAlbumsFragment fragment = this.fragment;
        Number alraLioId = fragment.alraLioId;
        if (alraLioId != null) {
            int intValue = alraLioId.intValue();
            AlraLioCfAlbumsViewModel model = fragment.getViewModel();
            Number totalCount = model.totalCount;
            if (totalCount != null) {
                int intValue1 = totalCount.intValue();
                Channel pageRequests = model.pageRequests;
                Integer integer = intValue;
                Integer integer1 = intValue1;
                // offer does not suspend, so a channel that cannot accept the pair at once drops
                // this request.
                pageRequests.offer(new Pair<>(integer, integer1));
            }
        }
        return Unit.INSTANCE;
    }

    public PagingRequestAction(AlraLioCfAlbumsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
