/*
 * Adapts a typed query for location search: each call passes the non-null text to the fragment's
 * edit view model searchLocations and returns that result unchanged, so it can be used wherever a
 * one-argument function is expected.
 */
package profile.edit.listeners;

import com.torvevo.show4me.profile.client.general.edit.ProfileEditFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileEditInputQuery extends Lambda<Object> implements Function1<String, Object> {
    public final ProfileEditFragment fragment;

    public ProfileEditInputQuery(ProfileEditFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(String it) {
        // A null query fails here with an exception and never reaches the view model.
        Intrinsics.checkNotNullParameter(it, "it");
        return fragment.getProfileEditViewModel().searchLocations(it);
    }
}
