/*
 * An input filter that decides from the field's current text (dest) whether to accept an edit, not
 * from the text the edit would produce. If dest fails the pattern, the inserted characters are
 * replaced with nothing; otherwise null keeps them. For example, with (5, 3) the pattern is
 * [0-9]{0,4}+((\.[0-9]{0,2})?)||(\.)?, so "1234.5" passes while "12345" blocks further input.
 */
package app.membership;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;
import app.model.ViewExtensionsKt;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DecimalInputFilter implements InputFilter {
    public Pattern pattern;

    public DecimalInputFilter(int digitsBeforeZero, int digitsAfterZero) {
        // The "||" adds an empty alternative, so an empty field always matches, as does a lone
        // ".".
        Pattern compiled = Pattern.compile("[0-9]{0," + (digitsBeforeZero - 1) + "}+((\\.[0-9]{0," + (digitsAfterZero - 1) + "})?)||(\\.)?");
        Intrinsics.checkNotNullExpressionValue(compiled, "compile(\"[0-9]{0,\" + (digitsBeforeZero - 1) + \"}+((\\\\.[0-9]{0,\" +\n            (digitsAfterZero - 1) + \"})?)||(\\\\.)?\")");
        this.pattern = compiled;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Spaces are stripped first so grouped text such as "1 234" is checked as "1234".
        Matcher matcher = this.pattern.matcher(ViewExtensionsKt.removeWhitespace(dest.toString()));
        Intrinsics.checkNotNullExpressionValue(matcher, "pattern.matcher(dest.toString().removeAllSpaces())");
        return !matcher.matches() ? "" : null;
    }
}
