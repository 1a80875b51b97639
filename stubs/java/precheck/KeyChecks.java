// Stand-in for the YouTube Android Player API's internal precondition helper, not the library.
package precheck;

import android.text.TextUtils;

public final class KeyChecks {

    private KeyChecks() {
    }

    /** Returns value, or throws IllegalArgumentException with message when it is null or empty. */
    public static String checkNotEmpty(String value, Object message) {
        if (TextUtils.isEmpty(value)) throw new IllegalArgumentException(String.valueOf(message));
        return value;
    }
}
