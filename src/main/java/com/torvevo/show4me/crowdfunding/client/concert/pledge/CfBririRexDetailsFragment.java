/*
 * Shows a concert's pledge details in a dialog that slides in from the top. The navigation
 * arguments give the concert id, which becomes the Koin parameter for the view model, and the view
 * model's LiveData streams drive the list and the bottom sheet. The arguments, the view model and
 * the adapter are all created lazily because a fragment has no arguments or host yet when it is
 * constructed. onViewCreated attaches the adapter, expands the sheet and subscribes to the view
 * model.
 */
package com.torvevo.show4me.crowdfunding.client.concert.pledge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.behavior.LockableBottomSheetBehavior;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.lifecycle.ResultObserver;

import app.bririrex.coroutines.BririRexDetailsArgs;
import app.bririrex.coroutines.PledgeDetailsCallback;
import app.bririrex.coroutines.PledgeSheetCallback;

import app.concert.pledges.PledgeDetailsAdapter;

import kotlin.LazyKt;

import app.ui.TransparentSlideTopDialog;

public final class CfBririRexDetailsFragment extends TransparentSlideTopDialog {

    public final Lazy viewModel;
    public final Lazy adapter;
    /**
     * Parsed from the argument bundle on the first getValue and reused after that;
     * ArgumentsProvider throws if the bundle is missing.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(BririRexDetailsArgs.class),
            new ArgumentsProvider(this));

    public CfBririRexDetailsFragment() {
        // Passes the concert id from the navigation arguments to the view model.
        final class ConcertIdProvider extends Lambda implements Function0 {
            ConcertIdProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Runs only when the view model is first requested, so the arguments are read
                // after the fragment has them.
                return org.koin.core.parameter.DefinitionParametersKt.parametersOf(((BririRexDetailsArgs) navArgs.getValue()).concertId);
            }
        }
        Function0 parametersProvider = new ConcertIdProvider();
        // Nothing is resolved here; Koin is asked for the view model on the first getViewModel
        // call.
        viewModel = LazyKt.lazy(new ViewModelFactory(this, null, parametersProvider));

        final class AdapterFactory extends Lambda implements Function0 {
            AdapterFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Needs the fragment to sit in a navigation host, so the adapter must not be
                // requested before the fragment is attached.
                NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(CfBririRexDetailsFragment.this);
                return new PledgeDetailsAdapter(controller, getStringProvider(),
                        new PledgeOfferAction(CfBririRexDetailsFragment.this));
            }
        }
        AdapterFactory adapterFunc = new AdapterFactory();
        // NONE skips locking, so the adapter may only be read from a single thread, as
        // onViewCreated does on the main thread.
        adapter = LazyKt.lazy(LazyThreadSafetyMode.NONE, adapterFunc);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cf_pledge_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        ((RecyclerView) (getView() == null ? null : getView().findViewById(R.id.pledgeDetailsContentRv)))
                .setAdapter((PledgeDetailsAdapter) adapter.getValue());

        // Only a LockableBottomSheetBehavior is configured; any other behavior type leaves
        // behavior null and the sheet untouched.
        BottomSheetBehavior sheetBehavior = BottomSheetBehavior
                        .from(getView() == null ? (null) : getView().findViewById(R.id.pledgeContentContainer));
        LockableBottomSheetBehavior behavior = null;
        if (sheetBehavior instanceof LockableBottomSheetBehavior) {
            behavior = (LockableBottomSheetBehavior) sheetBehavior;
        }

        if (behavior != null) {
            // With collapse skipped and the state set to expanded, the sheet opens fully and a
            // downward drag goes straight to hidden.
            behavior.setSkipCollapsed(true);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            // Registers the sheet callback only once.
            behavior.addBottomSheetCallback(new PledgeSheetCallback(this));
        }

        // Observers are bound to the view lifecycle, so they detach when the view is destroyed and
        // are added again on the next onViewCreated; the integer tells PledgeDetailsCallback which
        // of the three streams it is handling.
        getViewModel().errorMessage.observe(getViewLifecycleOwner(), ResultObserver.CONCERT_PLEDGE_DETAILS);
        getViewModel().loading.observe(getViewLifecycleOwner(), new PledgeDetailsCallback(this, 0));
        getViewModel().pledges.observe(getViewLifecycleOwner(), new PledgeDetailsCallback(this, 1));
        getViewModel().dialog.observe(getViewLifecycleOwner(), new PledgeDetailsCallback(this, 2));
    }

    public final CfBririRexDetailsViewModel getViewModel() {
        return (CfBririRexDetailsViewModel) viewModel.getValue();
    }

}
