package args;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/** Navigation arguments of a pro's concerts screen: the user whose concerts are listed. */
public final class ConcertsArgs implements NavArgs {
    public final int userId;

    public ConcertsArgs(int userId) {
        this.userId = userId;
    }

    /** Read by NavArgsLazy; the pro home hands userId with its "concerts" link. */
    public static ConcertsArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(ConcertsArgs.class.getClassLoader());
        if (!bundle.containsKey("userId")) {
            throw new IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue");
        }
        return new ConcertsArgs(bundle.getInt("userId"));
    }
}
