/*
 * Sets up the name-and-password step of registration. Each of the first-name, last-name and
 * password fields gets a row that forwards clicks to its EditText, a RegistrationFocusListener
 * with field code 0, 1 or 2 that wraps the listener already present, and a text-change handler.
 * All labels and hints come from stringProvider, and the strength indicator starts from an empty
 * password. The error banner gets a rounded, error-colored background built in code. The continue
 * button's enabled state and the password field's keyboard action both follow
 * viewModel.userDataState. A global-layout listener scrolls the form whenever the password hint
 * card turns visible.
 */
package com.torvevo.show4me.auth.client.registration

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.navigation.fragment.NavHostFragment

import app.model.EditorActionListener
import app.model.addTextChangedCallback
import app.model.bindEditTextClick
import app.model.orFalse
import app.model.setDebouncedClickListener
import app.model.updatePasswordStrength
import app.registration.ui.ContinueActionHandler
import app.registration.ui.FirstNameInputHandler
import app.registration.ui.LastNameInputHandler
import app.registration.ui.PasswordInputHandler
import app.registration.ui.RegistrationClickListener
import app.registration.ui.RegistrationFocusListener
import app.ui.SlideRightDialog
import app.ui2.getThemeColor
import app.ui2.getThemeDimension
import app.ui2.setVisible

import com.google.android.material.button.MaterialButton
import com.torvevo.show4me.R

import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

class RegistrationUserDataFragment : SlideRightDialog() {
    /**
     * This is the same lazy, activity-owned view model setup as in RegistrationTermsFragment.
     */
    private val viewModelLazy = lazy(ViewModelProvider(this, ActivityOwnerProvider(this)))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val firstNameLayout = requireView().findViewById<View>(R.id.registrationFirstFameField)
        val firstName = requireView().findViewById<EditText>(R.id.registrationFirstNameEt)
        // Makes a click on the whole field row reach the first-name EditText.
        firstNameLayout.bindEditTextClick(firstName)

        // The current focus listener is read before setOnFocusChangeListener replaces it, so the
        // wrapper receives whatever listener is present at this point, or null if there is none.
        // Keeping this order after bindEditTextClick means nothing installed earlier is lost.
        val originalFirstListener = requireView().findViewById<AppCompatEditText>(R.id.registrationFirstNameEt).getOnFocusChangeListener()
        requireView().findViewById<AppCompatEditText>(R.id.registrationFirstNameEt)
            .setOnFocusChangeListener(
                RegistrationFocusListener(
                    originalFirstListener,
                    this,
                    0
                )
            )
        // The bound reference belongs to a fresh handler created on each onViewCreated, and it
        // receives every text change of the first-name field.
        firstName.addTextChangedCallback(FirstNameInputHandler(this)::invoke)

        val lastNameLayout = requireView().findViewById<View>(R.id.registrationLastNameField)
        val lastName = requireView().findViewById<EditText>(R.id.registrationLastNameEt)
        lastNameLayout.bindEditTextClick(lastName)

        val originalLastListener = requireView().findViewById<AppCompatEditText>(R.id.registrationLastNameEt).getOnFocusChangeListener()
        requireView().findViewById<AppCompatEditText>(R.id.registrationLastNameEt)
            .setOnFocusChangeListener(
                RegistrationFocusListener(
                    originalLastListener,
                    this,
                    1
                )
            )
        // Last name uses focus code 1 and its own input handler, with the same wrapping order as
        // first name.
        lastName.addTextChangedCallback(LastNameInputHandler(this)::invoke)

        val passwordLayout = requireView().findViewById<View>(R.id.registrationPasswordField)
        val password = requireView().findViewById<EditText>(R.id.registrationPasswordEt)

