/*
 * Handles three clicks on the profile edit screen, chosen by the action given at construction.
 * Action 0 validates the first and last names. If both pass, it submits: it collects the selected
 * preference ids, clears field errors, opens a dialog, and then either uploads a picked avatar or
 * updates the profile. If either fails, it shows per-field errors and a snackbar. Action 1 hands
 * exit to the fragment, and any other action opens a choice dialog for uploading or deleting the
 * avatar.
 */
package profile.edit.listeners;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.common.client.views.ErrorView;
import com.torvevo.show4me.common.client.views.progress.ProgressTextView;
import com.torvevo.show4me.profile.client.general.edit.ProfileEditFragment;
import com.torvevo.show4me.profile.client.general.edit.ProfileEditViewModel;
import com.torvevo.show4me.profile.client.general.edit.UserPreferencesView;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.errors.FieldErrorsBinder;

import app.feed3.NamedEntity;

import app.refresh.InfoView;

import app.strings.StringProvider;

import app.ui2.SimpleMenuItemModel;

import app.dialog.ChoiceDialog;

import api.response.ErrorDataResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ProfileEditClickListener implements View.OnClickListener {
    /**
     * 0 saves, 1 exits, and any other value opens the avatar menu.
     */
    public final int action;
    public final ProfileEditFragment fragment;

    @Override
    public final void onClick(View unit) {
        switch (this.action) {
            case 0: {
                ProfileEditFragment this_with = this.fragment;
                int i = ProfileEditFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this_with, "this$0");
                ProfileEditViewModel firstNameModel = this_with.getProfileEditViewModel();
                String firstName = this_with.getProfileEditViewModel().firstName.getValue();
                Objects.requireNonNull(firstNameModel);
                // A name passes when it is unset or at least two characters long: null and "Al"
                // pass, while "A" and an empty string fail.
                boolean firstNameValid = firstName == null || firstName.length() >= 2;
                ProfileEditViewModel lastNameModel = this_with.getProfileEditViewModel();
                String lastName = this_with.getProfileEditViewModel().lastName.getValue();
                Objects.requireNonNull(lastNameModel);
                boolean lastNameValid = lastName == null || lastName.length() >= 2;
                // Both names must pass before anything is written or sent; otherwise no view model
                // value changes and only errors are shown.
                if (firstNameValid && lastNameValid) {
                    androidx.lifecycle.MutableLiveData preferenceIds = this_with.getProfileEditViewModel().interestIds;
                    View preferencesRoot = this_with.getView();
                    // Requires the fragment's view; without it the lookup yields null and the call
                    // throws.
                    Iterable selectedPreferences = ((UserPreferencesView) (preferencesRoot == null ? null
                            : preferencesRoot.findViewById(R.id.profileEditPreferences))).getSelectedPreferences();
                    // The Kotlin helper returns the collection's size here, or 10 as the starting
                    // capacity for a plain iterable.
                    int size = CollectionsKt.collectionSizeOrDefault(selectedPreferences, 10);
                    ArrayList ids = new ArrayList<>(size);
                    for (NamedEntity preference : (Iterable<NamedEntity>) selectedPreferences) {
                        ids.add(Integer.valueOf(preference.id));
                    }
                    // The interest ids are replaced with the chosen preference ids, in selection
                    // order, before the upload or update call below; with nothing selected the
                    // list is empty.
                    preferenceIds.setValue(ids);
                    View saveRoot = this_with.getView();
                    ((ProgressTextView) (saveRoot == null ? null : saveRoot.findViewById(R.id.profileEditSavePb)))
                            .requestFocus();
                    View progressRoot = this_with.getView();
                    ((ProgressTextView) (progressRoot == null ? null : progressRoot.findViewById(R.id.profileEditSavePb))).showProgress();
                    // Every field's error view is hidden before submitting, so errors from an
                    // earlier attempt do not linger; keys mapped to null are skipped.
                    Map errorViews = this_with.errorViewsByField;
                    // errorViewsByField is a late-initialised map, and reading it before the
                    // fragment sets it throws an uninitialised-property exception.
                    if (errorViews == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("errorViews");
                        throw null;
                    }
                    for (String key : (Set<String>) errorViews.keySet()) {
                        Map currentErrorViews = this_with.errorViewsByField;
                        if (currentErrorViews == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("errorViews");
                            throw null;
                        }
                        ErrorView errorView = (ErrorView) currentErrorViews.get(key);
                        if (errorView == null) {
                            continue;
                        }
                        errorView.setErrorVisible(false);
                    }
                    this_with.openDialog();
                    ProfileEditViewModel model = this_with.getProfileEditViewModel();
                    Uri avatarUri = model.avatarUri.getValue();
                    String avatarPath;
                    if (avatarUri == null) {
                        avatarPath = null;
                    } else {
                        avatarPath = avatarUri.getPath();
                    }
                    // a picked avatar is uploaded first, otherwise the profile is updated directly
                    if (avatarPath != null && avatarPath.length() != 0) {
                        // The URI is read again from the view model; a null URI or path at this
                        // point means neither the upload nor the update is called.
                        Uri uri = model.avatarUri.getValue();
                        if (uri != null) {
                            String path = uri.getPath();
                            if (path != null) {
                                model.uploadAvatar(path);
                            }
                        }
                    } else {
                        // Reached when no avatar is picked or its path is empty.
                        model.requestUpdateProfile();
                    }
                } else {
                    // Each invalid name adds one error, keyed first_name or last_name, and both
                    // carry the same validation message.
                    ArrayList<ErrorDataResponse> errors = new ArrayList<>();
                    if (!firstNameValid) {
                        String message = this_with.getSettings().getStringValue(R.string.profile_name_validation_error_message);
                        errors.add(new ErrorDataResponse("first_name", message));
                    }
                    if (!lastNameValid) {
                        String message = this_with.getSettings().getStringValue(R.string.profile_name_validation_error_message);
                        errors.add(new ErrorDataResponse("last_name", message));
                    }
                    // The same message is also shown once as an error snackbar, whichever names
                    // failed.
                    InfoView.instance.showMessage(this_with.getSettings().getStringValue(R.string.profile_name_validation_error_message), InfoView.ErrorSnackType.instance, -1);
                    StringProvider settings = this_with.getSettings();
                    Map errorViews = this_with.errorViewsByField;
                    if (errorViews == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("errorViews");
                        throw null;
                    }
                    FieldErrorsBinder.showErrors(settings, errorViews, errors);
                }
                break;
            }

            // Exit handling is left entirely to the fragment.
            case 1: {
                ProfileEditFragment this_with = this.fragment;
                int i = ProfileEditFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this_with, "this$0");
                this_with.handleExit();
                break;
            }

            default: {
                ProfileEditFragment this_with = this.fragment;
                int i = ProfileEditFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this_with, "this$0");
                // These titles serve both as menu labels and as arguments to the selection handler
                // below.
                String uploadAvatarTitle = this_with.getSettings().getStringValue(R.string.profile_upload_new_image);
                String deleteAvatarTitle = this_with.getSettings().getStringValue(R.string.profile_delete_image);
                ArrayList options = new ArrayList<>();
                // Upload is listed first and delete second.
                options.add(new SimpleMenuItemModel(Integer.valueOf(R.drawable.ic_gallery_24), null, uploadAvatarTitle, 2));
                options.add(new SimpleMenuItemModel(Integer.valueOf(R.drawable.ic_delete_24), null, deleteAvatarTitle, 2));
                Context requireContext = this_with.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                ChoiceDialog $receiver = new ChoiceDialog<>(requireContext);
                // The handler is set before showOptions so that any selection reaches it; it
                // receives the dialog, both titles and the fragment.
                $receiver.onItemSelected = new ProfileEditMenuItemClickHandler($receiver, uploadAvatarTitle, this_with, deleteAvatarTitle);
                $receiver.showOptions(options);
                break;
            }
        }
    }

    /**
     * Nothing is checked here; the fragment's nullness is checked only when onClick runs.
     */
    public ProfileEditClickListener(ProfileEditFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
