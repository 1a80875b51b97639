/*
 * Clickable text span on the terms screen that runs its action through the fragment navigator's
 * throttle and draws the linked text underlined.
 */
package app.registration.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.torvevo.show4me.auth.client.registration.RegistrationTermsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LinkSpan extends ClickableSpan {
    public final Function0<Unit> action;
    public final RegistrationTermsFragment fragment;

    public LinkSpan(RegistrationTermsFragment registrationTermsFragment, Function0<Unit> function0) {
        this.fragment = registrationTermsFragment;
        this.action = function0;
    }

    @Override
    public void onClick(View textView) {
        // The action is wrapped in a LinkSpanAction before runThrottled receives it.
        this.fragment.getNavigator().runThrottled(new LinkSpanAction(this.action));
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // super is not called, so only the underline is set and the text keeps its paint colour
        // instead of the link colour.
        textPaint.setUnderlineText(true);
    }
}
