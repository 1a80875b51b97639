/*
 * Shows an artist's fans, backed by AlraLioViewModel. The constructor sets up lazy navigation args
 * and a lazy FollowAdapter. onViewCreated wires the empty text, pull-to-refresh, toolbar title and
 * seven placeholder rows, then calls loadFans with the artistId from the arguments.
 * onActivityCreated then attaches FansObserver in modes 0 and 1 to the fans and state LiveData.
 * LiveData hands its latest value to an observer when it attaches, so results from the earlier
 * loadFans call are still delivered.
 */
package com.torvevo.show4me.alralio.client.home;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BaseFragment2;

import com.torvevo.show4me.R;
import com.torvevo.show4me.alralio.client.AlraLioViewModel;
import com.torvevo.show4me.common.client.views.ToolbarView;
import com.liaoinstan.springview.widget.SpringView;

import app.valrivo.AlraLioFansFragmentArgs;
import app.valrivo.FansCountLambda;
import app.valrivo.FansObserver;
import app.valrivo.FansRefreshLambda;
import app.valrivo.FollowActionHandler;

import app.follow.FollowAdapter;

import follow.EmptyFollowHolder;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.strings.StringProvider;

import app.model.ViewExtensionsKt;

public final class AlraLioFansFragment extends BaseFragment2 {
    public static final int Companion;
    /**
     * Reads the Bundle lazily through ArgsProducer, so getArgs throws if the fragment was created
     * without arguments.
     */
    public final NavArgsLazy args;
    /**
     * Koin resolves AlraLioViewModel with this fragment as the owner.
     */
    public final Lazy parentViewModel = LazyKt.lazy(new AlraLioFansFragment$ViewModelProducer(this, null, null));
    /**
     * Built on first access with LazyThreadSafetyMode.NONE, which has no locking, so it must be
     * read from one thread only, here the main thread of the view callbacks.
     */
    public final Lazy fansAdapter;

    static {
        Companion = 0;
    }

    public final AlraLioFansFragmentArgs getArgs() {
        return (AlraLioFansFragmentArgs) this.args.getValue();
    }

    public final FollowAdapter getFansAdapter() {
        return (FollowAdapter) this.fansAdapter.getValue();
    }

    public final AlraLioViewModel getParentViewModel() {
        return (AlraLioViewModel) this.parentViewModel.getValue();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The observers are tied to the view lifecycle, so they stop when the view is destroyed
        // even if the fragment lives on.
        this.getParentViewModel().fansLiveData.observe(this.getViewLifecycleOwner(), new FansObserver(this, 0));
        this.getParentViewModel().stateLiveData.observe(this.getViewLifecycleOwner(), new FansObserver(this, 1));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each lookup goes through getView, and the casts below require the layout to contain
        // these ids; otherwise a NullPointerException is thrown.
        View emptyTextRoot = this.getView();
        ((AppCompatTextView) (emptyTextRoot == null ? null : emptyTextRoot.findViewById(R.id.emptyText)))
                .setText(this.getSettings().getStringValue(R.string.no_fans_yet));

        View swipeRoot = this.getView();
        View swipeContainer;
        if (swipeRoot == null) {
            swipeContainer = null;
        } else {
            swipeContainer = swipeRoot.findViewById(R.id.fansSwipeContainer);
        }
        // The header setup and the refresh listener both act on the same fansSwipeContainer view.
        ViewExtensionsKt.setupSpringHeader((SpringView) swipeContainer);

        View refreshRoot = this.getView();
        View refreshContainer;
        if (refreshRoot == null) {
            refreshContainer = null;
        } else {
            refreshContainer = refreshRoot.findViewById(R.id.fansSwipeContainer);
        }
        ViewExtensionsKt.setRefreshListener((SpringView) refreshContainer, new FansRefreshLambda(this));

        View listRoot = this.getView();
        ((RecyclerView) (listRoot == null ? null : listRoot.findViewById(R.id.fansRv))).setAdapter(this.getFansAdapter());

        ListAdapter adapter = this.getFansAdapter();
        // placeholder rows shown until the fans are loaded
        ArrayList list = new ArrayList<>(7);
        // Seven copies of the same emptyState entry; this count sets how many rows show before
        // data arrives.
        for (int i = 0; i < 7; i++) {
            list.add(EmptyFollowHolder.emptyState);
        }
        // A null second argument means no callback runs after the list is applied.
        adapter.submitList(list, null);

        View toolbarRoot = this.getView();
        ((ToolbarView) (toolbarRoot == null ? null : toolbarRoot.findViewById(R.id.toolbarView)))
                .setTitleText(this.getSettings().getStringValue(R.string.artist_club_fans_title));
        // Called only after the adapter and placeholders are in place.
        this.getParentViewModel().loadFans(this.getArgs().artistId);
    }

    public AlraLioFansFragment() {
        super(R.layout.fragment_artist_club_fans);
        // Builds the FollowAdapter from this fragment's action handler, its string provider and a
        // fans-count callback; the third argument is null.
        final class FansAdapterFactory extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                AlraLioFansFragment fragment = AlraLioFansFragment.this;
                int companion = AlraLioFansFragment.Companion;
                StringProvider stringProvider = fragment.getSettings();
                return new FollowAdapter(new FollowActionHandler(fragment), stringProvider, null, new FansCountLambda(fragment));
            }

            public FansAdapterFactory() {
                super(0);
            }
        }
        this.args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(AlraLioFansFragmentArgs.class), new AlraLioFansFragment$ArgsProducer(this));
        this.fansAdapter = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FansAdapterFactory());
    }
}
