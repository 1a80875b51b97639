/*
 * Lets the user edit their profile. onViewCreated binds text fields, a date picker, a preferences
 * view and a checkbox to LiveData in ProfileEditViewModel, which is shared through Koin. Every
 * LiveData result and button click goes to a listener object that receives this fragment and an
 * integer code. Leaving the screen goes through handleExit, which compares the form with the
 * repository's cached user and asks for confirmation when anything differs or is pending. The view
 * models are shared, so discardEdits and clearPendingState reset them on exit and on a real
 * detach, and a later visit starts again from the stored profile.
 */
package com.torvevo.show4me.profile.client.general.edit

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.CheckBox

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController

import profile.edit.listeners.ProfileEditClickListener
import profile.edit.listeners.ProfileEditResultListener
import profile.edit.listeners.ProfileEditToolbarOffsetListener
import profile.edit.listeners.ProfileEditNameWatcher
import profile.edit.listeners.ProfileEditCheckListener
import profile.edit.listeners.PreferencesChooserListener

import com.google.android.material.appbar.AppBarLayout
import com.torvevo.show4me.R
import com.torvevo.show4me.common.client.media.MediaSelectionViewModel
import com.torvevo.show4me.common.client.views.ErrorView
import com.torvevo.show4me.common.client.views.progress.ProgressTextView
import com.torvevo.show4me.media.client.ImageCropperViewModel
import com.torvevo.show4me.profile.client.general.custom.view.UserDatePickerView
import com.torvevo.show4me.profile.client.general.custom.view.UserMultilineEditTextView
import com.torvevo.show4me.profile.client.general.custom.view.UserSuggestionView

