/*
 * Builds the inbox screen from the fragment_inbox layout. onViewCreated sets the toolbar and
 * empty-state texts from settings and attaches a refresh listener to the SpringView container. It
 * puts the lazily built adapter on the recycler, shows a ten-row shimmer skeleton over it, and
 * wires the back and search buttons. It then observes the view model's inboxList and errorMessage
 * with the view lifecycle owner, so both observers are dropped when the view is destroyed. The
 * skeleton handle stays in the public skeletonScreen field after onViewCreated returns.
 */
package com.torvevo.show4me.inbox.client.list;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BaseFragment2;

import com.torvevo.show4me.R;
import com.liaoinstan.springview.widget.SpringView;

import app.inbox2.InboxAdapter;
import app.inbox2.InboxObserver;
import app.inbox2.NavigationClickListener;
import app.inbox2.OpenChatAction;
import app.inbox2.RefreshAction;
import app.inbox2.ResetModelAction;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.model.ViewExtensionsKt;

import com.ethanhua.skeleton.SkeletonScreen;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;

import kotlin.LazyKt;

/**
 * -- Сообщения
 */
public final class InboxFragment extends BaseFragment2 {
    public static final int DEFAULT_STATE;
    public SkeletonScreen skeletonScreen;
    /**
     * The view model is resolved on the first getViewModel call through Kotlin's default
     * synchronized lazy, with null passed for the qualifier and the parameters.
     */
    public final Lazy viewModel = LazyKt.lazy(new ViewModelLoader(this, null, null));
    /**
     * Assigned in the constructor with LazyThreadSafetyMode.NONE, so it must only be read from one
     * thread; here that is the main thread through getAdapter.
     */
    public final Lazy adapter;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View root = getView();
        ((AppCompatTextView) (root == null ? null : root.findViewById(R.id.toolbarTitleTv)))
                .setText(getSettings().getStringValue(R.string.profile_inbox));
        root = getView();
        ((AppCompatTextView) (root == null ? null : root.findViewById(R.id.inboxEmptyTextTv)))
                .setText(getSettings().getStringValue(R.string.inbox_list_empty_text));

        root = getView();
        View swipeContainer;
        if (root == null) {
            swipeContainer = null;
        } else {
            swipeContainer = root.findViewById(R.id.inboxSwipeContainer);
        }
        // The header is set up before the refresh listener is attached, and both calls look the
        // container up by the same id.
        ViewExtensionsKt.setupSpringHeader((SpringView) swipeContainer);
        root = getView();
        if (root == null) {
            swipeContainer = null;
        } else {
            swipeContainer = root.findViewById(R.id.inboxSwipeContainer);
        }
        ViewExtensionsKt.setRefreshListener((SpringView) swipeContainer, new ResetModelAction(this));

        root = getView();
        RecyclerView inboxRecycler = (RecyclerView) (root == null ? null : root.findViewById(R.id.inboxRv));
        inboxRecycler.setAdapter(getAdapter());
        RecyclerViewSkeletonScreen.Builder builder = new RecyclerViewSkeletonScreen.Builder(inboxRecycler);
        builder.adapter(getAdapter());
        builder.load(R.layout.skeleton_item_inbox);
        builder.color(R.color.skeleton_shimmer_color);
        // An angle of 0 draws a flat shimmer, and count 10 fills the list with ten placeholder
        // rows built from skeleton_item_inbox.
        builder.angle(0);
        builder.count(10);
        skeletonScreen = builder.show();

        root = getView();
        ((AppCompatImageButton) (root == null ? null : root.findViewById(R.id.toolbarBackBtn)))
                .setOnClickListener(new NavigationClickListener(this, 0));
        root = getView();
        ((AppCompatImageView) (root == null ? null : root.findViewById(R.id.toolbarSearchBtn)))
                .setOnClickListener(new NavigationClickListener(this, 1));

        // One observer class serves both streams, and its index picks the branch: 0 for the dialog
        // list, 1 for error messages.
        getViewModel().inboxList.observe(getViewLifecycleOwner(), new InboxObserver(this, 0));
        getViewModel().errorMessage.observe(getViewLifecycleOwner(), new InboxObserver(this, 1));
    }

    public InboxFragment() {
        // The layout id goes to BaseFragment2, and every id looked up in onViewCreated must exist
        // in it.
        super(R.layout.fragment_inbox);
        // Creates the list adapter with its open-chat and load-more callbacks
        final class AdapterFactory extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                InboxFragment fragment = InboxFragment.this;
                int state = InboxFragment.DEFAULT_STATE;
                return new InboxAdapter(new OpenChatAction(fragment), new RefreshAction(fragment));
            }

            public AdapterFactory() {
                super(0);
            }
        }
        adapter = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AdapterFactory());
    }

    public final InboxAdapter getAdapter() {
        return (InboxAdapter) adapter.getValue();
    }

    public final InboxViewModel getViewModel() {
        return (InboxViewModel) viewModel.getValue();
    }
}
