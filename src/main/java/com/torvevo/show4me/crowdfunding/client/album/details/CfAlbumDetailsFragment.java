/*
 * Fragment showing an album's details in a list, with a collapsing app bar and pull-to-refresh.
 * onCreate asks the view model for the album named in the navigation arguments. onViewCreated
 * wires up the toolbar, the refresh helper, the list and the app-bar listener once, then observes
 * the album, loading and error data for each view lifecycle. The inflated view is kept in rootView
 * and returned again on later onCreateView calls, which is why that setup is guarded by
 * toolbarInitialized. applyToolbarState switches the toolbar between its expanded and collapsed
 * looks.
 */
package com.torvevo.show4me.crowdfunding.client.album.details;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.torvevo.show4me.R;

import app.album.AlbumDetailsFragmentArgs;
import app.album.AlbumDetailsStateLoader;
import app.album.AppBarOffsetListener;
import app.album.ReloadAlbumAction;
import app.album.StateObserver;
import app.albumdetails.AlbumDetailsAdapter;
import app.concert2.AlbumDetailsModel;
import app.ui.BaseFragment2;
import app.valrivo.ResultDispatcher;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Ref;
import kotlin.LazyKt;
import androidx.navigation.fragment.NavHostFragment;
import app.ui.util.RecyclerViewUtils;
import app.refresh.SwipeRefreshHelper;
import app.ui2.ViewUtils;

