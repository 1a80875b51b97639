/*
 * Lets the user replace the account e-mail in two steps. Tapping save launches a check of the
 * typed e-mail. The password bottom sheet from getPasswordDialog asks for the password, and its
 * confirm button launches the change with it. All nine view-model streams, from loading and error
 * states to the final result, go to ProfileChangeEmailObserver, told apart by index. The sheet is
 * built lazily once and reused. pendingConfirmation marks a sheet error that the next password
 * edit hides.
 */
package com.torvevo.show4me.profile.client.settings.change;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.profile.settings.ChangeEmailCoroutine;
import app.profile.settings.CheckEmailCoroutine;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.ToolbarView;
import com.torvevo.show4me.common.ui.client.progress.ProgressButtonView;
import com.torvevo.show4me.profile.client.settings.ProfileChangeEmailViewModel;

import app.model.ViewExtensionsKt;

import profile2.BottomSheetShowListener;
import profile2.EmailTextChangedHandler;
import profile2.ProfileChangeEmailObserver;

import app.ui2.ViewUtils;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.FullScreenDialog;

@SuppressLint({"InflateParams", "RestrictedApi"})
public final class ProfileChangeEmailFragment extends FullScreenDialog {
    public static final int zeroValue = 0;
    // When true, the next change to the password text hides the sheet's error view and resets this
    // flag. The error is therefore hidden once for each time the flag is set.
    public boolean pendingConfirmation;
    // Resolved on the first getViewModel call, at the latest in onActivityCreated, and reused
    // afterwards.
    public final Lazy viewModel = LazyKt.lazy(new ProfileChangeEmailFragment$EmailViewModelProvider(this, null, null));
    // Built on the first getPasswordDialog call. It uses requireContext, so it must not be
    // requested before the fragment is attached. The same dialog and views serve every later
    // showing.
    public final Lazy passwordDialog;

    public ProfileChangeEmailFragment() {
        super(0, 1, null);
        // Builds the bottom sheet that asks for the password before the e-mail change
        final class PasswordDialogFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Inflated with no parent because the dialog hosts the view; setContentView
                // attaches it.
                View view = LayoutInflater.from(ProfileChangeEmailFragment.this.requireContext())
                        .inflate(R.layout.dialog_confirm_password, null);
                BottomSheetDialog dialog = new BottomSheetDialog(ProfileChangeEmailFragment.this.requireContext(),
                        R.style.DialogStyle);
                dialog.setContentView(view);
                dialog.getBehavior().disableShapeAnimations();
                TextView title = (AppCompatTextView) view.findViewById(R.id.confirm_pass_title);
                title.setText(ProfileChangeEmailFragment.this.getStringProvider().getStringValue(R.string.profile_confirm_changes));
                ((AppCompatTextView) view.findViewById(R.id.confirmPassInputTitle))
                        .setText(ProfileChangeEmailFragment.this.getStringProvider().getStringValue(R.string.profile_password));
                dialog.setOnShowListener(new BottomSheetShowListener(dialog));
                ProgressButtonView confirmButton = (ProgressButtonView) view.findViewById(R.id.confirm_pass_confirm_btn);
                confirmButton.setText(ProfileChangeEmailFragment.this.getStringProvider().getStringValue(R.string.profile_confirm));
                // Starts disabled because the input starts empty. The watcher below enables it
                // only for non-blank text: " " keeps it disabled, while "a" enables it.
                confirmButton.setEnabled(false);
                AppCompatEditText passwordInput = (AppCompatEditText) view.findViewById(R.id.confirm_pass_new_input);
                passwordInput.setHint(ProfileChangeEmailFragment.this.getStringProvider()
                        .getStringValue(R.string.profile_enter_password_for_confirmation));
                ViewExtensionsKt.addTextChangedCallback(passwordInput, password -> {
                    // Confirm needs a password; a new one clears the error of the last attempt.
                    confirmButton.setEnabled(!StringsKt.isBlank(password));
                    if (pendingConfirmation) {
                        pendingConfirmation = false;
                        ViewUtils.setVisible(dialog.findViewById(R.id.change_pass_error), false);
                    }
                    return Unit.INSTANCE;
                });
                ProfileChangeEmailFragment fragment = ProfileChangeEmailFragment.this;
                // Confirm asks for the change with the e-mail already checked and this password.
                confirmButton.setOnClickListener(v -> {
                    ProfileChangeEmailViewModel model = fragment.getViewModel();
                    // The password is read at tap time. The change coroutine is launched in the
                    // view model's scope on its dispatcher.
                    model.launchInScope(model.getDispatcher(), new ChangeEmailCoroutine(model, String.valueOf(passwordInput.getText()), null));
                });
                // A cancelled sheet keeps no typed password for its next showing.
                dialog.setOnCancelListener(d -> passwordInput.setText(""));
                // Focus is requested while the dialog is built, before its first showing.
                passwordInput.requestFocus();
                return dialog;
            }

