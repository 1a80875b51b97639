/*
 * Activity lifecycle listener that shares the multiDexReady flag with Show4MeApplication and
 * FragmentCallbacks. For each created FragmentActivity it clears the activity's ViewModelStore
 * when the flag is true, then attaches a FragmentCallbacks. After every created activity the flag
 * goes back to false.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.torvevo.show4me.Show4MeApplication;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Only onActivityCreated does real work; every other callback just passes its arguments to Intrinsics.checkNotNullParameter
 * and returns.
 */
public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Kept so that the public multiDexReady field can be read and reset.
     */
    public final Show4MeApplication application;

    public ActivityCallbacks(Show4MeApplication application) {
        this.application = application;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (activity instanceof FragmentActivity) {
            // Clearing the store calls onCleared on the activity's current ViewModels and empties
            // it, so later lookups create fresh instances.
            if (application.multiDexReady) {
                ((FragmentActivity) activity).getViewModelStore().clear();
            }

            final FragmentManager supportFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            // Each FragmentActivity gets its own FragmentCallbacks, and all of them share the same
            // application reference.
            final FragmentCallbacks fragmentCallbacks = new FragmentCallbacks(application);
            // Recursive, so nested child fragments are reported as well
            supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, true);
        }
        // Runs for every created activity, whether it is a FragmentActivity or not, so a true flag
        // is used up by the next onActivityCreated call.
        application.multiDexReady = false;
    }

}
