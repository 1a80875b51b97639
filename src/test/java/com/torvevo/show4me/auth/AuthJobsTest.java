/*
 * Drives the app's sign-in flows end to end under Robolectric. Each test starts MainActivity
 * through AppHarness, finds the resumed screen inside the navigation hosts, and types and clicks
 * as a user would. It then checks both the UI and the records in server.store. The screen helper
 * polls with AppHarness.await until a fragment is shown, so no step acts before the previous
 * navigation has settled. Mails and tokens are read and revoked directly in server.store to follow
 * reset links, confirmation links and token refreshes, and some tests call AuthRepository or the
 * profile API without the UI to reach those states directly.
 */
package com.torvevo.show4me.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextSwitcher;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.auth.AuthRepository;
import app.feed3.DataResponse;
import app.member.NetworkModule;
import app.storage3.CommonLocalStorage;
import auth.model.RegistrationData;
import kotlin.Unit;
import kotlinx.coroutines.channels.ReceiveChannel;
import profile.remote.ProfileApiClient;
import profile.remote.ProfileService;
import app.strings.StringProvider;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.torvevo.show4me.AppHarness;
import com.torvevo.show4me.AppTestCase;
import com.torvevo.show4me.MainActivity;
import com.torvevo.show4me.R;
import com.torvevo.show4me.auth.client.login.LoginFragment;
import com.torvevo.show4me.auth.client.registration.RegistrationCommunicationConsentFragment;
import com.torvevo.show4me.auth.client.registration.RegistrationEmailFragment;
import com.torvevo.show4me.auth.client.registration.RegistrationResetPasswordFragment;
import com.torvevo.show4me.auth.client.registration.RegistrationTermsFragment;
import com.torvevo.show4me.auth.client.registration.RegistrationUserDataFragment;
import com.torvevo.show4me.auth.client.reset.NewPasswordActivity;
import com.torvevo.show4me.auth.client.splash.SplashFragment;
import com.torvevo.show4me.profile.client.menu.ProfileMenuFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import java.util.concurrent.TimeUnit;

