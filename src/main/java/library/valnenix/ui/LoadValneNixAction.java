package library.valnenix.ui;

import com.torvevo.show4me.library.client.valnenix.LibraryValneNixViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Copies the fragment's showUserValneNix flag into the view model's membership-only setting.
 * The flag is read when this is invoked, not when it is created.
 */
public final class LoadValneNixAction extends Lambda<Unit> implements Function0<Unit> {

    public final LibraryValneNixFollowingFragment owner;

    public LoadValneNixAction(LibraryValneNixFollowingFragment fragment) {
        super(0);
        this.owner = fragment;
    }

    @Override
    public Unit invoke() {
        LibraryValneNixViewModel viewModel = owner.getViewModel();
        viewModel.setMembershipOnly(owner.showUserValneNix);
        return Unit.INSTANCE;
    }
}
