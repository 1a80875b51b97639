/*
 * Callback that CfAlbumDetailsFragment gives its list adapter; given an adapter position, it
 * smoothly scrolls the fragment's current list to the item one past that position.
 */
package com.torvevo.show4me.crowdfunding.client.album.details;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvevo.show4me.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScrollToPositionAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public ScrollToPositionAction(CfAlbumDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public Unit invoke(Integer adapterPosition) {
        View view = fragment.getView();
        RecyclerView recyclerView = view == null ? null : view.findViewById(R.id.albumContentRv);
        // The list is looked up on each call, so the scroll always acts on the fragment's current
        // view.
        recyclerView.smoothScrollToPosition(adapterPosition + 1);
        return Unit.INSTANCE;
    }

    public final CfAlbumDetailsFragment fragment;
}