import app.autocomplete.DateSetListener
import app.ui.BaseFragment2
import app.ui.util.DateFormatter
import app.ui.util.AddressFormatter
import app.ui2.SubtitleDialogDataModel
import app.dialog.BottomSheetDialogHelper
import app.dialog.ConfirmDialogSetup
import app.catalog.Location

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ProfileEditFragment : BaseFragment2(R.layout.fragment_profile_edit) {

    /**
     * Filled in onAttach with white and black; onAttach runs before onViewCreated, so primaryColor
     * is already set when applyColors uses it there.
     */
    @JvmField var primaryColor: Int = 0
    @JvmField var secondaryColor: Int = 0
    /**
     * Stays null until onViewCreated builds it, so any code reading it before then must handle
     * null.
     */
    @JvmField var errorViewsByField: Map<String, ErrorView>? = null

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Registers a watcher that writes the field's text into the given LiveData after passing
         * it through mapper, which defaults to returning the text unchanged. The LiveData is cast
         * to MutableLiveData<Any> because the watcher takes that type, and the cast is not checked
         * at runtime.
         */
        @JvmStatic
        fun bindTextWatcher(
            fragment: ProfileEditFragment,
            editText: AppCompatEditText,
            mutable: MutableLiveData<String>,
            mapper: (String) -> String = { s -> s }
        ) {
            editText.addTextChangedListener(
                @Suppress("UNCHECKED_CAST")
                ProfileEditNameWatcher(mutable as MutableLiveData<Any>, mapper, fragment)
            )
        }

        /**
         * Shows the formatted address only when the location has a city id and an empty text
         * otherwise, and marks the view as selected in both cases. It then stores the city id,
         * which may be null, in the LiveData.
         */
        @JvmStatic
        fun bindSuggestion(
            fragment: ProfileEditFragment,
            view: UserSuggestionView,
            mutable: MutableLiveData<Int>,
            location: Location
        ) {
            view.setText(if (location.city?.id != null) AddressFormatter.formatAddress(location) else "")
            view.setSomethingSelected(true)
            mutable.value = location.city?.id
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each observed source gets its own integer code on the same listener type, so a new
        // source needs a code that is not already used here.
        imageCropperViewModel.croppedUri.observe(viewLifecycleOwner, ProfileEditResultListener(this, 0))

        with(profileEditViewModel) {
            saveSuccess.observe(viewLifecycleOwner, ProfileEditResultListener(this@ProfileEditFragment, 0x1))
            avatarUri.observe(viewLifecycleOwner, ProfileEditResultListener(this@ProfileEditFragment, 0x2))
            validationErrors.observe(viewLifecycleOwner, ProfileEditResultListener(this@ProfileEditFragment, 0x3))
            // asLiveData turns the repository's Flow into LiveData, so it is collected only while
            // this observer is active on the view lifecycle.
            repository.observeUser().asLiveData().observe(viewLifecycleOwner, ProfileEditResultListener(this@ProfileEditFragment, 0x4))
            errorMessage.observe(viewLifecycleOwner, ProfileEditResultListener(this@ProfileEditFragment, 0x5))
            optionsList.observe(viewLifecycleOwner, ProfileEditResultListener(this@ProfileEditFragment, 0x6))
            birthDate.observe(viewLifecycleOwner, ProfileEditResultListener(this@ProfileEditFragment, 0x7))
            userIdText.observe(viewLifecycleOwner, ProfileEditResultListener(this@ProfileEditFragment, 0x8))
            suggestionItems.observe(viewLifecycleOwner, ProfileEditResultListener(this@ProfileEditFragment, 0x9))
        }

        // Save, close and load-image clicks share one listener class, told apart by the codes 0, 1
        // and 2.
        view.findViewById<ProgressTextView>(R.id.profileEditSavePb).setOnClickListener(ProfileEditClickListener(this, 0))
        view.findViewById<AppCompatImageView>(R.id.profileEditCloseIv).setOnClickListener(ProfileEditClickListener(this, 0x1))
        view.findViewById<AppCompatImageButton>(R.id.profileEditLoadImageBtn).setOnClickListener(ProfileEditClickListener(this, 0x2))

        view.findViewById<UserDatePickerView>(R.id.profileEditBirthday).setOnDateSetListener(DateSetListener(this))
        view.findViewById<UserPreferencesView>(R.id.profileEditPreferences).setOnPreferencesChangedListener(PreferencesChooserListener(this))
        // The label text comes from settings at runtime rather than from the layout.
        view.findViewById<AppCompatTextView>(R.id.profileEditGenderLabel).text = settings.getStringValue(R.string.profile_gender)

        applyColors(primaryColor)

        view.findViewById<Toolbar>(R.id.profileEditToolbar).setBackgroundResource(R.drawable.bg_toolbar)

        view.findViewById<AppBarLayout>(R.id.profileEditAppbar).addOnOffsetChangedListener(ProfileEditToolbarOffsetListener(this))

        // Views that show server-side validation errors, keyed by field name
        errorViewsByField = listOf(
            "first_name" to view.findViewById<View>(R.id.profileEditFirstName) as ErrorView,
            "last_name" to view.findViewById<View>(R.id.profileEditLastName) as ErrorView,
            "birth_date" to view.findViewById<View>(R.id.profileEditBirthday) as ErrorView,
            "contacts" to view.findViewById<View>(R.id.profileEditContacts) as ErrorView,
            "website" to view.findViewById<View>(R.id.profileEditWebsite) as ErrorView
        ).toMap()

        // The About field writes into email, Contacts into nationality and Website into
        // occupation; handleExit compares those same LiveData against profile.about, contacts and
        // website.
        bindTextWatcher(this, view.findViewById<ErrorView>(R.id.profileEditFirstName).getEditText(), profileEditViewModel.firstName)
        bindTextWatcher(this, view.findViewById<ErrorView>(R.id.profileEditLastName).getEditText(), profileEditViewModel.lastName)
        bindTextWatcher(this, view.findViewById<UserMultilineEditTextView>(R.id.profileEditAbout).getEditText(), profileEditViewModel.email)
        bindTextWatcher(this, view.findViewById<ErrorView>(R.id.profileEditContacts).getEditText(), profileEditViewModel.nationality)
        bindTextWatcher(this, view.findViewById<ErrorView>(R.id.profileEditWebsite).getEditText(), profileEditViewModel.occupation)

        view.findViewById<CheckBox>(R.id.profileHideBirthdayCB).setOnCheckedChangeListener(ProfileEditCheckListener(profileEditViewModel, this))

        with(profileEditViewModel) {
            // Cleared on every view creation because handleExit treats a true flag as a change,
            // even when all field values match the cached user.
            hasUnsavedChanges = false
            loadGenderSuggestions()
        }

        // onBackRequested below sends back requests to handleExit.
        setBackEnabled(true)
    }

    // Leaves the screen, asking for confirmation first when the form differs from the stored profile
    fun handleExit() {
        // Counts the form as unchanged only if every field equals the cached user's value, no new
        // avatar is pending and no update or unsaved change is flagged. With no cached user, each
        // right-hand side is null, so any non-null field counts as a change. The birthday is
        // passed through msToSeconds before it is compared with profile.birthday.
        with(profileEditViewModel) {
            val state = repository.getCachedUser()
            val profile = state?.profile
            val isUnchanged = firstName.value == state?.firstName &&
                    lastName.value == state?.lastName &&
                    email.value == profile?.about &&
                    heightId.value == profile?.from?.city?.id &&
                    isPrivate.value == profile?.hideBirthday &&
                    incomeId.value == profile?.gender?.id &&
                    educationId.value == profile?.location?.city?.id &&
                    nationality.value == profile?.contacts &&
                    occupation.value == profile?.website &&
                    DateFormatter.INSTANCE.msToSeconds(userId.value) == profile?.birthday &&
                    avatarUri.value == null &&
                    !isUpdating &&
                    !hasUnsavedChanges

            if (!isUnchanged) {
                // Of the two callbacks, the first does nothing and leaves the user on the screen,
                // while the second discards the edits and navigates up, just like the unchanged
                // path.
                BottomSheetDialogHelper(
                    requireContext(),
                    R.layout.dialog_subtitle,
                    ConfirmDialogSetup(
                        SubtitleDialogDataModel(
                            null,
                            settings.getStringValue(R.string.creation_alert_discard_btn_title),
                            settings.getStringValue(R.string.profile_cancel)
                        ),
                        { },
                        {
                            discardEdits()
                            findNavController().navigateUp()
                        }
                    )
                ).show()
            } else {
                discardEdits()
                findNavController().navigateUp()
            }
        }
    }

    /**
     * Uses view!!, so it may only be called while the fragment has a view, between onViewCreated
     * and the view being destroyed.
     */
    fun applyColors(color: Int) {
        with(view!!) {
            findViewById<AppCompatImageView>(R.id.profileEditCloseIv).setColorFilter(color)
            findViewById<ProgressTextView>(R.id.profileEditSavePb).setColor(color)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        primaryColor = ContextCompat.getColor(requireContext(), R.color.white)
        secondaryColor = ContextCompat.getColor(requireContext(), R.color.black)
        ContextCompat.getColor(requireContext(), R.color.transparent)
    }

    override fun onDetach() {
        // Clears the shared state even when the fragment goes away without passing through
        // handleExit, but keeps it while the activity is only being recreated.
        if (activity?.isChangingConfigurations != true) {
            discardEdits()
        }
        super.onDetach()
    }

    override fun onBackRequested() {
        handleExit()
    }

    /**
     * Scoped to the activity rather than to this fragment, so form values outlive the fragment;
     * this is why discardEdits runs on exit and in onDetach.
     */
    val profileEditViewModel by sharedViewModel<ProfileEditViewModel>()

    private val mediaSelectionViewModel by sharedViewModel<MediaSelectionViewModel>()

    val imageCropperViewModel by sharedViewModel<ImageCropperViewModel>()

    /**
     * Built on first access only, and requireContext inside it throws if that first access happens
     * while the fragment is not attached.
     */
    @JvmField val simpleMessageDialog = lazy {
        BottomSheetDialogHelper(requireContext(), R.layout.dialog_simple_message, GenreDialogSetupAction(this))
    }

    /**
     * Resets the form in the view model first, then drops any pending avatar, crop, media
     * selection and region.
     */
    fun discardEdits() {
        profileEditViewModel.resetForm()
        clearPendingState()
    }

    /**
     * Setting these LiveData values to null also notifies any active observers, including the
     * croppedUri observer registered in onViewCreated while the view is alive.
     */
    fun clearPendingState() {
        mediaSelectionViewModel.reset()
        imageCropperViewModel.croppedUri.value = null

        with(profileEditViewModel) {
            avatarUri.value = null
            selectedRegion.value = null
        }

        imageCropperViewModel.croppedUri.value = null
    }
}
