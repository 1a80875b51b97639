/*
 * Handles a pick from the profile menu's choice dialog. It always dismisses the dialog first, then
 * compares the picked item's title with the fragment's label holders in a fixed order: legal info,
 * help center, feedback, blog, log out. The first match wins and runs one action: navigating,
 * opening the help center, starting the chat screen, opening a web view or showing a logout bottom
 * sheet. A title that matches no label only closes the dialog. The fragment must be attached,
 * because most branches ask it for a context or a nav controller.
 */
package app.profile.menu;

import android.content.Context;
import android.content.Intent;

import androidx.navigation.NavController;

import com.torvevo.show4me.R;
import com.torvevo.show4me.profile.client.ProfileViewModel;
import com.torvevo.show4me.profile.client.menu.ProfileMenuFragment;

import app.dialog.BottomSheetDialogHelper;
import app.dialog.ChoiceDialog;

import app.functions2.l_2;

import kotlin.jvm.internal.Lambda;

import im.crisp.client.ChatActivity;

import androidx.navigation.fragment.FragmentKt;

import state.ProfileState;

import app.ui2.MenuItemModel;

import app.userdata.UserService;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ProfileMenuClickHandler extends Lambda implements l_2 {
    public final ChoiceDialog<MenuItemModel> dispatcher;
    public final ProfileMenuFragment menuFragment;

    public ProfileMenuClickHandler(ChoiceDialog<MenuItemModel> dispatcher, ProfileMenuFragment menuFragment) {
        // The arity of 1 matches the single argument that d receives.
        super(1);
        this.dispatcher = dispatcher;
        this.menuFragment = menuFragment;
    }

    // Closes the menu and runs the action that belongs to the chosen entry's title.
    @Override
    public Object d(Object item) {
        MenuItemModel menuItem = (MenuItemModel) item;
        Intrinsics.checkNotNullParameter(menuItem, "it");
        // Dismissal happens before the title is checked, so even an unmatched title closes the
        // dialog.
        this.dispatcher.dismiss();
        String title = menuItem.getTitle();
        // Titles are compared as plain strings, so if two labels share the same text, only the
        // earlier branch ever runs.
        if (Intrinsics.areEqual(title, (String) this.menuFragment.legalInfoLabel.getValue())) {
            ProfileMenuFragment fragment = this.menuFragment;
            Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
            NavController navController = FragmentKt.findNavController(fragment);
            Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
            navController.navigate(R.id.action_profileMenuFragment_to_profileLegalInfoFragment, null, null);
        } else if (Intrinsics.areEqual(title, (String) this.menuFragment.helpCenterLabel.getValue())) {
            this.menuFragment.openHelpCenter();
        } else if (Intrinsics.areEqual(title, (String) this.menuFragment.feedbackLabel.getValue())) {
            ProfileMenuFragment fragment = this.menuFragment;
            Context context = fragment.requireContext();
            fragment.startActivity(new Intent(context, ChatActivity.class));
        } else if (Intrinsics.areEqual(title, (String) this.menuFragment.blogLabel.getValue())) {
            ProfileMenuFragment fragment = this.menuFragment;
            ProfileViewModel viewModel = fragment.getViewModel();
            // The language passed to the URL builders is the title of the account state, not a
            // device locale.
            String language = ((ProfileState) fragment.accountService.getValue()).getTitle();
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(language, "language");
            // Only an isSelf value of exactly FALSE selects buildAuthUrl; a TRUE or null value
            // falls through to buildUrl.
            boolean useAuthUrl = Intrinsics.areEqual(viewModel.isSelf().getValue(), Boolean.FALSE);
            UserService userService = viewModel.getRepository();
            String url = useAuthUrl ? userService.buildAuthUrl(language) : userService.buildUrl(language);
            // The web view's title comes from the profile_blog string resource, resolved through
            // the fragment's settings.
            fragment.openWebView(url, fragment.getSettings().getStringValue(R.string.profile_blog));
        } else if (Intrinsics.areEqual(title, (String) this.menuFragment.logOutLabel.getValue())) {
            ProfileMenuFragment fragment = this.menuFragment;
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // Choosing log out only shows a confirmation sheet built from dialog_logout;
            // LogoutDialogConfigurator receives the fragment to wire up that sheet.
            new BottomSheetDialogHelper(context, R.layout.dialog_logout, new LogoutDialogConfigurator(fragment)).show();
        }
        // The Unit result satisfies the function contract; callers get no sign of which branch
        // ran.
        return Unit.INSTANCE;
    }
}
