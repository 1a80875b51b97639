package com.torvevo.show4me.profile.client.menu;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.navigation.NavController;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.ToolbarView;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.profile.menu.LegalInfoLinkClickListener;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

import state.ProfileState;

import app.ui.BaseFragment2;

import kotlin.LazyKt;

import java.util.Arrays;

public final class ProfileLegalInfoFragment extends BaseFragment2 {
    public static final int DEFAULT_VERSION_FLAG = 0;

    /**
     * Each title lazy reads its string from getSettings on first access and keeps that value.
     * Later changes in the provider are not seen by a title that has already been read.
     */
    public final Lazy cookiePolicyTitle;
    public final Lazy copyrightPolicyTitle;
    /**
     * Holds the Koin-provided ProfileState, whose getTitle supplies the lang value in openWebPage.
     */
    public final Lazy legalUrlProvider;
    public final Lazy privacyPolicyTitle;
    public final Lazy termsOfUseTitle;

    public ProfileLegalInfoFragment() {
        // The lazies are only created here, not read, so neither getSettings nor Koin is called
        // during construction.
        super(R.layout.fragment_profile_legal_info);
        final class TermsOfUseTitle extends Lambda implements Function0 {

            TermsOfUseTitle() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ProfileLegalInfoFragment.this.getSettings().getStringValue(R.string.terms_of_use);
            }
        }
        this.termsOfUseTitle = LazyKt.lazy(new TermsOfUseTitle());
        final class PrivacyPolicyTitle extends Lambda implements Function0 {

            PrivacyPolicyTitle() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ProfileLegalInfoFragment.this.getSettings().getStringValue(R.string.privacy_policy);
            }
        }
        this.privacyPolicyTitle = LazyKt.lazy(new PrivacyPolicyTitle());
        final class CookiePolicyTitle extends Lambda implements Function0 {

            CookiePolicyTitle() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ProfileLegalInfoFragment.this.getSettings().getStringValue(R.string.cookie_policy);
            }
        }
        this.cookiePolicyTitle = LazyKt.lazy(new CookiePolicyTitle());
        final class  CopyrightPolicyTitle extends Lambda implements Function0 {

            CopyrightPolicyTitle() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ProfileLegalInfoFragment.this.getSettings().getStringValue(R.string.copyright_policy);
            }
        }
        this.copyrightPolicyTitle = LazyKt.lazy(new CopyrightPolicyTitle());
        // Koin's root scope is queried only when openWebPage first reads this value.
        this.legalUrlProvider = LazyKt.lazy(new ProfileStateLoader(this, null, null));
    }


    /**
     * The separator is always &, so the URL is well-formed only when url already contains a query.
     * For example, url p?id=1 with title en gives p?id=1&lang=en. A null url is concatenated as
     * the text null.
     */
    public final void openWebPage(String url, String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        String fullUrl = url + "&lang=" + ((ProfileState) legalUrlProvider.getValue()).getTitle();
        Bundle bundle = new Bundle();
        bundle.putString("arg_url", fullUrl);
        bundle.putString("arg_title", title);
        // The destination reads the URL, the title and a flag that keeps the title visible, all
        // under these three keys.
        bundle.putBoolean("arg_always_show_title", true);
        NavController controller = NavHostFragment.findNavController(this);
        // Navigation uses the NavController that hosts this fragment. The null options argument
        // means the action's default navigation options apply.
        controller.navigate(R.id.action_to_webViewFragment, bundle, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((ToolbarView) this.getView().findViewById(R.id.toolbar)).bindStringProvider(getSettings());
        ((AppCompatTextView) this.getView().findViewById(R.id.descriptionTv))
                .setText(getSettings().getStringValue(R.string.show4me_description_text));
        ( (AppCompatTextView) this.getView().findViewById(R.id.copyrightTv))
                .setText(getSettings().getStringValue(R.string.show4me_rights_reserved));
        ((AppCompatTextView) this.getView().findViewById(R.id.about_cookie_policy))
                .setText(getSettings().getStringValue(R.string.cookie_policy));
        ((AppCompatTextView) this.getView().findViewById(R.id.about_cookie_policy))
                .setOnClickListener(new LegalInfoLinkClickListener(this,0));
        ((AppCompatTextView) this.getView().findViewById(R.id.about_copyright_policy))
                .setText(getSettings().getStringValue(R.string.copyright_policy));
        ((AppCompatTextView) this.getView().findViewById(R.id.about_copyright_policy))
                .setOnClickListener(new LegalInfoLinkClickListener(this,1));
        ((AppCompatTextView) this.getView().findViewById(R.id.about_privacy_policy))
                .setText(getSettings().getStringValue(R.string.privacy_policy));
        ((AppCompatTextView) this.getView().findViewById(R.id.about_privacy_policy))
                .setOnClickListener(new LegalInfoLinkClickListener(this,2));
        ((AppCompatTextView) this.getView().findViewById(R.id.about_terms_of_use))
                .setText(getSettings().getStringValue(R.string.terms_of_use));
        ((AppCompatTextView) this.getView().findViewById(R.id.about_terms_of_use)).setOnClickListener(new LegalInfoLinkClickListener(this,3));
        ( (AppCompatTextView) this.getView().findViewById(R.id.versionTv)).setText(String.format(getSettings().getStringValue(R.string.app_version), Arrays.copyOf(new Object[]{"1.0.7"}, 1)));
    }
}
