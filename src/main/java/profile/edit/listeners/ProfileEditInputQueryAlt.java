/*
 * Works the same way as ProfileEditInputQuery: a non-null query string is handed to the fragment's
 * view model searchLocations, and that call's result is returned unchanged.
 */
package profile.edit.listeners;

import com.torvevo.show4me.profile.client.general.edit.ProfileEditFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileEditInputQueryAlt extends Lambda<Object> implements Function1<String, Object> {
    public final ProfileEditFragment fragment;

    public ProfileEditInputQueryAlt(ProfileEditFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(String location) {
        // The parameter is named location, but a null value is reported under the name "it" in the
        // exception.
        Intrinsics.checkNotNullParameter(location, "it");
        return this.fragment.getProfileEditViewModel()
                                 .searchLocations(location);
    }
}
