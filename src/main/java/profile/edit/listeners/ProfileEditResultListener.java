/*
 * Routes observed values of the profile edit fragment to its views and view model, with the fixed
 * $id choosing one branch of onChanged per instance. Ids 0 to 8 handle a picked avatar uri, the
 * save result, an image file to show, field errors, loaded user data, messages, the gender list, a
 * calendar and birthday text; any other id handles preference suggestions. The user data branch
 * fills the form, wires the other listeners of this package and creates the preference adapter
 * that the default branch refills, so that branch needs user data handled first.
 */
package profile.edit.listeners;

import android.content.Context;
import android.net.Uri;
import android.text.InputFilter;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.ErrorView;
import com.torvevo.show4me.common.client.views.UserImageView;
import com.torvevo.show4me.common.client.views.progress.ProgressTextView;
import com.torvevo.show4me.common.sdk.UserData;
import com.torvevo.show4me.common.sdk.UserProfile;
import com.torvevo.show4me.profile.client.general.custom.view.NoDefaultSpinner;
import com.torvevo.show4me.profile.client.general.custom.view.UserDatePickerView;
import com.torvevo.show4me.profile.client.general.custom.view.UserMultilineEditTextView;
import com.torvevo.show4me.profile.client.general.custom.view.UserSuggestionView;
import com.torvevo.show4me.profile.client.general.edit.PreferencesChooserView;
import com.torvevo.show4me.profile.client.general.edit.ProfileEditFragment;
import com.torvevo.show4me.profile.client.general.edit.UserPreferencesView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.artist.list.FilterableSuggestionAdapter;
import app.artist.list.SuggestionArrayAdapter;
import app.catalog.Gender;
import app.catalog.Location;
import kotlin.Unit;
import app.ui.util.DateFormatter;
import app.errors.FieldErrorsBinder;
import app.model.ViewExtensionsKt;
import app.feed3.Message2;
import app.feed3.NamedEntity;
import app.refresh.ActionClickListener;
import app.refresh.InfoView;
import app.strings.StringProvider;
import app.ui2.ViewUtils;
import kotlin.collections.CollectionsKt;

/**
 * Takes Object so one class can serve streams of different value types. Each branch casts obj to
 * the type its id expects, so pairing an id with the wrong stream fails with ClassCastException.
 */
public final class ProfileEditResultListener implements androidx.lifecycle.Observer<Object> {
    // Selects which observed value of the fragment this instance handles.
    public final int $id;
    /**
     * Every branch reads and writes through this fragment. Views are looked up through getView()
     * on each call rather than cached.
     */
    public final ProfileEditFragment fragment;

