/*
 * One click listener class serves three buttons of a RegistrationUserDataFragment, chosen by the
 * mode given at construction. Mode 0 switches the password field between masked and plain text and
 * changes the toggle label between hide and show. Mode 1 pops the navigation back stack, and any
 * other mode navigates to the terms screen. Each branch looks up its views through the fragment's
 * current view on every click instead of keeping references.
 */
package app.registration.ui;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.navigation.NavController;

import com.torvevo.show4me.R;
import com.torvevo.show4me.auth.client.registration.RegistrationUserDataFragment;

import app.model.ViewExtensionsKt;
import app.strings.StringProvider;
import androidx.navigation.fragment.NavHostFragment;

public final class RegistrationClickListener implements View.OnClickListener {
    /**
     * 0 selects the password toggle and 1 back navigation; every other value, including negatives,
     * falls through to terms navigation.
     */
    public final /* synthetic */ int mode;

    public final /* synthetic */ RegistrationUserDataFragment fragment;

    public /* synthetic */ RegistrationClickListener(RegistrationUserDataFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // Toggles password visibility and keeps the cursor at the end of the text
                View root = fragment.getView();
                TextView showTv;
                StringProvider stringProvider;
                int labelRes;
                // A non-null transformation method means the text is masked now, so this branch
                // unmasks it and offers the hide label; the else branch masks it again and offers
                // the show label.
                if (((AppCompatEditText) (root == null ? null : root.findViewById(R.id.registrationPasswordEt)))
                        .getTransformationMethod() != null) {
                    View root2 = fragment.getView();
                    ((AppCompatEditText) (root2 == null ? null : root2.findViewById(R.id.registrationPasswordEt)))
                            .setTransformationMethod(null);
                    View root3 = fragment.getView();
                    showTv = (AppCompatTextView) (root3 == null ? null
                            : root3.findViewById(R.id.registrationPasswordShowTv));
                    stringProvider = fragment.getStringProvider();
                    labelRes = R.string.onboarding_password_hide;
                } else {
                    View root2 = fragment.getView();
                    ((AppCompatEditText) (root2 == null ? null : root2.findViewById(R.id.registrationPasswordEt)))
                            .setTransformationMethod(new PasswordTransformationMethod());
                    View root3 = fragment.getView();
                    showTv = (AppCompatTextView) (root3 == null ? null
                            : root3.findViewById(R.id.registrationPasswordShowTv));
                    stringProvider = fragment.getStringProvider();
                    labelRes = R.string.onboarding_password_show;
                }
                // Both branches only choose the resource, so this single call sets the label for
                // either state.
                showTv.setText(stringProvider.getStringValue(labelRes));
                View root4 = fragment.getView();
                EditText passwordEt = (AppCompatEditText) (root4 == null ? null
                        : root4.findViewById(R.id.registrationPasswordEt));
                View root5 = fragment.getView();
                Editable password = ((AppCompatEditText) (root5 == null ? null
                        : root5.findViewById(R.id.registrationPasswordEt))).getText();
                // The selection index is the text length, for example 8 for an eight-character
                // password; when getText returns null, null is handed to orZero instead.
                passwordEt.setSelection(ViewExtensionsKt.orZero(password != null ? Integer.valueOf(password.length()) : null));
                return;
            }
            case 1: {
                // findNavController resolves the controller hosting this fragment; the boolean
                // returned by popBackStack is ignored.
                NavController controller = NavHostFragment.findNavController(fragment);
                controller.popBackStack();
                return;
            }
            default: {
                NavController controller = NavHostFragment.findNavController(fragment);
                // Navigates by the action id with no arguments, no navigation options and no
                // extras.
                controller.navigate(R.id.action_registrationUserDataFragment_to_registrationTermsFragment, null, null);
            }
        }
    }
}
