/*
 * Fragment lifecycle listener, registered for each FragmentActivity by ActivityCallbacks. It
 * clears a destroyed fragment's ViewModelStore whenever the application's multiDexReady flag is
 * true at that moment.
 */
package app.lifecycle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.torvevo.show4me.Show4MeApplication;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
    public final Show4MeApplication application;
    public FragmentCallbacks(Show4MeApplication application) {
        this.application = application;
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(f, "f");
        // The flag is read when the fragment is destroyed, not when this listener was registered,
        // so it sees whatever value was last written to it.
        if(application.multiDexReady) {
            f.getViewModelStore().clear();
        }
    }
}