    /**
     * Every path through the switch assigns the fragment, ids 5 to 9 and all others alike, so the
     * id does not change how an instance is built.
     */
    public ProfileEditResultListener(ProfileEditFragment profileEditFragment, int id) {
        this.$id = id;
        switch (id) {
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            default:
                this.fragment = profileEditFragment;
                return;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        // $id never changes after construction, so an instance always runs the same branch.
        int id = this.$id;
        View view = null;
        switch (id) {
            // Picked avatar: a null uri is ignored. Otherwise the uri goes into the view model's
            // avatarUri and the save control is marked active.
            case 0: {
                ProfileEditFragment this$0 = this.fragment;
                Uri uri = (Uri) obj;
                int defaultFlag = ProfileEditFragment.DEFAULT_FLAG;
                if (uri != null) {
                    this$0.getProfileEditViewModel().avatarUri.setValue(uri);
                    View view2 = this$0.getView();
                    ((ProgressTextView) (view2 == null ? null : view2.findViewById(R.id.profileEditSavePb))).setActive(true);
                    return;
                }
                return;
            }
            // Save result: the save control goes back to showing its text whatever the outcome.
            // Only true clears pending state and leaves the screen.
            case 1: {
                ProfileEditFragment this$0 = this.fragment;
                Boolean it = (Boolean) obj;
                int defaultFlag = ProfileEditFragment.DEFAULT_FLAG;
                View view3 = this$0.getView();
                ((ProgressTextView) (view3 == null ? null : view3.findViewById(R.id.profileEditSavePb))).showText();
                if (it.booleanValue()) {
                    // Pending state is cleared before navigateUp, while the fragment is still
                    // current.
                    this$0.clearPendingState();
                    NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(this$0);
                    navController.navigateUp();
                    return;
                }
                return;
            }
            // Image to display: a null uri, or one whose path is null or empty, is skipped, since
            // new File needs a path. Otherwise profileEditIv is loaded from that file.
            case 2: {
                Fragment this$0 = this.fragment;
                Uri uri2 = (Uri) obj;
                int defaultFlag = ProfileEditFragment.DEFAULT_FLAG;
                if (uri2 != null) {
                    String path = uri2.getPath();
                    if (!(path == null || path.length() == 0)) {
                        View view4 = this$0.getView();
                        UserImageView userImageView = (UserImageView) (view4 != null ? view4.findViewById(R.id.profileEditIv) : null);
                        String path2 = uri2.getPath();
                        userImageView.setImageFile(new File(path2));
                        return;
                    }
                    return;
                }
                return;
            }
            // Field errors: the list is passed to FieldErrorsBinder.showErrors together with the
            // fragment's string provider and its errorViewsByField map.
            case 3: {
                ProfileEditFragment this$0 = this.fragment;
                List errors = (List) obj;
                int defaultFlag = ProfileEditFragment.DEFAULT_FLAG;
                StringProvider stringProvider = this$0.getSettings();
                Map map = this$0.errorViewsByField;
                FieldErrorsBinder.showErrors(stringProvider, map, errors);
                return;
            }
            // Loaded user data fills the whole form, and a null value leaves the form untouched.
            // The order is labels and avatar, birthday, gender, the two location fields,
            // preferences, then the free-text fields, and the save control is deactivated last.
            case 4: {
                ProfileEditFragment profileEditFragment = this.fragment;
                final UserData userData = (UserData) obj;
                int defaultFlag = ProfileEditFragment.DEFAULT_FLAG;
                if (userData != null) {
                    View view6 = profileEditFragment.getView();
                    ((ProgressTextView) (view6 == null ? null : view6.findViewById(R.id.profileEditSavePb))).setText(profileEditFragment.getSettings().getStringValue(R.string.profile_save));
                    View view7 = profileEditFragment.getView();
                    ((UserImageView) (view7 == null ? null : view7.findViewById(R.id.profileEditIv))).setImageAndSize(userData.image, userData.firstName, UserImageView.ImageSize.X375);
                    View view8 = profileEditFragment.getView();
                    View findViewById = view8 == null ? null : view8.findViewById(R.id.profileEditFirstName);
                    // The first and last name fields get their labels here. Their texts are
                    // written near the end of this branch.
                    ErrorView.setContentWithDefaults((ErrorView) findViewById, profileEditFragment.getSettings().getStringValue(R.string.profile_first_name), null, userData.firstName, false, 50, 0, 42, null);
                    View view9 = profileEditFragment.getView();
                    View findViewById2 = view9 == null ? null : view9.findViewById(R.id.profileEditLastName);
                    ErrorView.setContentWithDefaults((ErrorView) findViewById2, profileEditFragment.getSettings().getStringValue(R.string.profile_last_name), null, userData.lastName, false, 50, 0, 42, null);
                    View view10 = profileEditFragment.getView();
                    View findViewById3 = view10 == null ? null : view10.findViewById(R.id.profileEditBirthday);
                    // The birthday field gets its label only. Its text is written by the branch
                    // for id 8.
                    ErrorView.setContentWithDefaults((ErrorView) findViewById3, profileEditFragment.getSettings().getStringValue(R.string.profile_birthday), null, null, false, 0, 0, 54, null);
                    View view11 = profileEditFragment.getView();
                    ((CheckBox) (view11 == null ? null : view11.findViewById(R.id.profileHideBirthdayCB))).setText(profileEditFragment.getSettings().getStringValue(R.string.profile_birthday_showing_info));
                    View view12 = profileEditFragment.getView();
                    ((CheckBox) (view12 == null ? null : view12.findViewById(R.id.profileHideBirthdayCB))).setChecked(userData.profile != null && userData.profile.hideBirthday);
                    UserProfile userProfile = userData.profile;
                    if (userProfile != null) {
                        Number number = userProfile.birthday;
                        if (number != null) {
                            long longValue = number.longValue();
                            View view13 = profileEditFragment.getView();
                            View findViewById4 = view13 == null ? null : view13.findViewById(R.id.profileHideBirthdayCB);
                            // The hide-birthday checkbox is shown only when a birthday is stored;
                            // the branch for id 8 shows it too.
                            ViewUtils.setVisible(findViewById4, true);
                            // The stored birthday is in seconds and is converted with
                            // DateFormatter.secondsToMs before it is written to userId.
                            profileEditFragment.getProfileEditViewModel().userId.setValue(DateFormatter.INSTANCE.secondsToMs(longValue));
                        }
                    }
                    UserProfile userProfile2 = userData.profile;
                    if (userProfile2 != null) {
                        boolean hideBirthday = userProfile2.hideBirthday;
                        // isPrivate mirrors the profile's hideBirthday flag. With no profile it is
                        // not written.
                        profileEditFragment.getProfileEditViewModel().isPrivate.setValue(hideBirthday);
                    }
                    UserProfile userProfile3 = userData.profile;
                    if (userProfile3 != null) {
                        Gender gender = userProfile3.gender;
                        if (gender != null) {
                            View view14 = profileEditFragment.getView();
                            // Only a spinner with no adapter or an empty one gets a one-item
                            // adapter holding the saved gender, selected at index 0, so the saved
                            // value shows before a full list arrives. An adapter already filled by
                            // the branch for id 6 is left alone.
                            if (((NoDefaultSpinner) (view14 == null ? null : view14.findViewById(R.id.profileEditGender))).getAdapter() == null || ((NoDefaultSpinner) (view14 == null ? null : view14.findViewById(R.id.profileEditGender))).getAdapter().getCount() == 0) {
                                View view15 = profileEditFragment.getView();
                                NoDefaultSpinner profileEditGender = (NoDefaultSpinner) (view15 == null ? null : view15.findViewById(R.id.profileEditGender));
                                Context requireContext = profileEditFragment.requireContext();
                                profileEditGender.setAdapter(new SuggestionArrayAdapter(requireContext, R.layout.item_suggestions, CollectionsKt.listOf(gender)));
                                View view16 = profileEditFragment.getView();
                                ((NoDefaultSpinner) (view16 == null ? null : view16.findViewById(R.id.profileEditGender))).setSelection(0);
                            }
                            // incomeId gets the gender id whether or not the spinner was touched.
                            // The branch for id 6 looks this id up to choose the matching row.
                            profileEditFragment.getProfileEditViewModel().incomeId.setValue(gender.id);
                        }
                    }
                    Context requireContext2 = profileEditFragment.requireContext();
                    // Location field: suggestions come from ProfileEditInputQuery and are mapped
                    // by ProfileEditItemMapper, and a pick goes to LocationSelectListener. When
                    // the selection is lost, AutoCompleteDismissListener clears educationId and
                    // marks saving active.
                    FilterableSuggestionAdapter filterableSuggestionAdapter = new FilterableSuggestionAdapter(requireContext2, new ProfileEditInputQuery(profileEditFragment), ProfileEditItemMapper.INSTANCE);
                    View view17 = profileEditFragment.getView();
                    View findViewById5 = view17 == null ? null : view17.findViewById(R.id.profileEditLocation);
                    final UserSuggestionView userSuggestionView = (UserSuggestionView) findViewById5;
                    final androidx.lifecycle.MutableLiveData<Integer> mutableLiveData = profileEditFragment.getProfileEditViewModel().educationId;
                    String stringValue = profileEditFragment.getSettings().getStringValue(R.string.profile_current_location);
                    final UserProfile userProfile4 = userData.profile;
                    final Location location = userProfile4 == null ? null : userProfile4.location;
                    UserSuggestionView.configure(userSuggestionView, stringValue, filterableSuggestionAdapter, new LocationSelectListener(profileEditFragment), 0, 8);
                    userSuggestionView.getAutoCompleteEditText().setItemSelectedStateChangeListener(new AutoCompleteDismissListener(mutableLiveData, profileEditFragment));
                    // Only a stored location is bound into the field together with educationId.
                    // Without one, nothing is bound.
                    if (location != null) {
                        View view18 = profileEditFragment.getView();
                        View findViewById6 = view18 == null ? null : view18.findViewById(R.id.profileEditLocation);
                        ProfileEditFragment.bindSuggestion(profileEditFragment, (UserSuggestionView) findViewById6, profileEditFragment.getProfileEditViewModel().educationId, location);
                    }
                    Context requireContext3 = profileEditFragment.requireContext();
                    // The from field is wired the same way, using the alternate query and mapper,
                    // FromSelectListener, heightId and the profile's from location.
                    FilterableSuggestionAdapter filterableSuggestionAdapter2 = new FilterableSuggestionAdapter(requireContext3, new ProfileEditInputQueryAlt(profileEditFragment), ProfileEditItemMapperAlt.INSTANCE);
                    View view19 = profileEditFragment.getView();
                    View findViewById7 = view19 == null ? null : view19.findViewById(R.id.profileEditFrom);
                    final UserSuggestionView userSuggestionView2 = (UserSuggestionView) findViewById7;
                    final androidx.lifecycle.MutableLiveData<Integer> mutableLiveData2 = profileEditFragment.getProfileEditViewModel().heightId;
                    String stringValue2 = profileEditFragment.getSettings().getStringValue(R.string.profile_from);
                    final UserProfile userProfile5 = userData.profile;
                    final Location location2 = userProfile5 == null ? null : userProfile5.from;
                    UserSuggestionView.configure(userSuggestionView2, stringValue2, filterableSuggestionAdapter2, new FromSelectListener(profileEditFragment), 0, 8);
                    userSuggestionView2.getAutoCompleteEditText().setItemSelectedStateChangeListener(new AutoCompleteDismissListener(mutableLiveData2, profileEditFragment));
                    if (location2 != null) {
                        View view20 = profileEditFragment.getView();
                        View findViewById8 = view20 == null ? null : view20.findViewById(R.id.profileEditFrom);
                        ProfileEditFragment.bindSuggestion(profileEditFragment, (UserSuggestionView) findViewById8, profileEditFragment.getProfileEditViewModel().heightId, location2);
                    }
                    final UserProfile userProfile6 = userData.profile;
                    if (userProfile6 != null) {
                        // The preferences block runs only when the profile has a non-null
                        // preferences list. An empty list still sets up the chooser.
                        List<NamedEntity> list = userProfile6.preferences;
                        if (list != null) {
                            View view21 = profileEditFragment.getView();
                            UserPreferencesView userPreferencesView = (UserPreferencesView) (view21 == null ? null : view21.findViewById(R.id.profileEditPreferences));
                            String stringValue3 = profileEditFragment.getSettings().getStringValue(R.string.profile_preferences);
                            ProfileEditNameChangeHandler profileEditNameChangeHandler = new ProfileEditNameChangeHandler(profileEditFragment);
                            final ProfileEditRetryAction profileEditRetryAction = new ProfileEditRetryAction(profileEditFragment);
                            Objects.requireNonNull(userPreferencesView);
                            ((AppCompatTextView) userPreferencesView.findViewById(R.id.view_user_multisuggestion_title)).setText(stringValue3);
                            ((AppCompatImageButton) userPreferencesView.findViewById(R.id.view_user_multisuggestion_icon)).setOnClickListener(new ActionClickListener(profileEditRetryAction, 2));
                            PreferencesChooserView preferencesChooserView = (PreferencesChooserView) userPreferencesView.findViewById(R.id.view_user_multisuggestion_edittext);
                            Objects.requireNonNull(preferencesChooserView);
                            // The saved preferences seed selectedPreferences. The item-click
                            // handler checks this list to skip duplicates, and the default branch
                            // checks it to filter suggestions.
                            preferencesChooserView.selectedPreferences.addAll(list);
                            Context context = preferencesChooserView.getContext();
                            // The suggestion adapter starts empty. The default branch later fills
                            // it with the suggestions that are not already selected.
                            preferencesChooserView.preferenceHelper = new SuggestionAdapter(context, R.layout.item_suggestions, new ArrayList<NamedEntity>());
                            preferencesChooserView.setAdapter(preferencesChooserView.preferenceHelper);
                            // With the standard AutoCompleteTextView threshold, suggestions begin
                            // after two typed characters.
                            preferencesChooserView.setThreshold(2);
                            // Initial text: with 1 or 2 saved preferences the text ends in ", "
                            // ready for the next entry, so Rock and Jazz give "Rock, Jazz, ". With
                            // 3 there is no trailing separator, and a length filter pins the text
                            // so nothing more can be typed. With 0 or more than 3, currentText is
                            // not set here.
                            int size = preferencesChooserView.selectedPreferences.size();
                            if (size != 1) {
                                if (size != 2) {
                                    if (size == 3) {
                                        String str = preferencesChooserView.selectedPreferences.get(0).name + ", " + preferencesChooserView.selectedPreferences.get(1).name + ", " + preferencesChooserView.selectedPreferences.get(2).name;
                                        preferencesChooserView.currentText = str;
                                        InputFilter[] inputFilterArr = {new InputFilter.LengthFilter(str.length())};
                                        preferencesChooserView.setFilters(inputFilterArr);
                                    }
                                } else {
                                    String str2 = preferencesChooserView.selectedPreferences.get(0).name + ", " + preferencesChooserView.selectedPreferences.get(1).name + ", ";
                                    preferencesChooserView.currentText = str2;
                                }
                            } else {
                                preferencesChooserView.currentText = preferencesChooserView.selectedPreferences.get(0).name + ", ";
                            }
                            // currentText is also the text that a duplicate pick restores.
                            preferencesChooserView.setText(preferencesChooserView.currentText);
                            // The change callback is attached after the initial setText, so
                            // filling in the saved preferences does not reach the name-change
                            // handler.
                            // The token being typed, after the last separator, is the search text.
                            final PreferencesChooserView chooser = preferencesChooserView;
                            ViewExtensionsKt.addTextChangedCallback(preferencesChooserView, text -> {
                                profileEditNameChangeHandler.invoke(text.substring(chooser.findTokenStart(text, text.length())));
                                return Unit.INSTANCE;
                            });
                            // Additions are reported to preferencesListener only when one is set.
                            // A duplicate pick reports nothing.
                            preferencesChooserView.setOnItemClickListener((parent, itemView, position, itemId) -> {
                                // A picked preference is added once; a duplicate pick resets the
                                // text to currentText with the cursor at its end.
                                NamedEntity preference = (NamedEntity) parent.getItemAtPosition(position);
                                if (!chooser.selectedPreferences.contains(preference)) {
                                    chooser.selectedPreferences.add(preference);
                                    if (chooser.preferencesListener != null) {
                                        chooser.preferencesListener.onPreferenceAdded(preference);
                                    }
                                } else {
                                    chooser.setText(chooser.currentText);
                                    chooser.setSelection(chooser.getText().length());
                                }
                                // At three preferences the length is pinned, so nothing more can be typed.
                                if (chooser.selectedPreferences.size() == 3) {
                                    chooser.setFilters(new InputFilter[]{new InputFilter.LengthFilter(chooser.getText().length())});
                                }
                            });
                            PreferencesChooserView preferencesChooserView2 = (PreferencesChooserView) userPreferencesView.findViewById(R.id.view_user_multisuggestion_edittext);
                            ViewExtensionsKt.bindEditTextClick(userPreferencesView, preferencesChooserView2);
                        }
                    }
                    View view22 = profileEditFragment.getView();
                    View findViewById9 = view22 == null ? null : view22.findViewById(R.id.profileEditAbout);
                    // About, contacts and website get their labels and hint here, and their texts
                    // are written just below.
                    UserMultilineEditTextView.configure((UserMultilineEditTextView) findViewById9, profileEditFragment.getSettings().getStringValue(R.string.about), profileEditFragment.getSettings().getStringValue(R.string.profile_about_hint), null, true, 0, false, 52);
                    View view23 = profileEditFragment.getView();
                    View findViewById10 = view23 == null ? null : view23.findViewById(R.id.profileEditContacts);
                    ErrorView.setContentWithDefaults((ErrorView) findViewById10, profileEditFragment.getSettings().getStringValue(R.string.profile_contacts), null, null, false, 100, 8, 14, null);
                    View view24 = profileEditFragment.getView();
                    View findViewById11 = view24 == null ? null : view24.findViewById(R.id.profileEditWebsite);
                    ErrorView.setContentWithDefaults((ErrorView) findViewById11, profileEditFragment.getSettings().getStringValue(R.string.profile_website), null, null, false, 100, 0, 46, null);
                    // Texts are written only after every field is configured. About, contacts and
                    // website fall back to null when there is no profile.
                    View view25 = profileEditFragment.getView();
                    ((ErrorView) (view25 == null ? null : view25.findViewById(R.id.profileEditFirstName))).getEditText().setText(userData.firstName);
                    View view26 = profileEditFragment.getView();
                    ((ErrorView) (view26 == null ? null : view26.findViewById(R.id.profileEditLastName))).getEditText().setText(userData.lastName);
                    View view27 = profileEditFragment.getView();
                    ((UserMultilineEditTextView) (view27 == null ? null : view27.findViewById(R.id.profileEditAbout))).getEditText().setText(userData.profile == null ? null : userData.profile.about);
                    View view28 = profileEditFragment.getView();
                    ((ErrorView) (view28 == null ? null : view28.findViewById(R.id.profileEditContacts))).getEditText().setText(userData.profile == null ? null : userData.profile.contacts);
                    View view29 = profileEditFragment.getView();
                    ((ErrorView) (view29 == null ? null : view29.findViewById(R.id.profileEditWebsite))).getEditText().setText(userData.profile != null ? userData.profile.website : null);
                    // This runs last, after all texts are written, so loading ends with the save
                    // control inactive. Edits made through the listeners of this package mark it
                    // active again.
                    View view30 = profileEditFragment.getView();
                    ((ProgressTextView) (view30 != null ? view30.findViewById(R.id.profileEditSavePb) : null)).setActive(false);
                }
                return;
            }
            // Messages: INFO shows the text with default snack settings. ERROR first returns the
            // save control to showing its text, then shows the text as an error snack. Other types
            // and a null message are ignored.
            case 5: {
                Fragment this$0 = this.fragment;
                Message2 feedMessage = (Message2) obj;
                int defaultFlag = ProfileEditFragment.DEFAULT_FLAG;
                if (feedMessage != null) {
                    Message2.MessageType messageType = feedMessage.messageType;
                    switch (messageType) {
                        case INFO:
                            InfoView.showMessageWithDefaults$default(InfoView.instance, feedMessage.message, null, 0, 6);
                            break;
                        case ERROR: {
                            View view31 = this$0.getView();
                            ((ProgressTextView) (view31 != null ? view31.findViewById(R.id.profileEditSavePb) : null)).showText();
                            InfoView.showMessageWithDefaults$default(InfoView.instance, feedMessage.message, InfoView.ErrorSnackType.instance, 0, 4);
                            break;
                        }
                        default:
                            break;
                    }
                }
                return;
            }
            // Gender list: the spinner gets an adapter over the full list and selects the row
            // whose id equals incomeId. Only after that does it receive GenderSelectionListener.
            case 6: {
                ProfileEditFragment this$0 = this.fragment;
                final List<Gender> genders = (List) obj;
                int defaultFlag = ProfileEditFragment.DEFAULT_FLAG;
                if (genders != null) {
                    Integer selectedId = this$0.getProfileEditViewModel().incomeId.getValue();
                    // Ids are collected in list order, so an index here is also a spinner
                    // position. For ids 3, 5, 7 and incomeId 5, indexOf gives 1.
                    ArrayList<Integer> genderIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(genders, 10));
                    Iterator<Gender> genderIterator = genders.iterator();
                    while (genderIterator.hasNext()) {
                        genderIds.add(Integer.valueOf(genderIterator.next().id));
                    }
                    // indexOf returns -1 when incomeId is null or not in the list, and that -1 is
                    // what setSelection receives.
                    final int indexOf = genderIds.indexOf(selectedId);
                    View view32 = this$0.getView();
                    NoDefaultSpinner noDefaultSpinner = (NoDefaultSpinner) (view32 == null ? null : view32.findViewById(R.id.profileEditGender));
                    Context requireContext = this$0.requireContext();
                    noDefaultSpinner.setAdapter(new SuggestionArrayAdapter(requireContext, R.layout.item_suggestions, genders));
                    View view33 = this$0.getView();
                    ((NoDefaultSpinner) (view33 == null ? null : view33.findViewById(R.id.profileEditGender))).setSelection(indexOf);
                    View view34 = this$0.getView();
                    ((NoDefaultSpinner) (view34 != null ? view34.findViewById(R.id.profileEditGender) : null)).setOnItemSelectedListener(new GenderSelectionListener(this$0, genders));
                    return;
                }
                return;
            }
            // The calendar value is handed to the birthday picker unchanged.
            case 7: {
                ProfileEditFragment this$0 = this.fragment;
                Calendar calendar = (Calendar) obj;
                int defaultFlag = ProfileEditFragment.DEFAULT_FLAG;
                View view35 = this$0.getView();
                ((UserDatePickerView) (view35 != null ? view35.findViewById(R.id.profileEditBirthday) : null)).setCalendar(calendar);
                return;
            }
            // Formatted birthday text fills the picker's field and reveals the hide-birthday
            // checkbox. view stays null when the fragment has no view.
            case 8: {
                ProfileEditFragment this$0 = this.fragment;
                String birthdayText = (String) obj;
                int defaultFlag = ProfileEditFragment.DEFAULT_FLAG;
                View view36 = this$0.getView();
                ((UserDatePickerView) (view36 == null ? null : view36.findViewById(R.id.profileEditBirthday))).getEditText().setText(birthdayText);
                View view37 = this$0.getView();
                if (view37 != null) {
                    view = view37.findViewById(R.id.profileHideBirthdayCB);
                }
                ViewUtils.setVisible(view, true);
                return;
            }
            // Preference suggestions: incoming entries already in selectedPreferences are dropped,
            // and the rest replace the adapter's contents. For example, suggestions A, B, C with B
            // selected leave A and C.
            default: {
                ProfileEditFragment this$0 = this.fragment;
                List<? extends NamedEntity> preferences = (List) obj;
                int defaultFlag = ProfileEditFragment.DEFAULT_FLAG;
                View view38 = this$0.getView();
                UserPreferencesView userPreferencesView2 = (UserPreferencesView) (view38 == null ? null : view38.findViewById(R.id.profileEditPreferences));
                Objects.requireNonNull(userPreferencesView2);
                PreferencesChooserView preferencesChooserView3 = (PreferencesChooserView) userPreferencesView2.findViewById(R.id.view_user_multisuggestion_edittext);
                Objects.requireNonNull(preferencesChooserView3);
                // Copying means the removals below do not change the observed list.
                ArrayList<NamedEntity> arrayList = new ArrayList<>(preferences);
                Iterator<NamedEntity> iterator = preferencesChooserView3.selectedPreferences.iterator();
                while (iterator.hasNext()) {
                    // remove drops only the first element equal under NamedEntity.equals, so a
                    // suggestion listed twice keeps one copy.
                    arrayList.remove(iterator.next());
                }
                // This is the adapter created in the user data branch. The chooser must have gone
                // through that branch before any suggestions arrive.
                ArrayAdapter<NamedEntity> arrayAdapter = preferencesChooserView3.preferenceHelper;
                // Replaces the adapter's previous items.
                arrayAdapter.clear();
                arrayAdapter.addAll(arrayList);
                return;
            }
        }
    }
}
