/*
 * Shows an album's pledge details as a sheet dialog over a list. The album id is read lazily from
 * the navigation arguments and passed to Koin when the view model is first built. onViewCreated
 * sets the list adapter, sets up the sheet when it is lockable, and observes four view-model
 * streams against the view's lifecycle. The three PledgeDetailsObserver instances differ only by
 * their second argument, 0, 1 or 2, one per stream.
 */
package com.torvevo.show4me.crowdfunding.client.album.pledge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.behavior.LockableBottomSheetBehavior;
import com.torvevo.show4me.crowdfunding.client.album.details.FragmentArguments;

import app.alvavik.PledgeDetailsAdapter;
import app.crowdfunding2.PledgeBottomSheetCallback;
import app.crowdfunding2.PledgeDetailsFragmentArgs;
import app.crowdfunding2.PledgeDetailsObserver;
import app.lifecycle.ResultObserver;
import app.ui.TransparentSlideTopDialog;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

/**
 * Pledge details of a crowdfunding album, shown as a sheet like the concert pledge details; the
 * sheet going down closes it.
 */
public final class CfAlvaVikDetailsFragment extends TransparentSlideTopDialog {
    /**
     * Parsed on first access, which first happens when the view model is built.
     */
    public final NavArgsLazy<PledgeDetailsFragmentArgs> navArgs = new NavArgsLazy<>(
            Reflection.getOrCreateKotlinClass(PledgeDetailsFragmentArgs.class), new FragmentArguments(this));

    /** Built on first use; the album id comes from the navigation arguments. */
    public final Lazy viewModel = LazyKt.lazy(() -> org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(this,
            Reflection.getOrCreateKotlinClass(CfAlvaVikDetailsViewModel.class), null,
            () -> org.koin.core.parameter.DefinitionParametersKt.parametersOf(navArgs.getValue().albumId)));

    /** The list has no paging. */
    public final Lazy adapterDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            () -> new PledgeDetailsAdapter(null, NavHostFragment.findNavController(this), getStringProvider()));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container here; the fragment framework adds the returned view
        // itself.
        return inflater.inflate(R.layout.fragment_cf_pledge_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((RecyclerView) view.findViewById(R.id.pledgeDetailsContentRv)).setAdapter((PledgeDetailsAdapter) adapterDelegate.getValue());

        // Only a LockableBottomSheetBehavior is configured; it opens expanded.
        BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(view.findViewById(R.id.pledgeContentContainer));
        if (sheetBehavior instanceof LockableBottomSheetBehavior) {
            // Skipping the collapsed state means dragging the sheet down goes straight past it
            // instead of stopping halfway.
            sheetBehavior.setSkipCollapsed(true);
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            sheetBehavior.addBottomSheetCallback(new PledgeBottomSheetCallback(this));
        }

        // Tied to the view's lifecycle, not the fragment's, so the observers are dropped when the
        // view is destroyed and re-added on the next onViewCreated.
        getViewModel().errorMessage.observe(getViewLifecycleOwner(), ResultObserver.GENERIC);
        getViewModel().loading.observe(getViewLifecycleOwner(), new PledgeDetailsObserver(this, 0));
        getViewModel().pledgeDetails.observe(getViewLifecycleOwner(), new PledgeDetailsObserver(this, 1));
        getViewModel().albumData.observe(getViewLifecycleOwner(), new PledgeDetailsObserver(this, 2));
    }

    public final CfAlvaVikDetailsViewModel getViewModel() {
        // The Lazy is raw, so a cast is needed; the first call builds the view model through Koin.
        return (CfAlvaVikDetailsViewModel) viewModel.getValue();
    }
}
