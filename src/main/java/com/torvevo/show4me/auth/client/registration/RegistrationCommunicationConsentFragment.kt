/*
 * Slide-in dialog showing the consent explanation, with the withdrawal link built as a clickable
 * span inside a longer translated sentence. The link is located by searching the sentence for the
 * link text, so both strings must match in each language. The back icon and the close button share
 * one ConsentBackClickListener class, told apart by an index.
 */
package com.torvevo.show4me.auth.client.registration

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import app.registration.ui.ConsentBackClickListener
import app.registration.ui.UnsubscribeEmailSpan
import app.ui.SlideRightDialog
import com.torvevo.show4me.R
import com.torvevo.show4me.common.ui.client.progress.ProgressButtonView

/**
 * Opened from the terms step's link on the news-and-offers box: what the communication consent
 * covers, and how to withdraw it (a link that writes to the unsubscribe address). Back and close
 * return to the terms step.
 */
class RegistrationCommunicationConsentFragment : SlideRightDialog() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_registration_communication_consent, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val unsubscribeText = stringProvider.getStringValue(R.string.onboarding_consent_unsubscribe)
        val linkText = stringProvider.getStringValue(R.string.onboarding_consent_unsubscribe_link)
        val unsubscribe = SpannableString(unsubscribeText)
        // For example, link text of 12 characters found at index 10 gives a span over [10, 22).
        // indexOf returns -1 when the sentence lacks the link text.
        val start = unsubscribeText.indexOf(linkText)
        // When the link text is missing, the span is skipped and the sentence shows without a
        // link, instead of failing on an invalid range.
        if (start >= 0) {
            unsubscribe.setSpan(UnsubscribeEmailSpan(this), start, start + linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        view.findViewById<AppCompatTextView>(R.id.consentUnsubscribeTv).apply {
            // Without LinkMovementMethod the TextView does not pass taps to the span. The
            // transparent highlight hides the coloured block drawn while the link is pressed.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
            text = unsubscribe
        }
        view.findViewById<ProgressButtonView>(R.id.consentCloseTv).text = stringProvider.getStringValue(R.string.onboarding_continue)
        // Index 0 is the back icon and 1 the close button.
        view.findViewById<View>(R.id.consentBackIv).setOnClickListener(ConsentBackClickListener(this, 0))
        view.findViewById<View>(R.id.consentCloseTv).setOnClickListener(ConsentBackClickListener(this, 1))
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
