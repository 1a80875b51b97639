/*
 * Zero-argument callback that makes the fragment's FollowAdapter rebind all rows; the adapter is
 * fetched when invoked, not when this object is created.
 */
package library.valnenix.ui;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NotifyAdapterAction extends Lambda<Unit> implements Function0<Unit> {

    public final LibraryValneNixFollowingFragment owner;

    public NotifyAdapterAction(LibraryValneNixFollowingFragment fragment) {
        super(0);
        this.owner = fragment;
    }

    @Override
    public Unit invoke() {
        owner.getAdapter().notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
