/*
 * Scroll-to-next callback: for a list position, smooth-scrolls the fragment's concertContentRv to
 * the item after it and returns Unit.
 */
package com.torvevo.show4me.crowdfunding.client.concert.details;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvevo.show4me.R;

import app.functions2.l_2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ConcertFragment$a extends Lambda implements l_2 {
    public final ConcertFragment fragment;

    // Scrolls the content list to the item after the given position
    @Override
    public Object d(Object position) {
        int intValue = ((Number) position).intValue();
        View view = fragment.getView();
        RecyclerView concertContentRv = (RecyclerView) (view == null ? null
                : view.findViewById(R.id.concertContentRv));
        // For example, position 3 scrolls to 4. ConcertFragment's scrollToNext lambda applies the
        // same +1 step.
        intValue++;
        concertContentRv.smoothScrollToPosition(intValue);
        return Unit.INSTANCE;
    }

    public ConcertFragment$a(ConcertFragment fragment) {
        // Arity 1: d takes the position as its single argument.
        super(1);
        this.fragment = fragment;
    }
}
