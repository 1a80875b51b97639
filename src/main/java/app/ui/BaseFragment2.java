/*
 * Base class for fragments inflated from a layout id. It supplies a lazily resolved
 * StringProvider, a back-press hook and helpers for the app bar and keyboard. In onCreate it
 * registers a back callback that starts disabled; subclasses switch it on with setBackEnabled and
 * receive presses in onBackRequested.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.appbar.AppBarLayout;
import com.torvevo.show4me.R;

import app.strings.StringProvider;

import app.ui.util.ViewUtil;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class BaseFragment2 extends Fragment {
    public final Lazy settingsLazy;
    public OnBackPressedCallback backCallback;

    /**
     * Valid only after onCreate. Before that, backCallback is still null and this throws a
     * NullPointerException.
     */
    public final void setBackEnabled(boolean enabled) {
        OnBackPressedCallback callback = this.backCallback;
        // Enables or disables interception of the back press
        callback.setEnabled(enabled);
    }

    public BaseFragment2(int contentLayoutId) {
        super(contentLayoutId);
        BaseFragment2 fragmentLayout = this;
        FragmentSettingsInjector defaultParameter = new FragmentSettingsInjector(fragmentLayout, null, null);
        Lazy no_proofAsUsedAsBuilderSearch = LazyKt.lazy(defaultParameter);
        this.settingsLazy = no_proofAsUsedAsBuilderSearch;
    }

    public final StringProvider getSettings() {
        return (StringProvider) this.settingsLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // While enabled, the callback consumes the press and only onBackRequested runs, so a
        // subclass that wants to navigate away must do it there.
        this.backCallback = new OnBackPressedCallback(false) {
            @Override
            public void handleOnBackPressed() {
                onBackRequested();
            }
        };
        OnBackPressedDispatcher dispatcher = this.requireActivity().getOnBackPressedDispatcher();
        OnBackPressedCallback callback = this.backCallback;
        // Passing the fragment as lifecycle owner ties the callback to its lifecycle, so it is
        // removed when the fragment is destroyed.
        dispatcher.addCallback(this, callback);
    }

    public void onBackRequested() {
    }

    /**
     * Returns the app_bar_layout view in this fragment's layout, or null when the view is not
     * created yet or has no such id.
     */
    public final AppBarLayout getAppBar() {
        View view = this.getView();
        if (view != null) {
            AppBarLayout appBar = (AppBarLayout) view.findViewById(R.id.app_bar_layout);
            if (appBar != null) {
                return appBar;
            }
        }

        this.getParentFragment();
        return null;
    }

    /**
     * Does nothing when the fragment is not attached to an activity. Otherwise it hands the
     * activity's decor view to ViewUtil.hideKeyboard with the HIDE_NOT_ALWAYS flag.
     */
    public final void openDialog() {
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            ViewUtil viewUtil = ViewUtil.INSTANCE;
            ViewUtil.INSTANCE.hideKeyboard(activity, activity.getWindow().getDecorView(), android.view.inputmethod.InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }

    public final void hideKeyboard(View view) {
        if (view != null) {
            ViewUtil.INSTANCE.showKeyboard(view);
        }

    }
}
