/*
 * Handles two clicks on the concert screen, chosen by kind. Kind 0 navigates up. Any other kind
 * opens the stream. It reads the current concert from the view model. For a private concert whose
 * id is not in the locally stored stream access collection, it starts the view model's complex
 * request with three callbacks and stops there. Otherwise it posts the concert's stream link to
 * messageEvent for observers to act on.
 */
package app.concert3;

import android.view.View;

import androidx.navigation.NavController;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.crowdfunding.client.concert.details.ConcertFragment;
import com.torvevo.show4me.crowdfunding.client.concert.details.ConcertViewModel;

import app.concert2.ConcertModel;
import app.crowdfunding.CrowdfundingRepository;

public final class ConcertClickListener implements View.OnClickListener {
    public final int kind;

    public final ConcertFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ConcertFragment concertFragment = this.fragment;
                // Finds the fragment's NavController and goes back
                NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(concertFragment);
                controller.navigateUp();
                return;
            }
            default: {
                ConcertFragment concertFragment = this.fragment;
                ConcertViewModel viewModel = concertFragment.getViewModel();
                ConcertModel concert = viewModel.detailsLiveData.getValue();
                // With no loaded concert the click does nothing.
                if (concert != null) {
                    if (concert.isPrivate) {
                        CrowdfundingRepository repository = viewModel.repository;
                        int concertId = concert.id;
                        // Private concerts need a confirmed access before the stream opens
                        if (!repository.localStorage.commonLocalStorage.getOnlineStreamAccess().contains(concertId)) {
                            // The fetch, update and clear callbacks all share this view model; the
                            // click ends here and no link is posted.
                            viewModel.<kotlin.Unit>performComplexRequest(null, null, (kotlin.jvm.functions.Function1) new ConcertStreamAccessFetch(viewModel, concert, null), new ConcertStreamAccessUpdate(viewModel, null), new ConcertStreamAccessClear(viewModel, null));
                            return;
                        }
                    }

                    androidx.lifecycle.MutableLiveData messageEvent = viewModel.messageEvent;
                    // The details are read again here; if they are null by now, null is posted.
                    ConcertModel current = viewModel.detailsLiveData.getValue();
                    String streamLink;
                    if (current == null) {
                        streamLink = null;
                    } else {
                        streamLink = current.streamLink;
                    }

                    // postValue hands the value over to the main thread, so observers see it after
                    // this click returns.
                    messageEvent.postValue(streamLink);
                }
                return;
            }
        }
    }

    public ConcertClickListener(ConcertFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