public final class CfAlbumDetailsFragment extends BaseFragment2 {
    /**
     * Index passed to StateObserver for the album data; the loading observer uses 1.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Resolved on first use through ViewModelInitializer, with this fragment as the lifecycle
     * owner.
     */
    public final Lazy viewModel
        = LazyKt.lazy(new ViewModelInitializer(this, null, null));
    /**
     * Arguments read from the fragment's bundle through FragmentArguments; a missing bundle throws
     * on first access.
     */
    public final NavArgsLazy<AlbumDetailsFragmentArgs> args
        = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(AlbumDetailsFragmentArgs.class),
            new FragmentArguments(this));
    /**
     * Created during the one-time view setup and set to null in onDestroyView.
     */
    public SwipeRefreshHelper albumRefreshController;

    /**
     * Built on first use, without synchronization, from the view model, the navigation controller,
     * the settings and a callback that scrolls the list.
     */
    public final Lazy adapter
        = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            () -> new AlbumDetailsAdapter(getViewModel(), NavHostFragment.findNavController(this),
                getSettings(), new ScrollToPositionAction(this)));
    /**
     * Stays true after the view is destroyed, so the setup in onViewCreated runs only for the
     * first view, which is the same rootView returned afterwards.
     */
    public boolean toolbarInitialized;

    public View rootView;

    public CfAlbumDetailsFragment() {
        super(R.layout.fragment_crowd_fund_album_details);
    }

    // The created view is reused; it is detached from its old parent first.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates; later calls return the same view, so the list and toolbar
        // keep what was set up on it.
        if (rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
        } else {
            // A view can have only one parent, so it is removed from its old container before
            // being returned again.
            ViewParent parent = rootView.getParent();
            if (parent != null &&
                    parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(rootView);
            }
        }

        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Loading starts with the fragment rather than the view, so it runs once per fragment
        // instance, not on each view creation.
        getViewModel().getAlbumData(getArgs().albumId, getArgs().albumCaption);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (!toolbarInitialized) {
            View view1 = getView();
            AppCompatTextView toolbarTitleTv = view1 == null ? null : view1.findViewById(R.id.toolbarTitleTv);

            toolbarTitleTv.setText(getSettings().getStringValue(R.string.crowd_fund_preorder_album));

            View view2 = getView();
            View albumContentSRLView = view2 == null ? null : view2.findViewById(R.id.albumContentSRL);
            SwipeRefreshLayout albumContentSRL = (SwipeRefreshLayout) albumContentSRLView;
            View view3 = getView();
            View appBarLayoutView = view3 == null ? null : view3.findViewById(R.id.appBarLayout);
            AppBarLayout appBarLayout = (AppBarLayout) appBarLayoutView;

            SwipeRefreshHelper swipeRefreshHelper = new SwipeRefreshHelper(
                    albumContentSRL, appBarLayout, new ReloadAlbumAction(this));

            albumRefreshController = swipeRefreshHelper;

            View view4 = getView();
            RecyclerView albumContentRv = (RecyclerView) (view4 == null ? null : view4.findViewById(R.id.albumContentRv));
            Context requireContext = requireContext();

            albumContentRv.setLayoutManager(new LinearLayoutManager(requireContext));

            albumContentRv.setAdapter((AlbumDetailsAdapter) adapter.getValue());

            RecyclerViewUtils.addScrollTouchListener(albumContentRv);

            // Mutable flag handed to AppBarOffsetListener together with this fragment.
            Ref.BooleanRef currentFocus = new Ref.BooleanRef();
            View view5 = getView();
            AppBarLayout appBarLayout2 = (AppBarLayout) (view5 == null ? null : view5.findViewById(R.id.appBarLayout));
            AppBarOffsetListener appBarOffsetListener = new AppBarOffsetListener(currentFocus, this);

            appBarLayout2.addOnOffsetChangedListener(appBarOffsetListener);

            toolbarInitialized = true;
        }

        // Observers are registered on each view creation with the view lifecycle owner, so they
        // are removed when the view is destroyed and are not doubled when it is recreated.
        getViewModel().getAlbumLiveData().observe(getViewLifecycleOwner(),
            new StateObserver(this, DEFAULT_INDEX));
        getViewModel().loading.observe(getViewLifecycleOwner(),
            new StateObserver(this, 1));
        getViewModel().errorMessage.observe(getViewLifecycleOwner(),
            ResultDispatcher.ALBUM_DETAILS_HANDLER);

        CfAlbumDetailsViewModel viewModel = getViewModel();
        // When album details are already held, a state loader built from them is passed to
        // performAutoPostRequest.
        AlbumDetailsModel details = viewModel.getAlbumDetails();
        if (details != null) {
            viewModel.performAutoPostRequest(new AlbumDetailsStateLoader(viewModel, details));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        albumRefreshController = null;
    }

    /**
     * Collapsed hides the title, shows the small cover and the divider, removes the toolbar
     * background and tints the back and menu icons black; expanded reverses each step, with the
     * bg_toolbar background and white icons.
     */
    public final void applyToolbarState(boolean isCollapsed) {
        View view = getView();
        View toolbarTitleTv =
            view == null ? null : view.findViewById(R.id.toolbarTitleTv);
        ViewUtils.setVisible(toolbarTitleTv, !isCollapsed);

        View view2 = getView();
        View toolbarAlbumCover =
            view2 == null ? null : view2.findViewById(R.id.toolbarAlbumCover);
        ViewUtils.setVisible(toolbarAlbumCover, isCollapsed);

        View view3 = getView();
        if (isCollapsed) {
            ((Toolbar) (view3 == null ? null : view3.findViewById(R.id.toolbar)))
                .setBackground(null);
        } else {
            ((Toolbar) (view3 == null ? null : view3.findViewById(R.id.toolbar)))
                .setBackgroundResource(R.drawable.bg_toolbar);
        }

        // Applied with SRC_IN, so the whole icon takes this color.
        int iconColor = ContextCompat.getColor(requireContext(),
            isCollapsed ? R.color.black : R.color.white);

        View view4 = getView();
        AppCompatImageButton toolbarBackBtn =
            view4 == null ? null : view4.findViewById(R.id.toolbarBackBtn);
        toolbarBackBtn.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN);

        View view5 = getView();
        AppCompatImageView toolbarMenuBtn =
            view5 == null ? null : view5.findViewById(R.id.toolbarMenuBtn);
        toolbarMenuBtn.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN);

        View view6 = getView();
        View albumToolbarDivider =
            view6 == null ? null : view6.findViewById(R.id.albumToolbarDivider);
        ViewUtils.setVisible(albumToolbarDivider, isCollapsed);
    }

    public final AlbumDetailsFragmentArgs getArgs() {
        return (AlbumDetailsFragmentArgs) args.getValue();
    }

    public final CfAlbumDetailsViewModel getViewModel() {
        // The first call creates the view model through the lazy initializer.
        return (CfAlbumDetailsViewModel) viewModel.getValue();
    }
}
