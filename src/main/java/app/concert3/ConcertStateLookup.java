/*
 * Deferred call that asks the view model's repository for album photos by the concert model's
 * autoPostId, with the flag set to true, and returns the repository's result;
 * GetConcertDataRequest hands it to performAutoPostRequest.
 */
package app.concert3;

import app.concert2.ConcertModel;
import app.crowdfunding.CrowdfundingRepository;
import com.torvevo.show4me.crowdfunding.client.concert.details.ConcertViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConcertStateLookup extends Lambda implements Function0 {
    public final ConcertModel concertModel;
    public final ConcertViewModel viewModel;
    public ConcertStateLookup(ConcertViewModel concertViewModel, ConcertModel concertModel) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.viewModel = concertViewModel;
        this.concertModel = concertModel;
    }

    @Override
    public Object invoke() {
        return this.viewModel.repository.fetchAlbumPhotos(this.concertModel.autoPostId, true);
    }
}
