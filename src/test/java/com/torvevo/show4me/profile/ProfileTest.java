/*
 * Robolectric tests of the profile tab and the screens reached from it: the menu, own and other
 * users' profiles, follow lists, clubs, editing, settings, logout and legal pages. Each test signs
 * in through AppHarness, starts MainActivity, moves by taps or by direct NavController calls, then
 * checks the current destination, the text shown, or the fake server's store. Helpers walk the
 * view tree to collect or find text and clickable views, and read server records for the
 * assertions. Tests that change seeded server records put them back in finally blocks, so later
 * tests see the seed data again.
 */
package com.torvevo.show4me.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.storage3.CommonLocalStorage;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.torvevo.show4me.AppHarness;
import com.torvevo.show4me.AppTestCase;
import com.torvevo.show4me.MainActivity;
import com.torvevo.show4me.R;
import com.torvevo.show4me.profile.client.general.details.ProfileDetailsFragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The profile tab: menu, profiles, following, editing and settings, reached from the app's start.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends AppTestCase {

    /** Signs Anna in, starts the app and opens the profile tab. */
    static MainActivity profileTab() {
        // Logging in before the start makes the app open signed in; the guest test below starts
        // without it and gets the log-in button instead.
        AppHarness.logIn();
        MainActivity activity = AppHarness.start(AppHarness.launcher());
        BottomNavigationView tabs = activity.findViewById(R.id.mainNavigationBnv);
        tabs.setSelectedItemId(R.id.profile_graph);
        ShadowLooper.idleMainLooper();
        // Waits until the menu header shows the signed-in user's full name, so every caller gets a
        // loaded menu.
        assertTrue(AppHarness.await(() -> "Anna Berg".equals(text(root(activity), R.id.menu_name))));
        return activity;
    }

    static String text(View root, int id) {
        TextView view = root.findViewById(id);
        // Returns null when no view with that id exists under the root.
        return view == null ? null : view.getText().toString();
    }

    static void texts(View view, List<String> into) {
        // Collects the text of every TextView whatever its visibility; buttons and edit fields are
        // TextView subclasses, so their text is collected too.
        if (view instanceof TextView) into.add(((TextView) view).getText().toString());
        // The view's own text is added before its children's, so the list follows depth-first
        // order.
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
    }

    /** Whether a shown view of the screen (or of the latest dialog) holds the text. */
    static boolean shows(View root, String text) {
        // A substring match over all collected texts; it returns false when the tree holds no
        // text.
        List<String> all = new ArrayList<>();
        texts(root, all);
        for (String t : all) if (t.contains(text)) return true;
        return false;
    }

    static View find(View root, String text) {
        // Unlike shows, this needs the whole text to be equal, so a title that is also part of a
        // longer text picks the exact view.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the view, or the first view inside it that takes clicks (a progress button's inner button). */
    static void click(View view) {
        // clickable returns the view itself when it has a listener, otherwise the first descendant
        // with one in depth-first order.
        View target = clickable(view);
        target.performClick();
        // Idling after the click runs any navigation or dialog the listener posted.
        ShadowLooper.idleMainLooper();
    }

    static View clickable(View view) {
        // hasOnClickListeners is true only when an OnClickListener is attached, so views clickable
        // only through XML flags without a listener are passed over.
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    static void tap(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    static int screen(MainActivity activity) {
        // Gives the current nav destination's id, which the tests compare with R.id destination
        // ids.
        return activity.navController.getCurrentDestination().getId();
    }

    static View root(MainActivity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Clicks the row of the latest bottom sheet that shows the text (its row holds the listener). */
    static void choose(String title) {
        // The latest dialog is the bottom sheet opened by the tap just before choose is called.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View row = find(dialog.getWindow().getDecorView(), title);
        while (row != null && !row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void profileMenuShowsTheMember() {
        MainActivity activity = profileTab();
        assertEquals(R.id.profileMenuFragment, screen(activity));
        assertEquals("@anna.berg", text(root(activity), R.id.menu_caption));
        // A signed-in member does not get the guest log-in button.
        assertFalse(activity.findViewById(R.id.guestLoginBtn).isShown());
    }

    @Test
    public void aGuestsProfileMenuOffersTheLogIn() {
        // Without logIn the app starts on the splash screen, and its skip button enters as a
        // guest.
        MainActivity activity = AppHarness.start(AppHarness.launcher());
        tap(activity, R.id.splashSkipLoginBtn);
        // Waits for navigation to leave the splash screen before the tab is selected.
        assertTrue(AppHarness.await(() -> screen(activity) != R.id.splashFragment));
        ((BottomNavigationView) activity.findViewById(R.id.mainNavigationBnv)).setSelectedItemId(R.id.profile_graph);
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.profileMenuFragment, screen(activity));
        assertTrue(AppHarness.await(() -> activity.findViewById(R.id.guestLoginBtn).isShown()));
        // For a guest the settings entry stays hidden.
        assertFalse(activity.findViewById(R.id.menu_settings).isShown());
        tap(activity, R.id.guestLoginBtn);
        assertEquals(R.id.loginFragment, screen(activity));
    }

    @Test
    public void myProfileShowsMyDetails() {
        MainActivity activity = profileTab();
        tap(activity, R.id.menu_details);
        assertEquals(R.id.profileDetailsFragment, screen(activity));
        assertTrue(AppHarness.await(() -> "Anna Berg".equals(text(root(activity), R.id.detailsNameTv))));
        assertTrue(shows(root(activity), "Listens to everything twice."));
        assertTrue(AppHarness.await(() -> shows(root(activity), "Harbour Lights")));
        // Once the profile is in, the pull-to-refresh spinner is stopped (half a second later).
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertFalse(((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) activity.findViewById(R.id.fanHomeSRL)).isRefreshing());
    }

    @Test
    public void anotherFansProfileIsFollowedAndUnfollowed() {
        MainActivity activity = profileTab();
        // Navigates straight to user 3's profile, the same id that the follow check is then given.
        activity.navController.navigate(R.id.action_to_profileDetailsFragment, ProfileDetailsFragment.Companion.buildArguments(1, 3, null));
        assertTrue(AppHarness.await(() -> "Carla Mendes".equals(text(root(activity), R.id.detailsNameTv))));
        followAndUnfollow(activity.findViewById(R.id.detailsFollowBtn), 3);
    }

    /** Anna follows the user with the toggle, then unfollows him; the server holds each state. */
    static void followAndUnfollow(android.widget.ToggleButton follow, int user) {
        // The toggle must start unchecked; each click must then add or remove the follows row on
        // the server, and the toggle must show checked after the first.
        assertFalse(follow.isChecked());
        follow.performClick();
        assertTrue(AppHarness.await(() -> following(1, user)));
        assertTrue(AppHarness.await(follow::isChecked));
        follow.performClick();
        assertTrue(AppHarness.await(() -> !following(1, user)));
    }

    @Test
    public void aDeletedFansProfileIsNotShown() {
        MainActivity activity = profileTab();
        // User 3 is flagged deleted before the navigation so the profile is loaded in that state;
        // finally clears the flag so that other tests still see the profile.
        server.store.find("users", 3).addProperty("is_deleted", true);
        try {
            activity.navController.navigate(R.id.action_to_profileDetailsFragment, ProfileDetailsFragment.Companion.buildArguments(1, 3, null));
            String title = activity.getString(R.string.error_missed_content_title);
            // The app must show a dialog with the missed-content title instead of the profile.
            assertTrue(AppHarness.await(() -> ShadowDialog.getLatestDialog() != null
                    && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), title)));
            assertFalse(shows(root(activity), "Carla Mendes"));
        } finally {
            server.store.find("users", 3).addProperty("is_deleted", false);
        }
    }

    static boolean following(int user, int followed) {
        // Holds the store's lock during the scan, so code changing follows under the same lock
        // cannot interleave with it.
        synchronized (server.store) {
            // Matches user_id then follow_user_id, so following(1, 3) means user 1 follows user 3.
            for (JsonObject f : server.store.all("follows")) {
                if (f.get("user_id").getAsInt() == user && f.get("follow_user_id").getAsInt() == followed) return true;
            }
        }
        return false;
    }

    @Test
    public void followersListShowsWhoFollowsMe() {
        MainActivity activity = profileTab();
        tap(activity, R.id.menu_followers);
        assertEquals(R.id.followersFragment, screen(activity));
        assertTrue(AppHarness.await(() -> shows(root(activity), "Ben Okafor")));
    }

    @Test
    public void followingsShowTheClubsAndPeopleIFollow() {
        MainActivity activity = profileTab();
        tap(activity, R.id.menu_following);
        assertEquals(R.id.followingsFragment, screen(activity));
        assertTrue(AppHarness.await(() -> shows(root(activity), "The Paper Lanterns") && shows(root(activity), "Mira Solberg")));
        ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.following_pager)).setCurrentItem(1);
        assertTrue(AppHarness.await(() -> shows(root(activity), "Ben Okafor")));
    }

    static boolean member(int club, int user) {
        // members holds plain user ids, so the test compares each one as an int.
        for (com.google.gson.JsonElement id : server.store.find("clubs", club).getAsJsonArray("members")) if (id.getAsInt() == user) return true;
        return false;
    }

    @Test
    public void aClubIsLeftFromMyFollowings() {
        MainActivity activity = profileTab();
        tap(activity, R.id.menu_following);
        assertTrue(AppHarness.await(() -> shows(root(activity), "The Paper Lanterns")));
        View row = find(root(activity), "The Paper Lanterns");
        while (!(row instanceof com.torvevo.show4me.profile.client.general.follow.FollowView)) row = (View) row.getParent();
        // The follow button of the club's FollowView row opens the leave dialog instead of leaving
        // at once.
        row.findViewById(R.id.followBtn).performClick();
        ShadowLooper.idleMainLooper();
        // A deep copy of the members array is kept so finally can put the exact list back after
        // the leave.
        com.google.gson.JsonArray members = server.store.find("clubs", 1).getAsJsonArray("members").deepCopy();
        try {
            // click() is used because the unjoin button's listener may sit on an inner view.
            click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_unjoin_btn));
            assertTrue(AppHarness.await(() -> !member(1, 1)));
        } finally {
            server.store.find("clubs", 1).add("members", members);
        }
    }

    @Test
    public void logOutReturnsToTheSplashScreenWithTheSessionGone() {
        MainActivity activity = profileTab();
        tap(activity, R.id.menu_more);
        choose("Log out");
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_logout_btn).performClick();
        CommonLocalStorage storage = AppHarness.get(CommonLocalStorage.class);
        // An empty token and no user data mean that the stored session was removed.
        assertTrue(AppHarness.await(() -> storage.getToken().isEmpty() && storage.getUserDataDirectly() == null));
        // The current destination is checked for null first, as screen() would fail without one.
        assertTrue(AppHarness.await(() -> activity.navController.getCurrentDestination() != null && screen(activity) == R.id.splashFragment));
    }
    /** Opens settings, then login and password, then the change-password dialog, and types the two passwords. */
    static MainActivity changePassword(String old, String fresh) {
        MainActivity activity = profileTab();
        tap(activity, R.id.menu_settings);
        tap(activity, R.id.settingsLogPassTv);
        tap(activity, R.id.changePasswordContainer);
        assertEquals(R.id.profileChangePasswordFragment, screen(activity));
        // The form is a dialog even though the nav destination is the change-password fragment, so
        // its fields are looked up in the latest dialog.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TextView) dialog.findViewById(R.id.changePassOldEt)).setText(old);
        // Typing the current password leaves the error icon hidden; it appears only once the
        // server refuses, as the wrong-password test checks.
        assertEquals(View.GONE, dialog.findViewById(R.id.changePassOldErrorIv).getVisibility());
        ((TextView) dialog.findViewById(R.id.changePassNewEt)).setText(fresh);
        ShadowLooper.idleMainLooper();
        // Save must be enabled once both fields hold text.
        assertTrue(dialog.findViewById(R.id.changePassSaveBtn).isEnabled());
        // click() reaches the inner button when save is a progress button whose own view has no
        // listener.
        click(dialog.findViewById(R.id.changePassSaveBtn));
        return activity;
    }

    static String password(int user) {
        return server.store.find("users", user).get("password").getAsString();
    }

    @Test
    public void passwordIsChangedFromTheSettings() {
        changePassword("anna-secret", "anna-secret-2");
        try {
            // The new password must reach the server record; finally puts back the seeded one for
            // the other tests.
            assertTrue(AppHarness.await(() -> "anna-secret-2".equals(password(1))));
        } finally {
            server.store.find("users", 1).addProperty("password", "anna-secret");
        }
    }

    @Test
    public void wrongCurrentPasswordIsRefused() {
        changePassword("not-my-password", "anna-secret-3");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // A wrong current password shows the error icon, and the stored password stays the seeded
        // one.
        assertTrue(AppHarness.await(() -> dialog.findViewById(R.id.changePassOldErrorIv).getVisibility() == View.VISIBLE));
        assertEquals("anna-secret", password(1));
    }
    /** Opens my profile, then its edit screen, and types the first name. */
    static MainActivity editFirstName(String name) {
        MainActivity activity = openEdit();
        View field = activity.findViewById(R.id.profileEditFirstName);
        // Waits for the loaded first name before the new name is typed over it.
        AppHarness.await(() -> shows(field, "Anna"));
        ((com.torvevo.show4me.common.client.views.ErrorView) field).getEditText().setText(name);
        ShadowLooper.idleMainLooper();
        // Save is pressed without idling; callers wait on the server record or check the field
        // errors.
        activity.findViewById(R.id.profileEditSavePb).performClick();
        return activity;
    }

    static MainActivity openEdit() {
        MainActivity activity = profileTab();
        activity.findViewById(R.id.menu_details).performClick();
        AppHarness.await(() -> "Anna Berg".equals(text(root(activity), R.id.detailsNameTv)));
        tap(activity, R.id.detailsEditBtn);
        assertEquals(R.id.profileEditFragment, screen(activity));
        return activity;
    }

    @Test
    public void aCroppedAvatarIsUploadedAndSaved() throws Exception {
        MainActivity activity = openEdit();
        // ImageIO writes a real 4 by 3 PNG into the temp file, so the upload carries decodable
        // image data.
        java.io.File picked = java.io.File.createTempFile("avatar", ".png");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(4, 3, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", picked);
        // The cropper screen hands its result back through the shared view model, as after a pick.
        com.torvevo.show4me.profile.client.general.edit.ProfileEditFragment edit = (com.torvevo.show4me.profile.client.general.edit.ProfileEditFragment)
                activity.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        // The edit fragment is the primary navigation fragment of the nav host, itself the
        // activity's primary one; setting croppedUri acts as the cropper returning its result.
        edit.getImageCropperViewModel().croppedUri.setValue(android.net.Uri.fromFile(picked));
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.profileEditSavePb).performClick();
        try {
            // Waits until the user record holds a non-null avatar.
            assertTrue(AppHarness.await(() -> server.store.find("users", 1).has("avatar") && !server.store.find("users", 1).get("avatar").isJsonNull()));
            // The last entry in uploads is the one that this save made.
            JsonObject upload = server.store.all("uploads").get(server.store.all("uploads").size() - 1);
            assertEquals(picked.getName(), upload.get("original_name").getAsString());
            // The avatar path must end with the upload's id, for example id 7 gives "/file7.png",
            // which ties the profile to this upload.
            assertTrue(server.store.find("users", 1).getAsJsonObject("avatar").getAsJsonObject("image").get("data").getAsString()
                    .endsWith("/file" + upload.get("id").getAsInt() + ".png"));
        } finally {
            // Removing the avatar puts user 1 back to the seeded record.
            server.store.find("users", 1).remove("avatar");
        }
    }

    @Test
    public void aLegalPageOpensInTheWebScreen() {
        MainActivity activity = profileTab();
        tap(activity, R.id.menu_more);
        choose("Legal info");
        assertEquals(R.id.profileLegalInfoFragment, screen(activity));
        tap(activity, R.id.about_cookie_policy);
        assertEquals(R.id.webViewFragment, screen(activity));
        android.webkit.WebView page = activity.findViewById(R.id.webview);
        // Only the URL prefix is checked, as the lang value after it depends on the device's
        // language.
        assertTrue(org.robolectric.Shadows.shadowOf(page).getLastLoadedUrl().startsWith("https://app.example/general/cookies?env=android&lang="));
        assertEquals("Cookie policy", text(root(activity), R.id.toolbar_layout_title));
    }

    static String firstName(int user) {
        return server.store.find("users", user).getAsJsonObject("profile").get("first_name").getAsString();
    }

    @Test
    public void myProfileIsEdited() {
        MainActivity activity = editFirstName("Annika");
        try {
            assertTrue(AppHarness.await(() -> "Annika".equals(firstName(1))));
            android.widget.Spinner gender = activity.findViewById(R.id.profileEditGender);
            // The gender spinner must be filled with exactly three choices once the profile is
            // saved.
            assertTrue(AppHarness.await(() -> gender.getAdapter() != null && gender.getAdapter().getCount() == 3));
        } finally {
            server.store.find("users", 1).getAsJsonObject("profile").addProperty("first_name", "Anna");
        }
    }

    @Test
    public void aOneLetterNameIsNotSaved() {
        MainActivity activity = editFirstName("A");
        // A one-letter first name shows the first-name error only, and the last-name error stays
        // hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.profileEditFirstName).findViewById(R.id.view_user_edittext_error).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.profileEditLastName).findViewById(R.id.view_user_edittext_error).getVisibility());
        // The server still holds the old first name.
        assertEquals("Anna", firstName(1));
    }
    static JsonObject myProfileData() {
        return server.store.find("users", 1).getAsJsonObject("profile");
    }

    /** Saves the edit screen and waits until the server's profile of Anna meets the condition. */
    static boolean saved(MainActivity activity, java.util.function.Predicate<JsonObject> condition) {
        // Presses save and returns await's result for the condition on the server's profile of
        // user 1.
        activity.findViewById(R.id.profileEditSavePb).performClick();
        return AppHarness.await(() -> condition.test(myProfileData()));
    }

    /** Picks the suggestion shown under the name, as a tap on the suggestion list's row does. */
    static void pick(android.widget.AutoCompleteTextView field, String name) {
        // A throwaway ListView with the field's adapter is passed as the AdapterView the listener
        // expects, as the real dropdown list would be.
        android.widget.ListView rows = new android.widget.ListView(field.getContext());
        rows.setAdapter(field.getAdapter());
        for (int i = 0; i < field.getAdapter().getCount(); i++) {
            if (field.getAdapter().getItem(i).toString().contains(name)) {
                // The position is passed as both position and id, and the first suggestion
                // containing the name is picked.
                field.getOnItemClickListener().onItemClick(rows, null, i, i);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        // Fails the test when no suggestion contains the name.
        throw new AssertionError("no suggestion " + name);
    }

    /** Waits (moving the clock past the fields' typing pauses) until a suggestion with the name is offered. */
    static boolean offered(android.widget.AutoCompleteTextView field, String name) {
        return AppHarness.await(() -> {
            // Each poll moves the clock one second, so the typing-pause timers fire before the
            // adapter is read.
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            // A null adapter just means that no suggestions have come yet, so the poll goes on.
            for (int i = 0; field.getAdapter() != null && i < field.getAdapter().getCount(); i++) {
                if (field.getAdapter().getItem(i).toString().contains(name)) return true;
            }
            return false;
        });
    }

    @Test
    public void aBirthDatePickedIsSaved() {
        MainActivity activity = openEdit();
        View birthday = activity.findViewById(R.id.profileEditBirthday);
        // Waits until the birthday field has its listener, so the click opens the picker.
        assertTrue(AppHarness.await(birthday::hasOnClickListeners));
        birthday.performClick();
        ShadowLooper.idleMainLooper();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1992, java.util.Calendar.MAY, 17);
        // updateDate only moves the picker; the positive button hands the date to the screen.
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ((android.widget.CheckBox) activity.findViewById(R.id.profileHideBirthdayCB)).setChecked(true);
        ShadowLooper.idleMainLooper();
        try {
            // Waits until birth_date differs from the seeded 631152000, the value that finally
            // puts back.
            assertTrue(saved(activity, p -> p.get("birth_date").getAsLong() != 631152000L));
            assertTrue(myProfileData().get("is_birth_date_hidden").getAsBoolean());
            java.util.Calendar stored = java.util.Calendar.getInstance();
            // The server stores seconds, so they are multiplied by 1000 for Calendar, read in the
            // default time zone.
            stored.setTimeInMillis(myProfileData().get("birth_date").getAsLong() * 1000);
            assertEquals(1992, stored.get(java.util.Calendar.YEAR));
            assertEquals(java.util.Calendar.MAY, stored.get(java.util.Calendar.MONTH));
            assertEquals(17, stored.get(java.util.Calendar.DAY_OF_MONTH));
        } finally {
            myProfileData().addProperty("birth_date", 631152000L);
            myProfileData().addProperty("is_birth_date_hidden", false);
        }
    }

    @Test
    public void aLocationPickedFromTheSuggestionsIsSaved() {
        MainActivity activity = openEdit();
        android.widget.AutoCompleteTextView field = ((com.torvevo.show4me.profile.client.general.custom.view.UserSuggestionView)
                activity.findViewById(R.id.profileEditLocation)).getAutoCompleteEditText();
        // The location field shows the current location before anything is typed.
        assertTrue(AppHarness.await(() -> shows(field, "Lisbon")));
        field.requestFocus();
        field.setText("Hamb");
        assertTrue(offered(field, "Hamburg"));
        pick(field, "Hamburg");
        // The seeded location object is kept so finally can restore it after the save.
        JsonObject lisbon = myProfileData().getAsJsonObject("current_location_id");
        try {
            // The suggestion picked must be saved as location id 2.
            assertTrue(saved(activity, p -> p.getAsJsonObject("current_location_id").get("id").getAsInt() == 2));
        } finally {
            myProfileData().add("current_location_id", lisbon);
        }
    }

    @Test
    public void aGenreFoundByNameIsAddedToMyPreferences() {
        MainActivity activity = openEdit();
        android.widget.AutoCompleteTextView field = activity.findViewById(R.id.profileEditPreferences)
                .findViewById(R.id.view_user_multisuggestion_edittext);
        assertTrue(AppHarness.await(() -> shows(field, "Indie")));
        field.requestFocus();
        // The field already holds the chosen genre, so each search letter is appended to that
        // text.
        String chosen = field.getText().toString();
        field.setText(chosen + "J");
        assertTrue(offered(field, "Jazz"));
        // A new search's suggestions replace the last ones.
        field.setText(chosen + "R");
        assertTrue(offered(field, "Rock"));
        // None of the new suggestions may still be from the earlier search.
        for (int i = 0; i < field.getAdapter().getCount(); i++) assertFalse(field.getAdapter().getItem(i).toString().contains("Jazz"));
        pick(field, "Rock");
        // A deep copy of the preferences keeps the seeded list for restoring in finally.
        com.google.gson.JsonArray indie = myProfileData().getAsJsonArray("preferences_id").deepCopy();
        try {
            // The saved list must hold two genres, the seeded one first and the picked one second.
            assertTrue(saved(activity, p -> p.getAsJsonArray("preferences_id").size() == 2));
            assertEquals("Indie", myProfileData().getAsJsonArray("preferences_id").get(0).getAsJsonObject().get("name").getAsString());
            assertEquals("Rock", myProfileData().getAsJsonArray("preferences_id").get(1).getAsJsonObject().get("name").getAsString());
        } finally {
            myProfileData().add("preferences_id", indie);
        }
    }

    /** The home of pro user 4 (Dan Reyes), opened from the profile tab, once it shows his name. */
    static MainActivity proHome() {
        MainActivity activity = profileTab();
        activity.navController.navigate(R.id.action_to_proHomeFragment,
                com.torvevo.show4me.profile.client.pro.ProfileProHomeFragment.Companion.newInstance(4, null));
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.proHomeFragment, screen(activity));
        assertTrue(AppHarness.await(() -> shows(root(activity), "Dan Reyes")));
        return activity;
    }

    @Test
    public void aProsProfileShowsThePro() {
        // The checks in proHome are the whole test: the pro's home opens and shows his name.
        proHome();
    }
    @Test
    public void aProIsFollowedAndUnfollowedFromHisHome() {
        // The home's pro_home_edit view serves as the follow toggle, checked here against user 4.
        followAndUnfollow(proHome().findViewById(R.id.pro_home_edit), 4);
    }

    @Test
    public void aProsConcertsPageListsTheConcertsHeCreated() {
        MainActivity activity = proHome();
        // The home's concerts "see all" (ProfileProHomeFragment.concertsAdapter) takes this action with the pro's id.
        app.valrivo.NavigationHelper.navigateWithIntArg("userId", 4, activity.navController,
                R.id.actionProfileProHomeFragmentToProConcertsFragment, null);
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.proConcertsFragment, screen(activity));
        // Both concerts must be listed in the pro's concerts list.
        assertTrue(AppHarness.await(() -> shows(activity.findViewById(R.id.concertsRv), "Lanterns Live in Lisbon")
                && shows(activity.findViewById(R.id.concertsRv), "Mira: Online Session")));
    }

    @Test
    public void aProsAboutPageShowsWhatHeWrote() {
        MainActivity activity = proHome();
        // The home's about "see all" (profile.AboutViewHolder) takes this action; the page shares the home's view model.
        activity.navController.navigate(R.id.actionProfileProHomeFragmentToProAboutFragment, new android.os.Bundle(), null);
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.proAboutFragment, screen(activity));
        // It binds only for a professional (a company type); with a description it shows that.
        assertTrue(AppHarness.await(() -> shows(root(activity), "Plays bass in The Paper Lanterns.")));
        // With the whole description shown, the see-all row is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.view_see_all_text).getVisibility());
    }

    @Test
    public void aProsAboutPageMenuCopiesHisLink() {
        MainActivity activity = proHome();
        activity.navController.navigate(R.id.actionProfileProHomeFragmentToProAboutFragment, new android.os.Bundle(), null);
        ShadowLooper.idleMainLooper();
        assertTrue(AppHarness.await(() -> shows(root(activity), "Plays bass in The Paper Lanterns.")));
        tap(activity, R.id.toolbar_layout_details_menu);
        // The toolbar menu opens a sheet offering Report abuse as well as Copy link.
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Report abuse"));
        choose("Copy link");
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) activity.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // The clipboard text must contain the link stored for user 4, read from the server record,
        // not from the screen.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains(server.store.find("users", 4).get("link").getAsString()));
    }

    @Test
    public void myProfilesAboutTabShowsMyBioAndOpensTheEditor() {
        MainActivity activity = profileTab();
        tap(activity, R.id.menu_details);
        assertTrue(AppHarness.await(() -> "Anna Berg".equals(text(root(activity), R.id.detailsNameTv))));
        // click() reaches the see-all container's listener, on it or on an inner view.
        click(activity.findViewById(R.id.detailsAboutView).findViewById(R.id.view_see_all_container));
        assertEquals(R.id.profilePagerFragment, screen(activity));
        androidx.viewpager.widget.ViewPager pager = activity.findViewById(R.id.profileViewpager);
        // The pager opened from the About block starts on the About tab.
        assertEquals(activity.getString(R.string.about), pager.getAdapter().getPageTitle(pager.getCurrentItem()));
        assertTrue(AppHarness.await(() -> shows(pager, "Listens to everything twice.")));
        // The edit button on the pager screen opens the edit form as well.
        click(activity.findViewById(R.id.detailsEditBtn));
        assertEquals(R.id.profileEditFragment, screen(activity));
    }

    /** Opens the pager from a section's "see all" row; it starts on the tab given. */
    static androidx.viewpager.widget.ViewPager seeAll(MainActivity activity, int section, int tab) {
        // The see-all text has no listener itself, so the loop below climbs to the ancestor row
        // that has one.
        View row = activity.findViewById(section).findViewById(R.id.view_see_all_text);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.profilePagerFragment, screen(activity));
        androidx.viewpager.widget.ViewPager pager = activity.findViewById(R.id.profileViewpager);
        // Each section's see-all opens the shared pager on its own tab, given by the caller.
        assertEquals(tab, pager.getCurrentItem());
        return pager;
    }

    static MainActivity myProfile() {
        MainActivity activity = profileTab();
        tap(activity, R.id.menu_details);
        assertTrue(AppHarness.await(() -> "Anna Berg".equals(text(root(activity), R.id.detailsNameTv))));
        return activity;
    }

    @Test
    public void myPostsTabListsMyPosts() {
        MainActivity activity = myProfile();
        // The block shows my latest post (a repost) with its "see all" row; the tab lists them all.
        assertTrue(AppHarness.await(() -> activity.findViewById(R.id.detailsPostView).findViewById(R.id.view_see_all_text) != null));
        androidx.viewpager.widget.ViewPager pager = seeAll(activity, R.id.detailsPostView, 0);
        assertEquals(activity.getString(R.string.profile_posts), pager.getAdapter().getPageTitle(0));
        assertTrue(AppHarness.await(() -> shows(pager, "Best concert of the year so far.")));
    }

    @Test
    public void myClubsTabListsTheClubsIJoined() {
        MainActivity activity = myProfile();
        assertTrue(AppHarness.await(() -> shows(activity.findViewById(R.id.detailsAcCarousel), "The Paper Lanterns")));
        // The clubs block's see-all opens the pager on tab 2.
        androidx.viewpager.widget.ViewPager pager = seeAll(activity, R.id.detailsAcCarousel, 2);
        assertEquals(activity.getString(R.string.profile_artist_clubs), pager.getAdapter().getPageTitle(2));
        assertTrue(AppHarness.await(() -> shows(pager.findViewById(R.id.contentRv), "The Paper Lanterns")));
    }

    @Test
    public void anotherFansMusicTabListsTheirTracks() {
        // Signs in as another user so user 1's profile is seen from outside, with its music tab.
        AppHarness.logIn("ben.okafor@example.com", "ben-secret");
        MainActivity activity = AppHarness.start(AppHarness.launcher());
        activity.navController.navigate(R.id.action_to_profileDetailsFragment, ProfileDetailsFragment.Companion.buildArguments(1, 1, null));
        assertTrue(AppHarness.await(() -> "Anna Berg".equals(text(root(activity), R.id.detailsNameTv))));
        // The album-for-sale carousel's see-all opens tab 1, the music library.
        androidx.viewpager.widget.ViewPager pager = seeAll(activity, R.id.detailsAlbumForSaleCarousel, 1);
        assertEquals(activity.getString(R.string.profile_music_library), pager.getAdapter().getPageTitle(1));
        // Anna's library: her album and, newest first, her tracks.
        assertTrue(AppHarness.await(() -> shows(pager.findViewById(R.id.albumsRv), "Quiet Rooms (Deluxe)")
                && shows(pager.findViewById(R.id.tracksRv), "Quiet Rooms")));
    }

    @Test
    public void myPledgesTabListsTheAlbumsIBacked() {
        MainActivity activity = profileTab();
        tap(activity, R.id.menu_pledges);
        assertEquals(R.id.profilePagerFragment, screen(activity));
        androidx.viewpager.widget.ViewPager pager = activity.findViewById(R.id.profileViewpager);
        // The pledges entry opens the shared pager on tab 1.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(activity.getString(R.string.profile_pledges), pager.getAdapter().getPageTitle(1));
        // The lists' skeletons go a second after the first page lands; each row loads its album.
        assertTrue(AppHarness.await(() -> {
            // Each poll moves the clock one second so the skeletons go, then it needs exactly two
            // rows with their titles shown.
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            androidx.recyclerview.widget.RecyclerView albums = activity.findViewById(R.id.pledgesCfAlbumsRv);
            return albums.getAdapter().getItemCount() == 2 && shows(albums, "Harbour Lights") && shows(albums, "The Paper Lanterns")
                    && shows(albums, "Quiet Rooms");
        }));
    }

    @Test
    public void emailChangeWaitsForTheNewAddressAndIsResentOrCancelled() {
        MainActivity activity = profileTab();
        tap(activity, R.id.menu_settings);
        tap(activity, R.id.settingsLogPassTv);
        tap(activity, R.id.changeEmailContainer);
        assertEquals(R.id.profileChangeEmailFragment, screen(activity));
        // The email form dialog is kept so the next wait can tell it apart from the dialog that
        // follows.
        Dialog form = ShadowDialog.getLatestDialog();
        ((TextView) form.findViewById(R.id.changeEmailEt)).setText("anna.new@example.com");
        ShadowLooper.idleMainLooper();
        click(form.findViewById(R.id.changeEmailSaveBtn));
        // Waits for a different dialog that holds the password confirmation field.
        assertTrue(AppHarness.await(() -> ShadowDialog.getLatestDialog() != form && ShadowDialog.getLatestDialog().findViewById(R.id.confirm_pass_new_input) != null));
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((TextView) confirm.findViewById(R.id.confirm_pass_new_input)).setText("anna-secret");
        click(confirm.findViewById(R.id.confirm_pass_confirm_btn));
        try {
            // The server keeps the pending address, then mails it: wait for the mail.
            assertTrue(AppHarness.await(() -> server.store.mails.stream().anyMatch(m -> m.startsWith("anna.new@example.com "))));
            // The pending address is kept in new_email until confirmed.
            assertEquals("anna.new@example.com", server.store.find("users", 1).get("new_email").getAsString());
            assertTrue(AppHarness.await(() -> screen(activity) == R.id.profileChangedEmailFragment));
            View changed = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            // The mail count before the resend; the resend must add exactly one mail.
            int mails = server.store.mails.size();
            click(changed.findViewById(R.id.resendConfirmationBtn));
            assertTrue(AppHarness.await(() -> server.store.mails.size() == mails + 1));
            click(changed.findViewById(R.id.cancelConfirmationBtn));
            // Cancelling must remove new_email from the user record; finally removes it too in
            // case the test stops early.
            assertTrue(AppHarness.await(() -> !server.store.find("users", 1).has("new_email")));
        } finally {
            server.store.find("users", 1).remove("new_email");
        }
    }
    @Test
    public void deletingTheAccountWritesToSupport() {
        MainActivity activity = profileTab();
        tap(activity, R.id.menu_settings);
        tap(activity, R.id.settingsDeleteTv);
        assertEquals(R.id.profileDeleteAccount, screen(activity));
        TextView text = activity.findViewById(R.id.delete_account_text);
        android.text.Spanned shown = (android.text.Spanned) text.getText();
        // Calling the first ClickableSpan in the text stands in for a tap on the link inside it.
        shown.getSpans(0, shown.length(), android.text.style.ClickableSpan.class)[0].onClick(text);
        android.content.Intent chooser = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        // The started activity is a chooser, which carries the ACTION_SEND mail intent in
        // EXTRA_INTENT.
        android.content.Intent mail = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertEquals(android.content.Intent.ACTION_SEND, mail.getAction());
        assertEquals("help@vendor.example", mail.getStringArrayExtra(android.content.Intent.EXTRA_EMAIL)[0]);
    }
}
