/*
 * Observer that shows user data on the about fragment. Both types behave the same way: a null
 * value is ignored and any other value is passed to showUserInfo.
 */
package app.profile.about;

import androidx.lifecycle.Observer;

import com.torvevo.show4me.common.sdk.UserData;

import kotlin.jvm.internal.Intrinsics;

public final class UserDataObserver
implements Observer {
    public final int type;
    public final ProfileAboutFragment fragment;

    public UserDataObserver(ProfileAboutFragment profileAboutFragment, int n) {
        this.type = n;
        this.fragment = profileAboutFragment;
    }

    @Override
    public final void onChanged(Object object) {
        // Both cases run the same steps, so the type makes no difference to the result.
        switch (this.type) {
            case 0: {
                ProfileAboutFragment fragment = this.fragment;
                UserData data = (UserData) object;
                int defaultType = ProfileAboutFragment.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (data != null) {
                    fragment.showUserInfo(data);
                }
                return;
            }
            default: {
                ProfileAboutFragment fragment = this.fragment;
                UserData data = (UserData) object;
                int defaultType = ProfileAboutFragment.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (data != null) {
                    fragment.showUserInfo(data);
                }
                return;
            }
        }
    }
}
