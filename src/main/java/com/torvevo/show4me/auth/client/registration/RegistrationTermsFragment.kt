/*
 * Builds the terms step of registration. It labels the continue button, turns phrases inside the
 * agreement and terms texts into tappable links, and connects the back and continue buttons, both
 * checkboxes and four view-model streams to helper listener objects told apart by an integer code.
 * Each link tap passes an OpenUrlAction for that link's address and title to the navigator
 * Throttle, and all links share that Throttle. The view model is created lazily, with the host
 * activity as store owner, on the first read of viewModel. All views are found through
 * requireView, which works only after onCreateView has inflated the layout.
 */
package com.torvevo.show4me.auth.client.registration

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import app.registration.ui.ConsentNavigationAction
import app.registration.ui.LinkSpan
import app.registration.ui.TermsCheckChangeListener
import app.registration.ui.TermsClickListener
import app.registration.ui.TermsObserver
import app.ui.SlideRightDialog

import app.common.Throttle

import com.torvevo.show4me.R
import com.torvevo.show4me.common.ui.client.progress.ProgressButtonView

class RegistrationTermsFragment : SlideRightDialog() {
    /**
     * lazy takes the ViewModelProvider function as its initializer, so the view model is created
     * on the first read of the viewModel getter and not when the fragment is constructed.
     */
    private val viewModelLazy = lazy(ViewModelProvider(this, ActivityOwnerProvider(this)))
    /**
     * Each fragment instance has one Throttle, and every span made by setClickableLink sends its
     * clicks through it.
     */
    val navigator = Throttle()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ProgressButtonView>(R.id.registration_continue).setText(
            stringProvider.getStringValue(R.string.onboarding_register)
        )
        // A TextView passes taps to ClickableSpan.onClick only when LinkMovementMethod is set, so
        // without this line the consent link would never fire.
        requireView().findViewById<AppCompatTextView>(R.id.registration_agreement)
            .setMovementMethod(LinkMovementMethod.getInstance())
        val agreementText =
            stringProvider.getStringValue(R.string.onboarding_agreement)
        val linkText =
            stringProvider.getStringValue(R.string.onboarding_agreement_communications)
        val agreementTextView = requireView().findViewById<AppCompatTextView>(R.id.registration_agreement)
        val agreementSpannableString = SpannableString(agreementText)
        val start = agreementText.indexOf(linkText)
        if (start >= 0) {
            val end = start + linkText.length
            val action = ConsentNavigationAction(this)
            val spannableString = LinkSpan(this, action)
            // The span covers start up to end, and end is exclusive. The click is handled by
            // LinkSpan with a ConsentNavigationAction bound to this fragment.
            agreementSpannableString.setSpan(spannableString, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        agreementTextView.text = agreementSpannableString
        // A transparent highlight stops LinkMovementMethod from painting a colored background
        // behind a pressed link.
        requireView().findViewById<AppCompatTextView>(R.id.registration_agreement).setHighlightColor(Color.TRANSPARENT)
        requireView().findViewById<AppCompatTextView>(R.id.registration_terms)
            .setMovementMethod(LinkMovementMethod.getInstance())

        val termsText = stringProvider.getStringValue(R.string.onboarding_terms)

        val termsString = stringProvider.getStringValue(R.string.onboarding_terms_terms)
        val policyString = stringProvider.getStringValue(R.string.onboarding_terms_policy)
        val txt = requireView().findViewById<AppCompatTextView>(R.id.registration_terms)
        val string = SpannableString(termsText)

        // The terms phrase may occur twice. The first occurrence links to the app's terms page,
        // and a second one, searched for from startTerms + 1, links to the payment provider's
        // terms. For example, with the phrase at 10 and 40, the second search starts at 11 and
        // finds 40. Both links use the terms_of_use title.
        val startTerms = termsText.indexOf(termsString)
        if (startTerms >= 0) {
            setClickableLink(
                string,
                startTerms,
                startTerms + termsString.length,
                "https://app.example/general/terms_of_use?env=android",
                stringProvider.getStringValue(R.string.terms_of_use)
            )
            //мангопейсные условия использования
            val mangopayStartTerms = termsText.indexOf(termsString,startTerms + 1)
            // The second occurrence is looked for only when a first one exists. If it is absent, a
            // single terms link remains.
            if (mangopayStartTerms >= 0) {
                setClickableLink(
                    string,
                    mangopayStartTerms,
                    mangopayStartTerms + termsString.length,
                    "https://www.mangopay.com/terms/PSP/PSP_MANGOPAY_EN.pdf",
                    stringProvider.getStringValue(R.string.terms_of_use)
                )
            }
        }
        // The privacy phrase follows the same two-occurrence scheme as the terms phrase: first the
        // app's policy page, then the payment provider's, both titled privacy_policy.
        val startUrl = termsText.indexOf(policyString)
        if (startUrl >= 0) {
            setClickableLink(
                string,
                startUrl,
                startUrl + policyString.length,
                "https://app.example/general/privacy_policy?env=android",
                stringProvider.getStringValue(R.string.privacy_policy)
            )
            //мангопейсная политика конфиденциальности
            val mangopayStartTerms = termsText.indexOf(policyString, startUrl + 1)
            if (mangopayStartTerms >= 0) {
                setClickableLink(
                    string,
                    mangopayStartTerms,
                    mangopayStartTerms + policyString.length,
                    "https://www.mangopay.com/privacy",
                    stringProvider.getStringValue(R.string.privacy_policy)
                )
            }
        }

        // Every span is attached to the SpannableString before it is assigned here.
        txt.text = string
        // As with the agreement text, this removes the pressed-link background.
        requireView().findViewById<AppCompatTextView>(R.id.registration_terms).setHighlightColor(Color.TRANSPARENT)

        // The integer tells the shared TermsClickListener type which control it serves: 0 is the
        // back arrow and 1 is the continue button.
        requireView().findViewById<AppCompatImageView>(R.id.registration_back).setOnClickListener(
            TermsClickListener(this, 0)
        )
        requireView().findViewById<ProgressButtonView>(R.id.registration_continue).setOnClickListener(
            TermsClickListener(this, 1)
        )
        // 0 marks the agreement checkbox and 1 the terms checkbox, within the same
        // TermsCheckChangeListener type.
        requireView().findViewById<CheckBox>(R.id.registration_agreement_check)
            .setOnCheckedChangeListener(TermsCheckChangeListener(this, 0))
        requireView().findViewById<CheckBox>(R.id.registration_terms_check)
            .setOnCheckedChangeListener(TermsCheckChangeListener(this, 1))
        // Observers are tied to viewLifecycleOwner rather than the fragment, so they end with this
        // view. Codes 0 to 3 stand for loading, error message, registration error and checks
        // enabled.
        viewModel.loading.observe(viewLifecycleOwner, TermsObserver(this, 0))
        viewModel.errorMessage.observe(viewLifecycleOwner, TermsObserver(this, 1))
        viewModel.registrationError.observe(viewLifecycleOwner, TermsObserver(this, 2))
        viewModel.checksEnabled.observe(viewLifecycleOwner, TermsObserver(this, 3))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_registration_terms, container, false)
    }

    /**
     * Adds an anonymous ClickableSpan over start to end that captures path and title. A new
     * OpenUrlAction is built for each tap, so the nav controller is looked up only at click time.
     */
    fun setClickableLink(spannable: Spannable, start: Int, end: Int, path: String, title: String) {
        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    navigator.runThrottled(OpenUrlAction(this@RegistrationTermsFragment, path, title))
                }

                // super is not called, so the default link color is not applied. Only the
                // underline is forced, and the text keeps the TextView's own color.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = true
                }
            },
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * The safe-call chain does nothing when the view is gone or has no errorMessageTv. Otherwise
     * it clears the shown error text.
     */
    fun clearError() {
        getView()?.findViewById<AppCompatTextView>(R.id.errorMessageTv)?.text = null
    }

    /**
     * The first read triggers viewModelLazy, and every later read returns the same instance.
     */
    val viewModel: RegistrationViewModel
        get() = viewModelLazy.value

    companion object {
        const val NO_FLAGS = 0
    }
}
