/*
 * Shows GarvevexViewModel's list for the source whose id and type come from the navigation
 * arguments. Koin creates the view model on the first getViewModel call, with sourceId and
 * sourceType as parameters. onViewCreated binds the toolbar to the settings strings. It sets a
 * PersonAdapter that holds the nav controller and a GarvevexOfferAction on this fragment. It then
 * feeds the adapter each list that getObservableGarvevex emits while the view lives.
 */
package com.torvevo.show4me.crowdfunding.client.garvevex;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.ToolbarView;

import app.garvevex.ui.GarvevexFragmentArgs;
import app.garvevex.ui.GarvevexOfferAction;
import app.garvevex.ui.PersonAdapter;
import app.ui.BaseFragment2;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import org.koin.core.parameter.DefinitionParametersKt;

/**
 * Who backed an album or a concert: the pledgers of the source given by the arguments, a page at a
 * time (GarvevexOfferAction asks for the next page near the end of the list); a row opens the
 * pledger's profile.
 */
public final class GarvevexFragment extends BaseFragment2 {
    public static final int companion = 0;

    /**
     * requireArguments throws IllegalStateException when the fragment has no arguments, so args
     * may be read only after they are attached.
     */
    public final NavArgsLazy<GarvevexFragmentArgs> args = new NavArgsLazy<>(
            Reflection.getOrCreateKotlinClass(GarvevexFragmentArgs.class), this::requireArguments);
    /**
     * The arguments are read inside the parameters lambda, so they are parsed only when the view
     * model is first created.
     */
    public final Lazy<GarvevexViewModel> viewModel = LazyKt.lazy(() -> LifecycleOwnerExtKt.getViewModel(this, JvmClassMappingKt.getKotlinClass(GarvevexViewModel.class), null, () -> DefinitionParametersKt.parametersOf(args.getValue().sourceId, args.getValue().sourceType)));

    public GarvevexFragment() {
        super(R.layout.fragment_garvevex);
    }

    public final GarvevexViewModel getViewModel() {
        return viewModel.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((ToolbarView) view.findViewById(R.id.toolbarView)).bindStringProvider(getSettings());
        PersonAdapter adapter = new PersonAdapter(NavHostFragment.findNavController(this), new GarvevexOfferAction(this));
        ((RecyclerView) view.findViewById(R.id.garvevexRv)).setAdapter(adapter);
        // Each emitted list goes to submitList. The observer is bound to viewLifecycleOwner, so a
        // rebuilt view gets a new adapter and a new observer rather than doubled ones.
        getViewModel().getObservableGarvevex().observe(getViewLifecycleOwner(), adapter::submitList);
        getViewModel().errorMessage.observe(getViewLifecycleOwner(), app.concert.online.ScreenErrorObserver.garvevexObserver);
    }
}
