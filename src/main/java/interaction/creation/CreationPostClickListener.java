/*
 * A click handler that toggles anonymous mode on the CreationPostViewModel held by the binding.
 * The host is cast to CreationPostBindingImpl, so it must be that binding, and a click that comes
 * before a view model is bound does nothing.
 */
package interaction.creation;

import android.view.View;

import app.databinding.CreationPostBindingImpl;

import com.torvevo.show4me.interaction.client.creation.CreationPostViewModel;

public final class CreationPostClickListener implements View.OnClickListener {
    public final Host host;

    public interface Host {
    }

    public CreationPostClickListener(Host host, int i) {
        this.host = host;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CreationPostBindingImpl creationPostBindingImpl = (CreationPostBindingImpl) this.host;
        CreationPostViewModel creationPostViewModel2 = creationPostBindingImpl.viewModel;
        if ((creationPostViewModel2 != null ? 1 : 0) != 0) {
            creationPostViewModel2.toggleAnonymous();
        }
    }
}
