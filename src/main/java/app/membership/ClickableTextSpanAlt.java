/*
 * Clickable span drawn in one fixed color, like the other ticket-sheet artist span; its click only
 * null-checks the view.
 */
package app.membership;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.checks.Checks;

public final class ClickableTextSpanAlt extends ClickableSpan {
    @Override // android.text.style.ClickableSpan
    public void onClick(View view) {
        Checks.checkParameter(view, "textView");
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public void updateDrawState(TextPaint textPaint) {
        Checks.checkParameter(textPaint, "textPaint");
        // Because super is not called, ClickableSpan's default link color and underline are never
        // applied.
        textPaint.setColor(-16777216);
    }
}