        passwordLayout.bindEditTextClick(password)
        // The password field repeats the same pattern with focus code 2.
        val originalPasswordLastListener = requireView().findViewById<AppCompatEditText>(R.id.registrationPasswordEt).getOnFocusChangeListener()
        requireView().findViewById<AppCompatEditText>(R.id.registrationPasswordEt)
            .setOnFocusChangeListener(
                RegistrationFocusListener(
                    originalPasswordLastListener,
                    this,
                    2
                )
            )
        // This local flag is captured by the listener and holds the card's visibility from the
        // previous layout pass, so a scroll fires only on a hidden-to-visible change. For example,
        // the passes GONE, VISIBLE, VISIBLE, GONE, VISIBLE scroll on the second and fifth passes
        // only.
        var passwordHintShown = false
        requireView().findViewById<CardView>(R.id.registrationPasswordDescriptionCv)
            .getViewTreeObserver().addOnGlobalLayoutListener {
                // When the password hint card becomes visible, scroll the form towards the password
                // field: its top minus the continue button's top margin, 300 ms later.
                if (requireView().findViewById<CardView>(R.id.registrationPasswordDescriptionCv).visibility == View.VISIBLE && !passwordHintShown) {
                    // scrollY stays 0 when either view is missing, and the form then scrolls to
                    // the top.
                    var scrollY = 0
                    val passwordField = getView()?.findViewById<View>(R.id.registrationPasswordField)
                    val continueTv = getView()?.findViewById<View>(R.id.registrationContinueTv)
                    if (passwordField != null && continueTv != null) {
                        // If the password field's top is 640 px and the continue button's top
                        // margin is 24, the scroll target is 616. A button without margin layout
                        // params counts as margin 0.
                        scrollY = passwordField.top - ((continueTv.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
                    }
                    val scrollView = requireView().findViewById<ScrollView>(R.id.registrationSv)
                    // The target is computed now but applied 300 ms later on the ScrollView's
                    // message queue, so any layout change in between does not alter it.
                    scrollView.postDelayed({ scrollView.smoothScrollTo(0, scrollY) }, 300L)
                }
                // This runs on every layout pass, whether or not a scroll was posted, so the flag
                // always mirrors the latest visibility.
                passwordHintShown = requireView().findViewById<CardView>(R.id.registrationPasswordDescriptionCv).visibility == View.VISIBLE
            }

        password.addTextChangedCallback(PasswordInputHandler(this)::invoke)
        // userDataState's value is read here, when the view is created, and again each time it changes.
        requireView().findViewById<AppCompatEditText>(R.id.registrationPasswordEt)
            .setOnEditorActionListener(
                EditorActionListener(
                    viewModel.userDataState.value.orFalse(),
                    ContinueActionHandler(this)::invoke
                )
            )

        // The click codes are 0 for the show-password label, 1 for back and 2 for continue. Back
        // and continue go through setDebouncedClickListener, while the show label uses the plain
        // setter.
        requireView().findViewById<AppCompatTextView>(R.id.registrationPasswordShowTv)
            .setOnClickListener(
                RegistrationClickListener(
                    this,
                    0
                )
            )

        requireView().findViewById<View>(R.id.registrationBackIv).setDebouncedClickListener(
            listener = RegistrationClickListener(
                this,
                1
            )
        )

        requireView().findViewById<View>(R.id.registrationContinueTv).setDebouncedClickListener(
            listener = RegistrationClickListener(
                this,
                2
            )
        )

        // The banner text is set once here to the invalid-name message. Within this fragment,
        // updateErrorVisibility only toggles the banner's visibility and never changes its text.
        requireView().findViewById<TextView>(R.id.errorMessageTv).setText(
            stringProvider.getStringValue(R.string.onboarding_invalid_name)
        )

        requireView().findViewById<AppCompatTextView>(R.id.registrationTitleTv).setText(
            stringProvider.getStringValue(R.string.onboarding_user_data_title)
        )

        requireView().findViewById<AppCompatTextView>(R.id.registrationFirstNameTitleTv).setText(
            stringProvider.getStringValue(R.string.onboarding_first_name_title)
        )

        requireView().findViewById<AppCompatEditText>(R.id.registrationFirstNameEt).setHint(
            stringProvider.getStringValue(R.string.onboarding_first_name_hint)
        )

        requireView().findViewById<AppCompatTextView>(R.id.registrationLastNameTitleTv).setText(
            stringProvider.getStringValue(R.string.onboarding_last_name_title)
        )

        requireView().findViewById<AppCompatEditText>(R.id.registrationLastNameEt).setHint(
            stringProvider.getStringValue(R.string.onboarding_last_name_hint)
        )

        requireView().findViewById<AppCompatTextView>(R.id.registrationPasswordTitleTv).setText(
            stringProvider.getStringValue(R.string.onboarding_password_title)
        )

        requireView().findViewById<AppCompatEditText>(R.id.registrationPasswordEt).setHint(
            stringProvider.getStringValue(R.string.onboarding_password_hint)
        )
        requireView().findViewById<AppCompatTextView>(R.id.registrationPasswordShowTv).setText(
            stringProvider.getStringValue(R.string.onboarding_password_show)
        )

        requireView().findViewById<AppCompatTextView>(R.id.registrationPasswordLevelDescriptionTv).setText(
            stringProvider.getStringValue(R.string.onboarding_password_description)
        )

        requireView().findViewById<MaterialButton>(R.id.registrationContinueTv).setText(
            stringProvider.getStringValue(R.string.onboarding_continue)
        )
        val passwordLevel = requireView().findViewById<AppCompatTextView>(R.id.registrationPasswordLevelTv)
        val requireContext = requireContext()
        val registrationPasswordIndicator = requireView().findViewById<ProgressBar>(R.id.registrationPasswordIndicatorPb)
        // An empty password gives the starting strength text and indicator state before any
        // typing. SPANNABLE keeps any spans in the returned text.
        val description = updatePasswordStrength("", requireContext, stringProvider, registrationPasswordIndicator)
        passwordLevel.setText(description, TextView.BufferType.SPANNABLE)

        val errorMessage = requireView().findViewById<TextView>(R.id.errorMessageTv)
        // Rounds all corners to the theme's shapeCornerSizeSmallComponent and fills the drawable
        // with the theme's colorError, both resolved from the error view's context.
        errorMessage.background = MaterialShapeDrawable(
            ShapeAppearanceModel.Builder().apply {
                setAllCornerSizes(
                    requireView().findViewById<View>(R.id.errorMessageTv).getThemeDimension(
                        R.attr.shapeCornerSizeSmallComponent
                    )
                )
            }.build()
        ).apply {
            setFillColor(
                ColorStateList.valueOf(
                    requireView().findViewById<View>(R.id.errorMessageTv).getThemeColor(
                        R.attr.colorError
                    )
                )
            )
        }

        delayedClick(getView()?.findViewById<View>(R.id.registrationFirstNameEt))

        // On each state, the continue button is enabled or disabled, and the editor-action
        // listener is replaced by one built from the same flag. This keeps the keyboard action and
        // the button in step.
        viewModel.userDataState.observe(viewLifecycleOwner) {
            requireView().findViewById<MaterialButton>(R.id.registrationContinueTv).isEnabled = it
            requireView().findViewById<AppCompatEditText>(R.id.registrationPasswordEt)
                .setOnEditorActionListener(EditorActionListener(it, ContinueActionHandler(this)::invoke))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_registration_user_data, container, false)
    }

    /**
     * The banner is shown only when the field is touched, not focused and in error, and it is
     * hidden whenever the field is untouched. In all other cases it is left as it is. For example,
     * touched=true, focused=true, error=true changes nothing, so an error stays hidden while the
     * user is still typing.
     */
    fun updateErrorVisibility(error: Boolean, touched: Boolean, focused: Boolean) {
        if (touched && !focused && error) {
            requireView().findViewById<View>(R.id.errorMessageTv).setVisible(true)
        }
        if (!touched) {
            requireView().findViewById<View>(R.id.errorMessageTv).setVisible(false)
        }
    }

    /**
     * The keyboard's done action on the password field moves on to the terms step.
     */
    fun continueRegistration() {
        // The Navigation library throws if the current destination has no action with this id, so
        // this works only while this fragment is the current destination.
        NavHostFragment.findNavController(this).navigate(R.id.action_registrationUserDataFragment_to_registrationTermsFragment)
    }

    /**
     * The first read creates the view model through viewModelLazy, and later reads reuse it.
     */
    val viewModel: RegistrationViewModel
        get() = viewModelLazy.value
}
