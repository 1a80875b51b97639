/*
 * Shows a user's concerts in a list. The user id comes from the navigation arguments and is passed
 * as a Koin parameter when the view model is first requested. The arguments, view model and
 * adapter are all lazy, so each is built on first use and then reused. When the view is created, a
 * skeleton screen is put on the RecyclerView and the view model's concert list is bound through
 * ViewBinder. The adapter gets a RetryLoadAction for loading further pages.
 */
package com.torvevo.show4me.profile.client.pro.concerts;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.CFConcertAdapter;

import args.ConcertsArgs;

import app.profile2.ViewBinder;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.ToolbarView;

import app.model.DetailsTab;
import app.model.ViewExtensionsKt;

import app.refresh.SpacingDecoration;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import ui.LayoutFragment;

public final class ProConcertsFragment extends LayoutFragment {
    /**
     * Reads ConcertsArgs from the fragment arguments on first getValue. The provider throws if
     * there are none, so the view model must not be requested before the arguments are set.
     */
    public final NavArgsLazy argsViewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ConcertsArgs.class), new ProConcertsFragment$ArgumentsProvider(this));
    public com.ethanhua.skeleton.SkeletonScreen skeletonScreen;
    public final Lazy viewModel;
    public final Lazy adapter;

    public ProConcertsFragment() {
        super(R.layout.fragment_pro_concerts);
        // Passes the user id from the navigation arguments to the view model
        final class ViewModelParameters extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Evaluated only when the view model is created, so the navigation arguments are
                // read at that moment.
                return org.koin.core.parameter.DefinitionParametersKt.parametersOf(((ConcertsArgs) ProConcertsFragment.this.argsViewModel.getValue()).userId);
            }

            public ViewModelParameters() {
                super(0);
            }
        }
        ViewModelParameters parameters = new ViewModelParameters();
        // The view model is created on the first getValue, and its constructor starts the first
        // concert request right then.
        viewModel = LazyKt.lazy(new ProConcertsFragment$ViewModelLoader(this, null, parameters));
        final class AdapterFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Built on the first getValue in onViewCreated, so getSettings is read then and
                // not at construction.
                return new CFConcertAdapter(new RetryLoadAction(ProConcertsFragment.this), null, DetailsTab.CONTENT_DETAILS, ProConcertsFragment.this.getSettings());
            }

            public AdapterFactory() {
                super(0);
            }
        }
        adapter = LazyKt.lazy(new AdapterFactory());
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        View view2 = getView();
        ((ToolbarView) (view2 == null ? null : view2.findViewById(R.id.toolbarView)))
                .setTitleText(getSettings().getStringValue(R.string.concerts_title));
        View view3 = getView();
        RecyclerView concertsRv = (RecyclerView) (view3 == null ? null : view3.findViewById(R.id.concertsRv));
        com.ethanhua.skeleton.RecyclerViewSkeletonScreen.Builder skeletonBuilder = new com.ethanhua.skeleton.RecyclerViewSkeletonScreen.Builder(concertsRv);
        // show() puts skeleton rows from the given layout on the RecyclerView and keeps the real
        // adapter for when the skeleton is hidden.
        skeletonBuilder.adapter((CFConcertAdapter) adapter.getValue());
        skeletonBuilder.load(R.layout.view_item_library_cf_concert_skeleton);
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // The shimmer color is resolved from the theme attribute, with white as the fallback color
        // resource.
        skeletonBuilder.color(ViewExtensionsKt.resolveResourceId(context, R.attr.skeleton_shimmer_color, R.color.white));
        skeletonBuilder.angle(0);
        skeletonScreen = skeletonBuilder.show();
        View view4 = getView();
        RecyclerView recyclerView = (RecyclerView) (view4 == null ? null : view4.findViewById(R.id.concertsRv));
        Context context2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
        int dpToPx = ViewExtensionsKt.dpToPx(context2, 16.0f);
        // Adds 16 dp, converted to pixels for the current context, as item spacing. The concert
        // observer below is bound to the view lifecycle, so it is dropped when the view is
        // destroyed.
        recyclerView.addItemDecoration(new SpacingDecoration(1, dpToPx));
        ((ProConcertsViewModel) viewModel.getValue()).concertsLiveData.observe(getViewLifecycleOwner(), new ViewBinder(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The skeleton holds this view's RecyclerView; onViewCreated builds a new one.
        skeletonScreen = null;
    }
}
