/*
 * Wraps a deferred call as a no-argument function. When invoked, it returns the repository's
 * fetchAlbumPhotos result for the concert's autoPostId with the flag true; nothing runs before
 * invoke.
 */
package app.concert3;

import com.torvevo.show4me.crowdfunding.client.concert.details.ConcertViewModel;

import app.concert2.ConcertModel;
import app.crowdfunding.CrowdfundingRepository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConcertDetailsSupplier extends Lambda implements Function0 {
    public final ConcertViewModel viewModel;
    public final ConcertModel concert;

    @Override
    public Object invoke() {
        return this.viewModel.repository.fetchAlbumPhotos(this.concert.autoPostId, true);
    }

    public ConcertDetailsSupplier(ConcertViewModel viewModel, ConcertModel concert) {
        // Arity 0 matches Function0.
        super(0);
        this.viewModel = viewModel;
        this.concert = concert;
    }
}
