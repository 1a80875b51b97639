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
import androidx.lifecycle.Observer
import com.torvevo.show4me.R
import com.torvevo.show4me.common.ui.client.progress.ProgressButtonView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.model.EditorActionListener
import app.model.addTextChangedCallback
import app.model.bindEditTextClick
import app.model.orFalse
import app.ui.SlideRightDialog
import app.ui2.getThemeColor
import app.ui2.getThemeDimension
import app.ui2.setVisible
import z9.g_2
import z9.j_2

class RegistrationEmailFragment : SlideRightDialog() {

    val viewModel: RegistrationViewModel by sharedViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, not onViewCreated, so it runs once per fragment instance and not
        // again when the view is re-created.
        viewModel.loadInitialState()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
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

        // Corner size and colour for the error background are read from theme attributes via the
        // error view itself.
        requireView().findViewById<TextView>(R.id.errorMessageTv).apply {
            background = g_2(
                j_2.b_2().apply {
                    c(requireView().findViewById<View>(R.id.errorMessageTv).getThemeDimension(R.attr.shapeCornerSizeSmallComponent))
                }.a()
            ).apply {
                q(ColorStateList.valueOf(requireView().findViewById<View>(R.id.errorMessageTv).getThemeColor(R.attr.colorError)))
            }
        }
        // Observers are tied to viewLifecycleOwner, so they go away with the view and are not
        // duplicated when it is re-created.
        viewModel.emailErrorState.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<TextView>(R.id.errorMessageTv).text = it
        })
        // One flag shows or hides both the error text and its icon.
        viewModel.emailExistsState.observe(viewLifecycleOwner, Observer {
            setErrorVisible(it)
        })
        viewModel.loadingState.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<ProgressButtonView>(R.id.registrationContinueTv).setLoading(it)
        })
        viewModel.continueEnabled.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<ProgressButtonView>(R.id.registrationContinueTv).isEnabled = it
        })

        requireView().findViewById<AppCompatEditText>(R.id.registrationEmailEt)
            .apply {
                // continueEnabled is read once here, when the view is created, and a null value
                // counts as false. Later changes do not reach this listener.
                setOnEditorActionListener(
                    EditorActionListener(
                        viewModel.continueEnabled.value.orFalse()
                    ) { submit() }
                )
            }
        requireView().findViewById<AppCompatImageView>(R.id.registrationBackIv)
            .setOnClickListener { activity?.onBackPressed() }
        requireView().findViewById<ProgressButtonView>(R.id.registrationContinueTv)
            .setOnClickListener { submit() }
        requireView().findViewById<EditText>(R.id.registrationEmailEt)
            .addTextChangedCallback { viewModel.updateEmail(it) }
        requireView().findViewById<View>(R.id.registrationEmailField)
            .bindEditTextClick(requireView().findViewById<EditText>(R.id.registrationEmailEt))
        focusInput(requireView().findViewById<EditText>(R.id.registrationEmailEt))

    }

    /**
     * The keyboard action and the continue button both end up here.
     */
    fun submit() {
        viewModel.checkEmail()
    }

    fun setErrorVisible(visible: Boolean) {
        requireView().findViewById<View>(R.id.errorMessageTv).setVisible(visible)
        requireView().findViewById<View>(R.id.emailErrorIv).setVisible(visible)
    }
}