            public PasswordDialogFactory() {
                super(0);
            }
        }
        passwordDialog = LazyKt.lazy(new PasswordDialogFactory());
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        // Observers use the view lifecycle owner, so they are removed when the view is destroyed
        // and added again for a new view.
        super.onActivityCreated(bundle);
        // Each ProfileChangeEmailObserver index pairs with one LiveData, from 0 for checkEmailLoading to 8
        // for emailHint. Keep indices and sources matched when adding or reordering.
        getViewModel().checkEmailLoading.observe(getViewLifecycleOwner(), new ProfileChangeEmailObserver(this, 0));
        getViewModel().checkEmailError.observe(getViewLifecycleOwner(), new ProfileChangeEmailObserver(this, 1));
        getViewModel().changeEmailError.observe(getViewLifecycleOwner(), new ProfileChangeEmailObserver(this, 2));
        getViewModel().changeEmailLoading.observe(getViewLifecycleOwner(), new ProfileChangeEmailObserver(this, 3));
        getViewModel().emailExistsError.observe(getViewLifecycleOwner(), new ProfileChangeEmailObserver(this, 4));
        getViewModel().emailValid.observe(getViewLifecycleOwner(), new ProfileChangeEmailObserver(this, 5));
        getViewModel().emailAvailable.observe(getViewLifecycleOwner(), new ProfileChangeEmailObserver(this, 6));
        getViewModel().changeEmailResult.observe(getViewLifecycleOwner(), new ProfileChangeEmailObserver(this, 7));
        getViewModel().emailHint.observe(getViewLifecycleOwner(), new ProfileChangeEmailObserver(this, 8));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        View view2 = getView();
        ((ToolbarView) (view2 == null ? null : view2.findViewById(R.id.changeEmailToolbar))).bindStringProvider(getStringProvider());
        View view3 = getView();
        ((AppCompatTextView) (view3 == null ? null : view3.findViewById(R.id.changeEmailTv)))
                .setText(getStringProvider().getStringValue(R.string.profile_new_email));
        View view4 = getView();
        ((ProgressButtonView) (view4 == null ? null : view4.findViewById(R.id.changeEmailSaveBtn)))
                .setText(getStringProvider().getStringValue(R.string.profile_save));
        View view5 = getView();
        View emailInput;
        if (view5 == null) {
            emailInput = null;
        } else {
            emailInput = view5.findViewById(R.id.changeEmailEt);
        }
        // Throws here if the view or the e-mail field is absent, rather than failing later when
        // the watcher is attached.
        Intrinsics.checkNotNullExpressionValue(emailInput, "changeEmailEt");
        // Each edit of the e-mail text goes to EmailTextChangedHandler, which holds this fragment.
        ViewExtensionsKt.addTextChangedCallback((EditText) emailInput, new EmailTextChangedHandler(this));
        View view7 = getView();
        ((ProgressButtonView) (view7 == null ? null : view7.findViewById(R.id.changeEmailSaveBtn)))
                .setOnClickListener(v -> {
                    // Saving first checks the e-mail; the password sheet follows from its result.
                    ProfileChangeEmailViewModel model = getViewModel();
                    // The check coroutine gets no password; only the sheet's confirm button sends
                    // one.
                    model.launchInScope(model.getDispatcher(), new CheckEmailCoroutine(model, null));
                });
        View view8 = getView();
        // The e-mail field takes focus shortly after the screen opens.
        delayedClick(view8 == null ? null : view8.findViewById(R.id.changeEmailEt));
        View view9 = getView();
        View toolbar = view9 == null ? null : view9.findViewById(R.id.changeEmailToolbar);
        Intrinsics.checkParameterIsNotNull(this, "$this$findNavController");
        // findNavController throws IllegalStateException when no NavController can be found for
        // this fragment.
        NavController navController = NavHostFragment.findNavController(this);
        Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
        // Storing the NavController under this tag lets Navigation.findNavController, called on
        // the toolbar or any child of it, find this controller by walking up to the tag.
        toolbar.setTag(R.id.nav_controller_view_tag, navController);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates without attaching to the container; the fragment manager adds the returned
        // view.
        return inflater.inflate(R.layout.fragment_profile_change_email, container, false);
    }

    // The first call builds the sheet, so every caller gets the same dialog.
    public final BottomSheetDialog getPasswordDialog() {
        return (BottomSheetDialog) passwordDialog.getValue();
    }

    // The first call triggers the Koin lookup; later calls return the same instance.
    public final ProfileChangeEmailViewModel getViewModel() {
        return (ProfileChangeEmailViewModel) viewModel.getValue();
    }
}
