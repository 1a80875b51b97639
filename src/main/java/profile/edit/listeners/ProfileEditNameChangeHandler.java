package profile.edit.listeners;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.profile.client.general.edit.ProfileEditFragment;
import com.torvevo.show4me.profile.client.general.edit.ProfileEditViewModel;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Marks the name as edited and launches a name update in the view model.
 */
public final class ProfileEditNameChangeHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final ProfileEditFragment fragment;

    public ProfileEditNameChangeHandler(ProfileEditFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(String text) {
        // Null text throws here, before the view model is touched.
        Intrinsics.checkNotNullParameter(text, "text");
        ProfileEditViewModel viewModel = fragment.getProfileEditViewModel();
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(text, "name");
        // Only a non-blank name marks the name as edited
        if (!StringsKt.isBlank(text)) {
            viewModel.isUpdating = true;
        }
        // The text goes to the debounced genre search for blank text too; only the flag is skipped.
        viewModel.getSearchQuery().offer(text);
        return Unit.INSTANCE;
    }
}
