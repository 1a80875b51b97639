/*
 * Sets up the profile settings screen. The toolbar gets the string provider, two rows take their
 * texts from it, and taps on either row go to SettingsClickListener.
 */
package com.torvevo.show4me.profile.client.settings;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.ToolbarView;

import kotlin.jvm.internal.Intrinsics;

import app.profile.settings.SettingsClickListener;

import app.ui.BaseFragment2;

public final class ProfileSettingsFragment extends BaseFragment2 {
    public ProfileSettingsFragment() {
        super(R.layout.fragment_profile_settings);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        View view5 = getView();
        ((ToolbarView) (view5 == null ? null : view5.findViewById(R.id.settingsToolbar))).bindStringProvider(this.getSettings());
        // Row texts are looked up by string resource id through getSettings().
        View view6 = this.getView();
        ((AppCompatTextView) (view6 == null ? null : view6.findViewById(R.id.settingsLogPassTv))).setText((CharSequence) this.getSettings().getStringValue(R.string.profile_login_and_password));
        View view7 = this.getView();
        ((AppCompatTextView) (view7 == null ? null : view7.findViewById(R.id.settingsDeleteTv))).setText((CharSequence) this.getSettings().getStringValue(R.string.profile_delete_account));
        // Both rows share one listener class and differ only by the index: 0 for the
        // login-and-password row, 1 for the delete-account row. Swapping the indices swaps the
        // actions.
        View view8 = this.getView();
        ((AppCompatTextView) (view8 == null ? null : view8.findViewById(R.id.settingsLogPassTv))).setOnClickListener(new SettingsClickListener(this, 0));
        View view9 = this.getView();
        ((AppCompatTextView) (view9 == null ? null : view9.findViewById(R.id.settingsDeleteTv))).setOnClickListener(new SettingsClickListener(this, 1));
    }
}
