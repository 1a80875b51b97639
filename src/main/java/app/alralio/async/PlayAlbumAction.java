/*
 * No-argument action bound to a club id. It refreshes the view model for that club, then hands
 * performComplexRequest the view model's alraLio and loading, together with a join fetch, an error
 * handler and a JoinAlraLioCollector. Last, it posts Unit to joinedEvent once that call has
 * returned.
 */
package app.alralio.async;

import com.torvevo.show4me.alralio.client.AlraLioViewModel;
import com.torvevo.show4me.common.client.BaseViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PlayAlbumAction extends Lambda implements Function0 {
    public final AlraLioViewModel viewModel;
    public final int clubId;

    public PlayAlbumAction(AlraLioViewModel alraLioViewModel, int i) {
        super(0);
        this.viewModel = alraLioViewModel;
        this.clubId = i;
    }

    @Override
    public Object invoke() {
        this.viewModel.refreshAlraLio(this.clubId);
        AlraLioViewModel alraLioViewModel = this.viewModel;
        alraLioViewModel.performComplexRequest(alraLioViewModel.alraLio, alraLioViewModel.loading, new AlraLioJoinFetch(alraLioViewModel, this.clubId, null), new UnjoinErrorHandler(null), new JoinAlraLioCollector(this.viewModel, null));
        this.viewModel.joinedEvent.postValue(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
