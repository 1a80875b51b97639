/*
 * Handles changes for the search-request dialog. One class serves four observed values, and kind
 * picks which one. Kind 0 switches the send button between its loading and button states. Kind 1
 * shows an error snack for error messages. Kind 2 enables or disables the send button. Any other
 * kind dismisses the dialog. Each branch looks its view up through the fragment's current root
 * view when a value arrives, so the handlers act on whatever layout is attached at that moment.
 */
package di;

import android.view.View;

import app.feed3.Message2;
import app.refresh.InfoView;

import androidx.lifecycle.Observer;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.ui.client.progress.ProgressButtonView;
import com.torvevo.show4me.discovery.client.search.request.SybeVoRequestDialogFragment;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class SearchRequestObserver implements Observer {
    // Selects which of the fragment's observed values this instance handles
    public final int kind;
    public final SybeVoRequestDialogFragment fragment;

    public SearchRequestObserver(SybeVoRequestDialogFragment sybeVoRequestDialogFragment, int i) {
        this.kind = i;
        this.fragment = sybeVoRequestDialogFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        View view = null;
        SybeVoRequestDialogFragment sybeVoRequestDialogFragment = this.fragment;
        View targetView = null;
        // Kinds 0 to 2 each have their own branch. Every other value, not just 3, falls through to
        // the dismiss branch.
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                int i = SybeVoRequestDialogFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(sybeVoRequestDialogFragment, "this$0");
                // A null value leaves the button as it is; true shows loading and false shows the
                // button again.
                if (bool != null) {
                    if (bool.booleanValue()) {
                        View view2 = sybeVoRequestDialogFragment.getView();
                        if (view2 != null) {
                            targetView = view2.findViewById(R.id.searchRequestSuggestionSendBtn);
                        }
                        ((ProgressButtonView) targetView).showLoading();
                        return;
                    }
                    View view3 = sybeVoRequestDialogFragment.getView();
                    if (view3 != null) {
                        view = view3.findViewById(R.id.searchRequestSuggestionSendBtn);
                    }
                    ((ProgressButtonView) view).showButton();
                    return;
                }
                return;
            case 1:
                Message2 message2 = (Message2) obj;
                int i2 = SybeVoRequestDialogFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(sybeVoRequestDialogFragment, "this$0");
                // Only messages typed ERROR produce a snack; null values and other message types
                // are ignored.
                if (message2 != null && message2.messageType == Message2.MessageType.ERROR) {
                    InfoView infoView = InfoView.instance;
                    View view4 = sybeVoRequestDialogFragment.getView();
                    if (view4 != null) {
                        targetView = view4.findViewById(R.id.searchRequestContainer);
                    }
                    Intrinsics.checkNotNullExpressionValue(targetView, "searchRequestContainer");
                    InfoView.show(infoView, targetView, message2.message, InfoView.ErrorSnackType.instance, 0, 8);
                    return;
                }
                return;
            case 2:
                Boolean bool2 = (Boolean) obj;
                int i3 = SybeVoRequestDialogFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(sybeVoRequestDialogFragment, "this$0");
                View view5 = sybeVoRequestDialogFragment.getView();
                if (view5 != null) {
                    targetView = view5.findViewById(R.id.searchRequestSuggestionSendBtn);
                }
                ((ProgressButtonView) targetView).setEnabled(Intrinsics.areEqual(bool2, Boolean.TRUE));
                return;
            default:
                Unit unit = (Unit) obj;
                int i4 = SybeVoRequestDialogFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(sybeVoRequestDialogFragment, "this$0");
                // The Unit value carries no data; its arrival alone dismisses the dialog.
                sybeVoRequestDialogFragment.dismiss();
                return;
        }
    }
}
