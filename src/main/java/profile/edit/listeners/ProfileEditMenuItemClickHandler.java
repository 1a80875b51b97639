/*
 * Handles a pick from the avatar options dialog. It always closes the dialog first and then
 * compares the picked item's title with the two titles given at construction. The gallery title
 * opens the gallery screen with the profile image stored in settings. The clear title marks the
 * profile as changed, empties the avatar and selected values, shows an empty image and turns on
 * the save indicator. A title that matches neither only closes the dialog.
 */
package profile.edit.listeners;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.gallery.GalleryFragment;
import com.torvevo.show4me.common.client.views.UserImageView;
import com.torvevo.show4me.common.client.views.progress.ProgressTextView;
import com.torvevo.show4me.profile.client.general.edit.ProfileEditFragment;
import com.torvevo.show4me.profile.client.general.edit.ProfileEditViewModel;

import app.dialog.ChoiceDialog;
import app.image.ImageLoadHelper;
import app.profile3.Avatar;
import app.ui2.MenuItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ProfileEditMenuItemClickHandler extends Lambda<Unit> implements Function1<MenuItemModel, Unit> {
    /**
     * The dialog that delivered the pick; it is dismissed on every call, before the title is
     * checked.
     */
    public final ChoiceDialog<MenuItemModel> source;
    @NotNull
    public final String galleryTitle;
    public final ProfileEditFragment fragment;
    @NotNull
    public final String clearTitle;

    public ProfileEditMenuItemClickHandler(ChoiceDialog<MenuItemModel> source, @NotNull String galleryTitle, ProfileEditFragment fragment, @NotNull String clearTitle) {
        super(1);
        this.source = source;
        this.galleryTitle = galleryTitle;
        this.fragment = fragment;
        this.clearTitle = clearTitle;
    }

    @Override
    public Unit invoke(MenuItemModel menuItemModel) {
        Intrinsics.checkNotNullParameter(menuItemModel, "it");
        source.dismiss();
        MenuItemModel it = menuItemModel;
        String title = it.getTitle();
        // Titles are compared by value and the gallery title is checked first, so if both titles
        // were equal the clear branch could never run.
        if (Intrinsics.areEqual(title, galleryTitle)) {
            NavController navController = NavHostFragment.findNavController(fragment);
            Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
            String profileImage = fragment.getSettings().getStringValue(R.string.profile_image);
            // Passes the edit screen id and the stored profile image string together with fixed
            // flag and size values.
            navController.navigate(R.id.action_profileEditFragment_to_galleryFragment,
                    GalleryFragment.ArgsBuilder.invoke(true, true, true, 1, true, true, 720, 720, R.id.profileEditFragment, null, profileImage),
                    null);
        } else if (Intrinsics.areEqual(title, clearTitle)) {
            ProfileEditViewModel model = fragment.getProfileEditViewModel();
            // Set before the values are cleared, so the cleared avatar counts as an unsaved edit.
            model.hasUnsavedChanges = true;
            model.avatarUri.setValue(null);
            // The null is applied at once. The empty Avatar posted next is delivered later on the
            // main thread, so observers see null first and then the empty Avatar.
            model.selectedRegion.setValue(null);
            model.selectedRegion.postValue(new Avatar(null, "", "",
                    "", "", ""));
            // With no fragment view this yields null, and the check below then throws.
            UserImageView imageView = (UserImageView)(fragment.getView() == null ? null : fragment.getView().findViewById(R.id.profileEditIv));
            Intrinsics.checkNotNullExpressionValue(imageView, "profileEditIv");
            // Reloads the image view from an empty path at size S_512.
            UserImageView.loadImage(imageView, "", ImageLoadHelper.ImageSize.S_512, 0, 0, false, 28);
            ((ProgressTextView)fragment.getView()
                    .findViewById(R.id.profileEditSavePb))
                    .setActive(true);
        }

        return Unit.INSTANCE;
    }
}
