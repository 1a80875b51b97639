package a0;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * ContextCompat as the code names it: b reads a color resource; a is a shared lock object.
 */
public final class a_2 {
    public static final Object a = new Object();

    private a_2() {
    }

    public static int b(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
