/*
 * Reacts to each new first-name text. It hides the general form error message and the first-name
 * error icon if either is showing, then stores the text in the fragment's view model. Because the
 * errors are cleared before the view model is updated, an old error does not stay on screen while
 * the user edits.
 */
package app.registration.ui;

import android.view.View;

import com.torvevo.show4me.R;
import com.torvevo.show4me.auth.client.registration.RegistrationUserDataFragment;

import kotlin.jvm.functions.Function1;
import app.ui2.ViewUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FirstNameInputHandler extends Lambda implements Function1 {
    public final /* synthetic */ RegistrationUserDataFragment fragment;

    public /* synthetic */ FirstNameInputHandler(RegistrationUserDataFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        // A non-String value fails at this cast before any view is touched.
        String it = (String) value;
        View view = fragment.getView();
        View errorMessageTv = view == null ? null : view.findViewById(R.id.errorMessageTv);
        // Precondition: the fragment's view must exist, because a missing view leaves
        // errorMessageTv null and this visibility check then throws.
        if (errorMessageTv.getVisibility() == View.VISIBLE) {
            View view2 = fragment.getView();
            ViewUtils.setVisible(view2 == null ? null : view2.findViewById(R.id.errorMessageTv), false);
        }
        View view3 = fragment.getView();
        View nameErrorIv = view3 == null ? null : view3.findViewById(R.id.nameErrorIv);
        // The same precondition applies to the name error icon; the view is looked up again
        // instead of reusing the earlier lookup.
        if (nameErrorIv.getVisibility() == View.VISIBLE) {
            View view4 = fragment.getView();
            ViewUtils.setVisible(view4 == null ? null : view4.findViewById(R.id.nameErrorIv), false);
        }
        fragment.getViewModel().setFirstName(it);
        return Unit.INSTANCE;
    }
}
