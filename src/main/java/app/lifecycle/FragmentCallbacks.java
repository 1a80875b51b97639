package app.lifecycle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.torvevo.show4me.Show4MeApplication;

import app.kotlin.internal.c0_2;

/**
 * Applies the multiDexReady check to single fragments, reading the flag on each call rather than
 * when it is registered.
 */
public final class FragmentCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
    public final Show4MeApplication application;
    public FragmentCallbacks(Show4MeApplication application) {
        this.application = application;
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        c0_2.f(fm, "fm");
        c0_2.f(f, "f");
        if(application.multiDexReady) {
            f.getViewModelStore().clear();
        }
    }
}
