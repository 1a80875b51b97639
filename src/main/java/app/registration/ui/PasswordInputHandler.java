/*
 * Handles each change of the password text. It hides the password error icon, stores the text in
 * the fragment's view model, and then rewrites the strength label. updatePasswordStrength receives
 * the text, the fragment's context, its string provider and the strength progress bar, and its
 * return value becomes the label's text.
 */
package app.registration.ui;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.torvevo.show4me.R;
import com.torvevo.show4me.auth.client.registration.RegistrationUserDataFragment;

import kotlin.jvm.functions.Function1;
import app.model.ViewExtensionsKt;
import app.strings.StringProvider;
import app.ui2.ViewUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PasswordInputHandler extends Lambda implements Function1 {
    public final /* synthetic */ RegistrationUserDataFragment fragment;

    public /* synthetic */ PasswordInputHandler(RegistrationUserDataFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        String it = (String) value;
        View view = fragment.getView();
        // The icon is hidden without a visibility check, unlike the name handlers; the focus
        // listener can show it again when focus leaves the field.
        ViewUtils.setVisible(view == null ? null : view.findViewById(R.id.passwordErrorIv), false);
        // The view model is updated before the label is redrawn, so its password value already
        // matches the text being rated.
        fragment.getViewModel().setPassword(it);
        View view2 = fragment.getView();
        TextView levelTv = (AppCompatTextView) (view2 == null ? null
                : view2.findViewById(R.id.registrationPasswordLevelTv));
        // requireContext throws when the fragment is not attached, so this handler assumes an
        // attached fragment.
        Context context = fragment.requireContext();
        StringProvider stringProvider = fragment.getStringProvider();
        View view3 = fragment.getView();
        View indicatorPb = view3 == null ? null : view3.findViewById(R.id.registrationPasswordIndicatorPb);
        // SPANNABLE lets the label keep any styling spans in the returned text.
        levelTv.setText(
                ViewExtensionsKt.updatePasswordStrength(it, context, stringProvider, (ProgressBar) indicatorPb),
                TextView.BufferType.SPANNABLE);
        return Unit.INSTANCE;
    }
}
