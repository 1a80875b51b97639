/*
 * Single-argument callback that shows the given string through InfoView, anchored to the
 * interaction container and styled by the fragment's pendingTab; it returns Unit.
 */
package app.interaction;

import android.view.View;

import com.torvevo.show4me.R;
import com.torvevo.show4me.interaction.client.InteractionFragment;

import kotlin.jvm.functions.Function1;

import app.refresh.InfoView;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ShowMessageSnackbarAction extends Lambda implements Function1 {
    public final InteractionFragment fragment;

    public ShowMessageSnackbarAction(InteractionFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object receiver) {
        String msg = (String) receiver;
        InfoView infoView = InfoView.instance;
        View root = this.fragment.getView();
        View interactionContainer = root == null ? null : root.findViewById(R.id.interactionContainer);
        // pendingTab is read at call time, so a style set earlier by InteractionObserver applies
        // to every later message. The container is null when the fragment has no view.
        InfoView.show(infoView, interactionContainer, msg, this.fragment.pendingTab, 0, 8);
        return Unit.INSTANCE;
    }
}
