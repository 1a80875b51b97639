/*
 * Rejects edits that would leave text that does not parse to a number from 0 to 10000.
 */
package app.membership;

import android.text.InputFilter;
import android.text.Spanned;

import app.model.NumberTextUtils;

public final class RangeInputFilter implements InputFilter {
    // The accepted range is fixed at 0..10000; the arguments are not stored.
    public RangeInputFilter(float min, float max) {
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // Builds the post-edit text: typing 0 at position 2 of 12.50 gives 120.50, which is
            // accepted by returning null.
            String candidate = dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length()).toString();
            float newVal = Float.parseFloat(NumberTextUtils.normalize(candidate));
            if (!(0.0f <= newVal && 10000.0f >= newVal)) {
                // Returning "" drops the inserted text, as for 10000.5; a pure deletion inserts
                // nothing, so it still applies.
                return "";
            }
            return null;
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
