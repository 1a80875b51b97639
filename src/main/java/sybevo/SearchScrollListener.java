/*
 * Scroll listener that calls the fragment's openDialog as soon as the user starts dragging the
 * list.
 */
package sybevo;

import androidx.recyclerview.widget.RecyclerView;

import com.torvevo.show4me.discovery.client.search.all.SybeVoFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SearchScrollListener extends RecyclerView.OnScrollListener
{
    public final SybeVoFragment fragment;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState)
    {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // State 1 is RecyclerView.SCROLL_STATE_DRAGGING; changes to the idle and settling states
        // are ignored.
        if(newState == 1)
            fragment.openDialog();
    }

    public SearchScrollListener(SybeVoFragment sybeVoFragment)
    {
        super();
        fragment = sybeVoFragment;
    }
}
