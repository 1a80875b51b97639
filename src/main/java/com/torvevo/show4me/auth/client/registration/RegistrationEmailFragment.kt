/*
 * Shows the e-mail step of registration inside a slide-in dialog. The dialog binds its views to a
 * view model that is shared with the activity. The Continue button and the keyboard action both go
 * through submit, which asks the view model to check the e-mail. The fragment reacts to the view
 * model's LiveData through observers registered against the view's lifecycle. Text edits are
 * forwarded through EmailChangeHandler, and setErrorVisible toggles the error text and its icon
 * for the observer code.
 */
package com.torvevo.show4me.auth.client.registration

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.torvevo.show4me.R
import com.torvevo.show4me.common.ui.client.progress.ProgressButtonView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.model.EditorActionListener
import app.registration.ui.EmailChangeHandler
import app.registration.ui.RegistrationEmailObserver
import app.model.addTextChangedCallback
import app.model.bindEditTextClick
import app.model.orFalse
import app.ui.SlideRightDialog
import app.ui2.getThemeColor
import app.ui2.getThemeDimension
import app.ui2.setVisible

class RegistrationEmailFragment : SlideRightDialog() {

    /**
     * Koin's sharedViewModel scopes this instance to the host activity, so other fragments of that
     * activity get the same object and its state.
     */
    val viewModel: RegistrationViewModel by sharedViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs once per fragment instance, before the view exists, and runs again whenever
        // the fragment is re-created.
        viewModel.loadInitialState()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_registration_email, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AppCompatTextView>(R.id.registrationEmailTitleTv)
            .text = stringProvider.getStringValue(R.string.onboarding_email_title)

        requireView().findViewById<AppCompatEditText>(R.id.registrationEmailEt)
            .hint = stringProvider.getStringValue(R.string.onboarding_email_hint)

        requireView().findViewById<ProgressButtonView>(R.id.registrationContinueTv)
            .text = stringProvider.getStringValue(R.string.onboarding_continue)

        // The error label gets a filled shape whose corner radius and colour come from theme
        // attributes. The attributes are resolved through the label's own context.
        requireView().findViewById<TextView>(R.id.errorMessageTv).apply {
            background = MaterialShapeDrawable(
                ShapeAppearanceModel.builder().apply {
                    setAllCornerSizes(requireView().findViewById<View>(R.id.errorMessageTv).getThemeDimension(R.attr.shapeCornerSizeSmallComponent))
                }.build()
            ).apply {
                setFillColor(ColorStateList.valueOf(requireView().findViewById<View>(R.id.errorMessageTv).getThemeColor(R.attr.colorError)))
            }
        }
        // Observers are tied to viewLifecycleOwner, so they go away with the view and are not
        // duplicated when it is re-created.
        // A free e-mail moves on to the name step; a taken e-mail or a failed check shows the
        // error text and its icon.
        viewModel.emailExistsState.observe(viewLifecycleOwner, RegistrationEmailObserver(this, 0))
        // errorMessage and emailError get observers built with the same arguments, unlike the
        // other three LiveData.
        viewModel.errorMessage.observe(viewLifecycleOwner, RegistrationEmailObserver(this, 1))
        viewModel.emailError.observe(viewLifecycleOwner, RegistrationEmailObserver(this, 1))
        viewModel.loading.observe(viewLifecycleOwner, RegistrationEmailObserver(this, 2))
        viewModel.continueEnabled.observe(viewLifecycleOwner, RegistrationEmailObserver(this, 3))

        requireView().findViewById<AppCompatEditText>(R.id.registrationEmailEt)
            .apply {
                // continueEnabled is read here, when the view is created, and again each time it
                // changes; a null value counts as false.
                setOnEditorActionListener(
                    EditorActionListener(
                        viewModel.continueEnabled.value.orFalse()
                    ) { submit() }
                )
                // Each change to continueEnabled installs a new listener that replaces the
                // previous one, so the keyboard action always sees the latest value.
                viewModel.continueEnabled.observe(viewLifecycleOwner) { enabled ->
                    setOnEditorActionListener(
                        EditorActionListener(
                            enabled.orFalse()
                        ) { submit() }
                    )
                }
            }
        // If the fragment is no longer attached, activity is null and the tap does nothing.
        requireView().findViewById<AppCompatImageView>(R.id.registrationBackIv)
            .setOnClickListener { activity?.onBackPressed() }
        requireView().findViewById<ProgressButtonView>(R.id.registrationContinueTv)
            .setOnClickListener { submit() }
        requireView().findViewById<EditText>(R.id.registrationEmailEt)
            .addTextChangedCallback(EmailChangeHandler(this))
        requireView().findViewById<View>(R.id.registrationEmailField)
            .bindEditTextClick(requireView().findViewById<EditText>(R.id.registrationEmailEt))
        delayedClick(requireView().findViewById<EditText>(R.id.registrationEmailEt))

    }

    /**
     * The result of the check does not come back from this call. It arrives later through the
     * LiveData observed in onViewCreated.
     */
    fun submit() {
        viewModel.checkEmail()
    }

    /**
     * The message and its icon are always toggled together, so one is never shown without the
     * other.
     */
    fun setErrorVisible(visible: Boolean) {
        requireView().findViewById<View>(R.id.errorMessageTv).setVisible(visible)
        requireView().findViewById<View>(R.id.emailErrorIv).setVisible(visible)
    }

    companion object {
        const val STEP_EMAIL = 0
    }
}
