/*
 * Shows a ticket in a dialog that slides in from the right. Navigation arguments supply the ticket
 * id and name, which become Koin parameters for a lazily created view model. onViewCreated
 * prepares the toolbar and subscribes to the view model's loading, error and ticket file streams.
 */
package com.torvevo.show4me.crowdfunding.client.concert.pledge.ticket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.ToolbarView;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.LazyKt;

import app.ticket.TicketViewerArgs;
import app.ticket.TicketViewerCallback;

import app.ui.SlideRightDialog;

public final class TicketViewerDialogFragment extends SlideRightDialog {

    public final Lazy viewModel;
    /**
     * Parsed from the argument bundle on the first getValue; it is read only inside
     * ParametersProvider.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(TicketViewerArgs.class), new ArgumentsProvider(this));

    public TicketViewerDialogFragment() {
        // Passes the navigation arguments to the view model.
        final class ParametersProvider extends Lambda implements Function0 {
            ParametersProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Runs when the view model is first requested; both calls to navArgs.getValue
                // return the same parsed object.
                return org.koin.core.parameter.DefinitionParametersKt.parametersOf(((TicketViewerArgs) navArgs.getValue()).ticketId,
                        ((TicketViewerArgs) navArgs.getValue()).ticketName);
            }
        }
        Function0 parametersProvider = new ParametersProvider();
        // Koin is asked for the view model only on the first getViewModel call.
        viewModel = LazyKt.lazy(new ViewModelFactory(this, null, parametersProvider));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ticket_viewer_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((ToolbarView) (getView() == null ? null : getView().findViewById(R.id.toolbar)))
                .bindStringProvider(getStringProvider());

        // The toolbar also gets the NavController stored under nav_controller_view_tag, so code
        // that holds only that view can reach it.
        View view1 = (getView() == null ? null : getView().findViewById(R.id.toolbar));
        // findNavController throws IllegalStateException if this fragment is not inside a
        // navigation host.
        NavController controller = NavHostFragment.findNavController(this);
        view1.setTag(R.id.nav_controller_view_tag, controller);

        // Observers follow the view lifecycle; the integer tells TicketViewerCallback which stream
        // it is handling.
        getViewModel().loading.observe(getViewLifecycleOwner(), new TicketViewerCallback(this, 0));
        getViewModel().errorMessage.observe(getViewLifecycleOwner(), new TicketViewerCallback(this, 1));
        getViewModel().ticketFile.observe(getViewLifecycleOwner(), new TicketViewerCallback(this, 2));
    }

    public final TicketViewerViewModel getViewModel() {
        return (TicketViewerViewModel) viewModel.getValue();
    }
}
