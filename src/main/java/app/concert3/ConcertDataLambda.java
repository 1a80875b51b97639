/*
 * Picks which repository call loads a concert: fetchAlbum when useCache is set, otherwise
 * fetchAlbumDetail, both for the captured concert id. The choice is made on every invoke, and
 * whatever the chosen call returns is returned as is.
 */
package app.concert3;

import com.torvevo.show4me.crowdfunding.client.concert.details.ConcertViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConcertDataLambda extends Lambda implements Function0 {

    public final boolean useCache;
    public final ConcertViewModel viewModel;
    public final int concertId;

    @Override 
    public Object invoke() {
        if (this.useCache) {
            return viewModel.repository.fetchAlbum(this.concertId);
        } else {
            return viewModel.repository.fetchAlbumDetail(this.concertId);
        }
    }

    public ConcertDataLambda(boolean useCache, ConcertViewModel viewModel, int concertId) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.useCache = useCache;
        this.viewModel = viewModel;
        this.concertId = concertId;
    }
}
