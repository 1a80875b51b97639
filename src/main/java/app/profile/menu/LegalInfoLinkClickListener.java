package app.profile.menu;

import android.view.View;

import com.torvevo.show4me.profile.client.menu.ProfileLegalInfoFragment;

import kotlin.jvm.internal.Intrinsics;

/** @see ProfileLegalInfoFragment */
public final class LegalInfoLinkClickListener implements View.OnClickListener {

  // Selects which legal page the click opens.
  public final int index;
  /**
   * Host that supplies openWebPage and the four title holders; it is checked for null only at
   * click time, not here in the constructor.
   */
  public final ProfileLegalInfoFragment fragment;

  public LegalInfoLinkClickListener(ProfileLegalInfoFragment fragment, int i) {
    index = i;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    // Any index outside 0..2, negatives included, takes the terms-of-use branch instead of being
    // rejected.
    switch (index) {
      case 0: 
        {
          ProfileLegalInfoFragment host = (fragment);
            int flag = ProfileLegalInfoFragment.DEFAULT_VERSION_FLAG;
          // Throws NullPointerException when the fragment is null, so no page is opened.
          Intrinsics.checkNotNullParameter(host, "this$0");
          host.openWebPage(
              "https://app.example/general/cookies?env=android",
              (String) host.cookiePolicyTitle.getValue());
            return;
        }
      case 1: 
        {
          ProfileLegalInfoFragment host = (fragment);
            int flag = ProfileLegalInfoFragment.DEFAULT_VERSION_FLAG;
          Intrinsics.checkNotNullParameter(host, "this$0");
          host.openWebPage(
              "https://app.example/general/copyright?env=android",
              (String) host.copyrightPolicyTitle.getValue());
            return;
        }
      case 2: 
        {
          ProfileLegalInfoFragment host = (fragment);
            int flag = ProfileLegalInfoFragment.DEFAULT_VERSION_FLAG;
          Intrinsics.checkNotNullParameter(host, "this$0");
          host.openWebPage(
              "https://app.example/general/privacy_policy?env=android",
              (String) host.privacyPolicyTitle.getValue());
            return;
        }
      default: 
        {
          ProfileLegalInfoFragment host = (fragment);
            int flag = ProfileLegalInfoFragment.DEFAULT_VERSION_FLAG;
          Intrinsics.checkNotNullParameter(host, "this$0");
          host.openWebPage(
              "https://app.example/general/terms_of_use?env=android",
              (String) host.termsOfUseTitle.getValue());
          return;
        }
    }
  }
}
