package com.torvevo.show4me.crowdfunding.client.concert.details.online;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Deferred action that, when invoked, forwards type and amount to the fragment's comments view
 * model. The amount may be null.
 */
public final class ConcertOnlineUpdateAction extends Lambda<Unit> implements Function0<Unit> {
    public final CfConcertOnlineViewerFragment viewerFragment;
    public final Integer amount;
    public final int type;

    public ConcertOnlineUpdateAction(CfConcertOnlineViewerFragment viewerFragment, int type, Integer amount) {
        super(0);
        this.viewerFragment = viewerFragment;
        this.type = type;
        this.amount = amount;
    }

    @Override
    public Unit invoke() {
        CfConcertOnlineViewerFragment vf = this.viewerFragment;
        // The view model is looked up at invocation time, not when the action is created. type is
        // the comment id and amount its parent comment id.
        vf.getCommentsViewModel().deleteComment(this.type, this.amount);
        return Unit.INSTANCE;
    }
}