/**
 * The splash, guest, log-in, password reset and registration jobs, each from the app's start against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthJobsTest extends AppTestCase {

    /** The screen of that type once its view is up, in any of the activity's navigation hosts. */
    private static <T extends Fragment> T screen(MainActivity activity, Class<T> type) {
        // Fails with the screen's class name if it never appears within AppHarness.await's wait,
        // instead of handing null to the caller.
        assertTrue(type.getSimpleName() + " is shown", AppHarness.await(() -> find(activity, type) != null));
        return find(activity, type);
    }

    /**
     * Searches one level down: each top-level fragment is treated as a navigation host and only
     * its direct children are checked, so screens nested deeper are never found.
     */
    private static <T extends Fragment> T find(MainActivity activity, Class<T> type) {
        for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
                // Requiring a view and the resumed state skips screens that are still starting or
                // already paused, so a screen being replaced does not count as shown.
                if (type.isInstance(fragment) && fragment.getView() != null && fragment.isResumed()) return type.cast(fragment);
            }
        }
        return null;
    }

    /**
     * setText replaces the whole content, so typing again into a filled field, as the error tests
     * do, leaves only the new value.
     */
    private static void type(Fragment screen, int id, String text) {
        ((EditText) screen.requireView().findViewById(id)).setText(text);
    }

    /** A click on the view, or on the inner button of a ProgressButtonView. */
    private static void click(Fragment screen, int id) {
        View view = screen.requireView().findViewById(id);
        // findViewById matches the view itself or a descendant; a plain button has no actionBtn
        // inside, so the lookup gives null and the view itself is clicked.
        View button = view.findViewById(R.id.actionBtn);
        // performClick returns true only when a click listener ran, so the assertion fails if the
        // target has no listener.
        assertTrue((button != null ? button : view).performClick());
    }

    private static String text(Fragment screen, int id) {
        return ((TextView) screen.requireView().findViewById(id)).getText().toString();
    }

    private static String string(int id) {
        // Expected texts are resolved through the StringProvider held by AppHarness instead of
        // being written out in the tests.
        return AppHarness.get(StringProvider.class).getStringValue(id);
    }

    private static JsonObject user(String email) {
        // Compares ignoring case and returns the first stored user with that e-mail, or null if
        // there is none; tests wait on the null case to see an account get created.
        for (JsonObject user : server.store.all("users")) if (user.get("email").getAsString().equalsIgnoreCase(email)) return user;
        return null;
    }

    /** The link of the last e-mail the server sent to that address. */
    private static String mailedLink(String email) {
        // Walks the mails from the newest back, so when several were sent to one address the last
        // one wins.
        for (int i = server.store.mails.size() - 1; i >= 0; i--) {
            String mail = server.store.mails.get(i);
            if (mail.startsWith(email + " ")) return mail.substring(email.length() + 1);
        }
        return null;
    }

    private static LoginFragment loginScreen() {
        // Each call starts a fresh activity from the launcher intent and passes the splash, so
        // every login test begins from the same navigation.
        MainActivity activity = AppHarness.start(AppHarness.launcher());
        click(screen(activity, SplashFragment.class), R.id.splashLoginBtn);
        return screen(activity, LoginFragment.class);
    }

    private static LoginFragment logInFromTheScreen(String email, String password) {
        LoginFragment login = loginScreen();
        type(login, R.id.loginEmailEt, email);
        type(login, R.id.loginPasswordEt, password);
        // Returns right after the click without waiting; callers await the outcome themselves,
        // since success and failure end on different screens.
        click(login, R.id.loginSignInTv);
        return login;
    }

    @Test
    public void splashTitlesFollowTheSettledPage() {
        MainActivity activity = AppHarness.start(AppHarness.launcher());
        SplashFragment splash = screen(activity, SplashFragment.class);
        RecyclerView pages = splash.requireView().findViewById(R.id.splashRv);
        TextSwitcher title = splash.requireView().findViewById(R.id.splashTitleSwitcher);
        assertEquals(string(R.string.onboarding_splash_title_1), ((TextView) title.getCurrentView()).getText().toString());
        // smoothScrollToPosition animates, so the main looper runs for two seconds to let the
        // scroll finish and the page settle before the titles are read.
        pages.smoothScrollToPosition(1);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // getCurrentView reads the switcher's child now on display, so the check sees the title
        // for the settled page.
        assertEquals(string(R.string.onboarding_splash_title_2), ((TextView) title.getCurrentView()).getText().toString());
        assertEquals(string(R.string.onboarding_splash_message_2),
                ((TextView) ((TextSwitcher) splash.requireView().findViewById(R.id.splashMessageSwitcher)).getCurrentView()).getText().toString());
    }

    /** The start, the splash's skip: a guest on the discovery tab. */
    private static MainActivity guestStart() {
        MainActivity activity = AppHarness.start(AppHarness.launcher());
        click(screen(activity, SplashFragment.class), R.id.splashSkipLoginBtn);
        BottomNavigationView tabs = activity.findViewById(R.id.mainNavigationBnv);
        // Both conditions are awaited together, so later steps never act while the splash is still
        // resumed, even if the tab has already changed.
        assertTrue(AppHarness.await(() -> tabs.getSelectedItemId() == R.id.discovery_graph && find(activity, SplashFragment.class) == null));
        return activity;
    }

    @Test
    public void guestSkipsTheLogInAndGetsTheGuestTabs() {
        BottomNavigationView tabs = guestStart().findViewById(R.id.mainNavigationBnv);
        // After the guest start the interaction tab is hidden while the profile tab stays, and
        // that tab is where the guest login button lives.
        assertFalse(tabs.getMenu().findItem(R.id.interaction_graph).isVisible());
        assertTrue(tabs.getMenu().findItem(R.id.profile_graph).isVisible());
        // -2 is the cache version expected after the guest start; the member login test waits for
        // 1 instead.
        assertEquals(-2, AppHarness.get(AuthRepository.class).getCacheVersion());
    }

    @Test
    public void guestLogsInFromTheProfileMenuAndGetsTheMembersTabs() {
        MainActivity activity = guestStart();
        BottomNavigationView tabs = activity.findViewById(R.id.mainNavigationBnv);
        // setSelectedItemId runs the navigation view's selection handling as a tap would, which
        // brings up the profile menu with its guest login button.
        tabs.setSelectedItemId(R.id.profile_graph);
        click(screen(activity, ProfileMenuFragment.class), R.id.guestLoginBtn);
        LoginFragment login = screen(activity, LoginFragment.class);
        type(login, R.id.loginEmailEt, "anna.berg@example.com");
        type(login, R.id.loginPasswordEt, "anna-secret");
        click(login, R.id.loginSignInTv);
        // The login screen closing and the cache version reaching 1 are awaited together, so the
        // tab checks below only run once the member session is in place.
        assertTrue(AppHarness.await(() -> find(activity, LoginFragment.class) == null && AppHarness.get(AuthRepository.class).getCacheVersion() == 1));
        // Each tab is awaited on its own; the loop variable is effectively final per pass, so the
        // lambda can capture it.
        for (int tab : new int[] {R.id.interaction_graph, R.id.library_graph, R.id.discovery_graph, R.id.notification_graph, R.id.profile_graph}) {
            assertTrue(AppHarness.await(() -> tabs.getMenu().findItem(tab).isVisible()));
        }
    }

    @Test
    public void fanLogsInFromTheLogInScreen() {
        LoginFragment login = logInFromTheScreen("ben.okafor@example.com", "ben-secret");
        // The activity is taken from the fragment because logInFromTheScreen starts its own
        // activity and does not return it.
        MainActivity activity = (MainActivity) login.requireActivity();
        BottomNavigationView tabs = activity.findViewById(R.id.mainNavigationBnv);
        // A fan's login must land on the interaction tab with the login screen gone.
        assertTrue(AppHarness.await(() -> tabs.getSelectedItemId() == R.id.interaction_graph && find(activity, LoginFragment.class) == null));
        assertTrue(AppHarness.get(AuthRepository.class).isLoggedIn());
    }

    @Test
    public void logInErrorsShowOnTheScreen() {
        // a wrong password: the server's message
        LoginFragment login = logInFromTheScreen("ben.okafor@example.com", "not-bens-password");
        assertTrue(AppHarness.await(() -> login.requireView().findViewById(R.id.errorMessageTv).getVisibility() == View.VISIBLE));
        assertEquals("Wrong e-mail or password", text(login, R.id.errorMessageTv));
        // a pro account: only fans may use the app
        type(login, R.id.loginEmailEt, "dan.reyes@example.com");
        type(login, R.id.loginPasswordEt, "dan-secret");
        click(login, R.id.loginSignInTv);
        // The error view is already visible with the previous message, so the wait is on the exact
        // new text; waiting for visibility alone would pass at once.
        assertTrue(AppHarness.await(() -> text(login, R.id.errorMessageTv).equals(string(R.string.onboarding_user_type_error))));
        // Refusing the account's type must also leave the app logged out, not only show the
        // message.
        assertFalse(AppHarness.get(AuthRepository.class).isLoggedIn());
    }

    @Test
    public void forgottenPasswordMailsAResetLink() {
        LoginFragment login = loginScreen();
        click(login, R.id.loginForgotPasswordTv);
        // The reset screen is looked up in the login screen's own activity, so screen searches the
        // same navigation hosts.
        RegistrationResetPasswordFragment reset = screen((MainActivity) login.requireActivity(), RegistrationResetPasswordFragment.class);
        type(reset, R.id.resetPasswordEmailEt, "anna.berg@example.com");
        click(reset, R.id.resetPasswordSendTv);
        // The null check comes before contains because the mail arrives asynchronously and the
        // lambda runs repeatedly until it is there.
        assertTrue(AppHarness.await(() -> mailedLink("anna.berg@example.com") != null
                && mailedLink("anna.berg@example.com").contains("/accounts/reset-password/confirm?token=")));
    }

    @Test
    public void resetLinkSetsANewPasswordAndSignsIn() throws Exception {
        // mailedLink below reads the newest mail to this address, so this call must leave one in
        // server.store before the activity starts.
        AppHarness.get(AuthRepository.class).updateProfile("anna.berg@example.com");
        // The mailed link becomes the data of a launcher intent, as if it were opened from the
        // mail.
        Intent link = AppHarness.launcher().setData(Uri.parse(mailedLink("anna.berg@example.com")));
        MainActivity activity = AppHarness.start(link);
        // MainActivity is expected to hand the link on to NewPasswordActivity; Robolectric only
        // records the started intent, so that activity is built from it by hand below.
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(NewPasswordActivity.class.getName(), started.getComponent().getClassName());
        NewPasswordActivity newPassword = Robolectric.buildActivity(NewPasswordActivity.class, started).setup().get();
        ((EditText) newPassword.findViewById(R.id.newPassEt)).setText("anna-new-secret");
        newPassword.findViewById(R.id.newPassSaveBtn).performClick();
        // Saving finishes the activity, so isFinishing is the signal that the request completed
        // before the store is read.
        assertTrue(AppHarness.await(newPassword::isFinishing));
        assertEquals("anna-new-secret", user("anna.berg@example.com").get("password").getAsString());
        assertTrue(AppHarness.get(AuthRepository.class).isLoggedIn());
        // Puts back the password that the other tests in this class use for this account.
        user("anna.berg@example.com").addProperty("password", "anna-secret");
    }

    /** Splash, create account, the e-mail step with a free address. */
    private static RegistrationUserDataFragment registerUpToTheNames(String email) {
        MainActivity activity = AppHarness.start(AppHarness.launcher());
        click(screen(activity, SplashFragment.class), R.id.splashCreateAccountBtn);
        RegistrationEmailFragment emailStep = screen(activity, RegistrationEmailFragment.class);
        type(emailStep, R.id.registrationEmailEt, email);
        click(emailStep, R.id.registrationContinueTv);
        // The names step only shows if the e-mail was accepted, so reaching it confirms the
        // address was free.
        return screen(activity, RegistrationUserDataFragment.class);
    }

    private static RegistrationTermsFragment registerUpToTheTerms(String email) {
        RegistrationUserDataFragment names = registerUpToTheNames(email);
        // Every account made through this helper gets the same names and password, whatever its
        // e-mail; the acceptance test checks them on the created user.
        type(names, R.id.registrationFirstNameEt, "Cleo");
        type(names, R.id.registrationLastNameEt, "Varga");
        type(names, R.id.registrationPasswordEt, "cleo-secret");
        click(names, R.id.registrationContinueTv);
        return screen((MainActivity) names.requireActivity(), RegistrationTermsFragment.class);
    }

    @Test
    public void registrationEmailStepRefusesAnEmptyOrTakenEmailAndGoesOnWithAFreeOne() {
        MainActivity activity = AppHarness.start(AppHarness.launcher());
        click(screen(activity, SplashFragment.class), R.id.splashCreateAccountBtn);
        RegistrationEmailFragment emailStep = screen(activity, RegistrationEmailFragment.class);
        // With the e-mail field empty, continue starts disabled.
        assertFalse(emailStep.requireView().findViewById(R.id.registrationContinueTv).isEnabled());
        // A differently cased form of an existing account's e-mail must still be reported as
        // taken.
        type(emailStep, R.id.registrationEmailEt, "Anna.Berg@example.com");
        click(emailStep, R.id.registrationContinueTv);
        assertTrue(AppHarness.await(() -> emailStep.requireView().findViewById(R.id.errorMessageTv).getVisibility() == View.VISIBLE));
        assertEquals(string(R.string.exist_email_error_message), text(emailStep, R.id.errorMessageTv));
        // No navigation happened: the names step is not found after the error.
        assertEquals(null, find(activity, RegistrationUserDataFragment.class));
        type(emailStep, R.id.registrationEmailEt, "cleo.varga@example.com");
        click(emailStep, R.id.registrationContinueTv);
        screen(activity, RegistrationUserDataFragment.class);
    }

    @Test
    public void registrationNamesAndPasswordLeadToTheTerms() {
        RegistrationUserDataFragment names = registerUpToTheNames("dora.quinn@example.com");
        View next = names.requireView().findViewById(R.id.registrationContinueTv);
        type(names, R.id.registrationFirstNameEt, "Dora");
        type(names, R.id.registrationLastNameEt, "Quinn");
        // A 5-character password keeps continue disabled even with both names filled, while the
        // 11-character one below enables it; the button state follows each text change without any
        // click.
        type(names, R.id.registrationPasswordEt, "short");
        assertFalse(next.isEnabled());
        type(names, R.id.registrationPasswordEt, "dora-secret");
        assertTrue(next.isEnabled());
        click(names, R.id.registrationContinueTv);
        RegistrationTermsFragment terms = screen((MainActivity) names.requireActivity(), RegistrationTermsFragment.class);
        // The terms step reads the first name from its view model, which shows that the data typed
        // on the previous step carried over.
        assertEquals("Dora", terms.getViewModel().firstName.getValue());
        // The terms step's continue stays disabled until its checkboxes are ticked, which the
        // acceptance test does before clicking.
        assertFalse(terms.requireView().findViewById(R.id.registration_continue).isEnabled());
    }

    /** The keyboard's done action on the password goes on as the continue button does: only once the data is valid. */
    @Test
    public void doneOnThePasswordGoesOnOnlyWithValidData() {
        RegistrationUserDataFragment names = registerUpToTheNames("hana.ito@example.com");
        MainActivity activity = (MainActivity) names.requireActivity();
        EditText password = names.requireView().findViewById(R.id.registrationPasswordEt);
        // Done on an empty form must not navigate; idling the main looper lets any posted
        // navigation run before its absence is checked.
        password.onEditorAction(EditorInfo.IME_ACTION_DONE);
        ShadowLooper.idleMainLooper();
        assertEquals(null, find(activity, RegistrationTermsFragment.class));
        type(names, R.id.registrationFirstNameEt, "Hana");
        type(names, R.id.registrationLastNameEt, "Ito");
        type(names, R.id.registrationPasswordEt, "hana-secret");
        password.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // screen waits for the terms step, so this proves the second done action, with valid data,
        // navigated.
        screen(activity, RegistrationTermsFragment.class);
    }

    @Test
    public void acceptingTheTermsCreatesTheAccountAndSignsIn() {
        RegistrationTermsFragment terms = registerUpToTheTerms("emil.novak@example.com");
        MainActivity activity = (MainActivity) terms.requireActivity();
        ((CheckBox) terms.requireView().findViewById(R.id.registration_terms_check)).setChecked(true);
        ((CheckBox) terms.requireView().findViewById(R.id.registration_agreement_check)).setChecked(true);
        // Both boxes are ticked first; with them, the created profile below is expected to have
        // receive_communications set.
        click(terms, R.id.registration_continue);
        // Waits until the terms screen has gone and the server holds the new user, since the
        // profile is read from that user.
        assertTrue(AppHarness.await(() -> find(activity, RegistrationTermsFragment.class) == null && user("emil.novak@example.com") != null));
        JsonObject profile = user("emil.novak@example.com").getAsJsonObject("profile");
        // The first name and password checked here come from registerUpToTheTerms, not from this
        // test.
        assertEquals("Cleo", profile.get("first_name").getAsString());
        assertEquals("cleo-secret", user("emil.novak@example.com").get("password").getAsString());
        assertTrue(profile.get("receive_communications").getAsBoolean());
        assertTrue(AppHarness.get(AuthRepository.class).isLoggedIn());
    }

    @Test
    public void communicationConsentOpensFromTheTermsAndGoesBack() {
        RegistrationTermsFragment terms = registerUpToTheTerms("fay.lund@example.com");
        MainActivity activity = (MainActivity) terms.requireActivity();
        Spanned agreement = (Spanned) ((TextView) terms.requireView().findViewById(R.id.registration_agreement)).getText();
        // The first clickable span of the agreement text is invoked directly through onClick, with
        // the terms view passed as the clicked view.
        agreement.getSpans(0, agreement.length(), ClickableSpan.class)[0].onClick(terms.requireView());
        RegistrationCommunicationConsentFragment consent = screen(activity, RegistrationCommunicationConsentFragment.class);
        assertTrue(text(consent, R.id.consentUnsubscribeTv).contains(string(R.string.onboarding_consent_unsubscribe_link)));
        click(consent, R.id.consentBackIv);
        assertTrue(AppHarness.await(() -> find(activity, RegistrationCommunicationConsentFragment.class) == null));
        // find is used, not screen, so the terms step must already be resumed again once the
        // consent step is gone.
        assertNotNull(find(activity, RegistrationTermsFragment.class));
    }

    @Test
    public void confirmationLinkActivatesTheAccount() {
        AuthRepository repository = AppHarness.get(AuthRepository.class);
        // Registers through AuthRepository without the UI; only the response type is checked, and
        // the new account must start inactive.
        assertTrue(repository.loginWithCredentials(new RegistrationData("gus.hale@example.com", "gus-secret", "Gus", "Hale", true, false, null, 64)) instanceof DataResponse);
        assertFalse(user("gus.hale@example.com").get("active").getAsBoolean());
        // Opening the mailed confirmation link as launcher data activates the account; activation
        // happens asynchronously, so server.store is polled.
        AppHarness.start(AppHarness.launcher().setData(Uri.parse(mailedLink("gus.hale@example.com"))));
        assertTrue(AppHarness.await(() -> user("gus.hale@example.com").get("active").getAsBoolean()));
    }

    /** A second call sent with the same expired token, whose 401 comes after the first refreshed, retries with the new token. */
    @Test
    public void expiredAccessTokenIsRefreshedAndTheCallRetried() throws Exception {
        AppHarness.logIn();
        CommonLocalStorage storage = AppHarness.get(CommonLocalStorage.class);
        String expired = storage.getToken();
        server.store.revoke(expired);
        ProfileService api = AppHarness.get(ProfileApiClient.class).getApi();
        // Built before the first call, this request still carries the expired access token; it is
        // replayed after the refresh to stand for a call already in flight.
        okhttp3.Request second = api.getProfile().request().newBuilder().header("Authorization", "Bearer " + expired).build();
        // The first call meets the revoked token and must refresh and retry; a 200 plus a changed
        // stored token show that both happened.
        retrofit2.Response<?> profile = api.getProfile().execute();
        assertEquals(200, profile.code());
        assertFalse(expired.equals(storage.getToken()));
        // The new token must be a live access token in server.store, not just a different string.
        assertNotNull(server.store.token(storage.getToken(), "access"));
        // Both tokens are captured after the first refresh so the replay can be checked not to
        // refresh again.
        String token = storage.getToken(), refresh = storage.getRefreshToken();
        // A client built fresh from NetworkModule sends the replay; its 401 arrives after the
        // stored token already changed, and it must succeed without a second refresh, as the
        // checks below confirm.
        try (okhttp3.Response again = NetworkModule.INSTANCE.buildHttpClient().build().newCall(second).execute()) {
            assertEquals(200, again.code());
        }
        assertTrue(AppHarness.get(AuthRepository.class).isLoggedIn());
        assertEquals(token, storage.getToken());
        // The refresh token from before the replay is still valid, so the replay did not spend it.
        assertNotNull(server.store.token(refresh, "refresh"));
    }

    @Test
    public void failedRefreshEndsTheSession() throws Exception {
        AppHarness.logIn();
        CommonLocalStorage storage = AppHarness.get(CommonLocalStorage.class);
        server.store.revoke(storage.getToken());
        // With the refresh token revoked as well, the refresh itself fails.
        server.store.revoke(storage.getRefreshToken());
        // The 401 reaches the caller unchanged, and the session must end as a result.
        assertEquals(401, AppHarness.get(ProfileApiClient.class).getApi().getProfile().execute().code());
        assertFalse(AppHarness.get(AuthRepository.class).isLoggedIn());
    }

    @Test
    public void guestForbiddenActionSignalsARefresh() throws Exception {
        MainActivity activity = AppHarness.start(AppHarness.launcher());
        click(screen(activity, SplashFragment.class), R.id.splashSkipLoginBtn);
        CommonLocalStorage storage = AppHarness.get(CommonLocalStorage.class);
        // The guest id is stored before the guest token (LocalStore.getProfile); without a token the request is answered locally.
        assertTrue(AppHarness.await(() -> storage.getUserId() == -2 && !storage.getToken().isEmpty()));
        // The subscription is opened before the forbidden call, so that poll afterwards can see a
        // change emitted during it.
        ReceiveChannel<Unit> changes = storage.inMemoryStorage.getChangeFlow().openSubscription();
        assertEquals(403, AppHarness.get(ProfileApiClient.class).getApi().resendConfirmationEmail().execute().code());
        // poll does not wait, so the change must already have been emitted by the time the
        // response came back.
        assertNotNull(changes.poll());
    }
}
