/*
 * Clickable span on the communication consent screen. A tap starts a plain-text send intent to a
 * fixed recipient, with a fixed subject and an empty body. The span's text is drawn in the
 * semi-bold font resource.
 */
package app.registration.ui;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.torvevo.show4me.R;
import com.torvevo.show4me.auth.client.registration.RegistrationCommunicationConsentFragment;

public final class UnsubscribeEmailSpan extends ClickableSpan {
    public final RegistrationCommunicationConsentFragment fragment;

    public UnsubscribeEmailSpan(RegistrationCommunicationConsentFragment registrationCommunicationConsentFragment) {
        this.fragment = registrationCommunicationConsentFragment;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View textView) {
        RegistrationCommunicationConsentFragment registrationCommunicationConsentFragment = this.fragment;
        int i = RegistrationCommunicationConsentFragment.INITIAL_STATE;
        // opens a mail app with a prepared account deletion request
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.EMAIL", new String[]{"unsubscribe@mail.example"});
        intent.putExtra("android.intent.extra.SUBJECT", "Delete account");
        intent.putExtra("android.intent.extra.TEXT", "");
        // resolveActivity returns null when no installed app handles the intent; the click then
        // does nothing instead of startActivity throwing ActivityNotFoundException.
        if (intent.resolveActivity(registrationCommunicationConsentFragment.requireContext().getPackageManager()) != null) {
            registrationCommunicationConsentFragment.requireContext().startActivity(intent);
        }
    }

    @Override // android.text.style.CharacterStyle, android.text.style.ClickableSpan
    public void updateDrawState(TextPaint textPaint) {
        // super is not called, so the default link colour and underline are not applied and only
        // the typeface changes.
        textPaint.setTypeface(ResourcesCompat.getFont(this.fragment.requireContext(), R.font.montserrat_semi_bold));
    }
}
