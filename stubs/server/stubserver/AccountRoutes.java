// Stand-in for the app's backend: account and token endpoints, the user's own profile and the (always unpaid) payment checkout page.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

final class AccountRoutes {

    /**
     * Lifetimes are in seconds: a guest token lasts a day, an access token an hour, a refresh
     * token thirty days, and confirmation and reset links a day.
     */
    static final long GUEST_TTL = 24 * 3600, ACCESS_TTL = 3600, REFRESH_TTL = 30 * 24 * 3600, LINK_TTL = 24 * 3600;
    /**
     * These ids are fixed, so every guest token and token check reports the same two values.
     */
    static final int PLATFORM_ID = 2, PLATFORM_GROUP_ID = 1;

    static void add(StubServer s) {
        s.route("POST", "tokens/guest", AccountRoutes::guestToken);
        s.route("POST", "tokens", AccountRoutes::tokens);
        s.route("GET", "tokens/check", AccountRoutes::checkToken);
        s.route("POST", "users", AccountRoutes::register);
        s.route("PUT", "users/email-confirm", AccountRoutes::confirmEmail);
        s.route("PATCH", "users/email-resend", AccountRoutes::resendConfirmation);
        s.route("GET", "users/check-by-email/{email}", AccountRoutes::checkEmail);
        s.route("POST", "users/reset-password", AccountRoutes::resetPassword);
        s.route("PUT", "users/reset-password", AccountRoutes::setNewPassword);
        s.route("GET", "users/profile", r -> StubServer.data(profile(r.user())));
        s.route("PATCH", "users", AccountRoutes::updateProfile);
        s.route("PATCH", "users/password", AccountRoutes::changePassword);
        s.route("GET", "/", AccountRoutes::checkout);
    }

    /** POST tokens/guest: DataResponse of GuestTokenResponse. */
    static Object guestToken(Req r) {
        Store.Token token = r.store.issue("guest", null, GUEST_TTL);
        JsonObject data = new JsonObject();
        data.addProperty("guest_token", token.value);
        data.addProperty("platform_id", PLATFORM_ID);
        data.addProperty("type", "guest");
        data.addProperty("recommended_exp", token.exp);
        return StubServer.data(data);
    }

    /** POST tokens: a RefreshTokenRequest renews the pair, an AuthorizationRequest (email, password, code = guest token) logs in. */
    static Object tokens(Req r) throws Exception {
        JsonObject body = r.json();
        if (body.has("refresh_token")) {
            Store.Token refresh = r.store.token(text(body, "refresh_token"), "refresh");
            if (refresh == null) throw new Fail(401, "Refresh token is invalid or expired", "refresh_token");
            // The used refresh token is revoked before the new pair is issued, so each refresh
            // token works only once.
            r.store.revoke(refresh.value);
            return pair(r.store, refresh.userId);
        }
        if (r.store.token(text(body, "code"), "guest") == null) throw new Fail(403, "Guest token is invalid or expired", "code");
        JsonObject user = r.store.findBy("users", "email", required(body, "email"));
        if (user == null || deleted(user) || !user.get("password").getAsString().equals(required(body, "password"))) {
            throw new Fail(422, "Wrong e-mail or password", "password");
        }
        return pair(r.store, user.get("id").getAsInt());
    }

    /** GET tokens/check: DataResponse of CheckTokenResponse for the Authorization token (user_type_id 1 = FAN). */
    static Object checkToken(Req r) {
        Store.Token token = r.caller();
        JsonObject user = token.userId == null ? null : r.store.find("users", token.userId);
        JsonObject data = new JsonObject();
        data.addProperty("user_id", token.userId);
        data.add("user_type_id", user == null ? null : user.get("user_type_id"));
        data.addProperty("platform_id", PLATFORM_ID);
        data.addProperty("platform_group_id", PLATFORM_GROUP_ID);
        data.addProperty("exp", token.exp);
        data.addProperty("type", token.kind);
        // force_out_num is always 0 and is_admin always false, whatever the user.
        data.addProperty("force_out_num", 0);
        data.addProperty("is_admin", false);
        return StubServer.data(data);
    }

    /** POST users: RegistrationRequest (code = guest token); the new account waits for its e-mail confirmation. */
    static Object register(Req r) throws Exception {
        JsonObject body = r.json();
        if (r.store.token(text(body, "code"), "guest") == null) throw new Fail(403, "Guest token is invalid or expired", "code");
        String email = required(body, "email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(422, "E-mail is not valid", "email");
        if (r.store.findBy("users", "email", email) != null) throw new Fail(422, "E-mail is already registered", "email");
        if (!body.has("terms_privacy") || !body.get("terms_privacy").getAsBoolean()) throw new Fail(422, "Terms must be accepted", "terms_privacy");
        long now = Store.now();
        JsonObject profile = new JsonObject();
        profile.addProperty("first_name", required(body, "first_name"));
        profile.addProperty("last_name", required(body, "last_name"));
        profile.addProperty("terms_privacy", true);
        profile.addProperty("receive_communications", body.has("receive_communications") && body.get("receive_communications").getAsBoolean());
        // Without a currency in the request, currency 1 is looked up; user_type_id below likewise
        // falls back to 1.
        profile.add("currency", r.store.lookup("currencies", body.has("currency") ? body.get("currency").getAsInt() : 1));
        profile.add("moods", new JsonArray());
        profile.add("preferences_id", new JsonArray());
        profile.addProperty("created_at", now);
        profile.addProperty("updated_at", now);
        JsonObject user = new JsonObject();
        user.addProperty("user_type_id", body.has("user_type_id") ? body.get("user_type_id").getAsInt() : 1);
        user.addProperty("email", email);
        user.addProperty("password", password(body, "password"));
        user.addProperty("active", false);
        user.addProperty("is_deleted", false);
        user.addProperty("created_at", now);
        user.addProperty("password_at", now);
        user.addProperty("followers_count", 0);
        user.addProperty("following_count", 0);
        user.addProperty("is_follow", false);
        user.add("profile", profile);
        int id = r.store.insert("users", user).get("id").getAsInt();
        String alias = email.substring(0, email.indexOf('@')) + "." + id;
        user.addProperty("link", alias);
        JsonObject name = new JsonObject();
        name.addProperty("id", id);
        name.addProperty("user_id", id);
        name.addProperty("caption", alias);
        JsonArray names = new JsonArray();
        names.add(name);
        user.add("user_name", names);
        // The link is passed to the store's mail method; the account stays inactive until
        // confirmEmail redeems the link's token.
        r.store.mail(email, r.base() + "/register/confirm?token=" + r.store.issue("confirm", id, LINK_TTL).value);
        return StubServer.data(profile(user));
    }

    /** PATCH users/email-resend: e-mails the signed-in, not yet confirmed user a new confirmation link. */
    static Object resendConfirmation(Req r) {
        JsonObject user = r.user();
        if (user.get("active").getAsBoolean()) throw new Fail(422, "E-mail is already confirmed", "email");
        Store.Token link = r.store.issue("confirm", user.get("id").getAsInt(), LINK_TTL);
        r.store.mail(user.get("email").getAsString(), r.base() + "/register/confirm?token=" + link.value);
        return StubServer.ok();
    }

    /** PUT users/email-confirm (Authorization: the link's token): activates the account and signs in. */
    static Object confirmEmail(Req r) {
        Store.Token link = r.store.token(r.token(), "confirm");
        if (link == null) throw new Fail(401, "Confirmation link is invalid or expired", null);
        r.store.revoke(link.value);
        r.store.find("users", link.userId).addProperty("active", true);
        return pair(r.store, link.userId);
    }

    /** GET users/check-by-email/{email} (guest or user token): DataResponse of CheckEmailResponse. */
    static Object checkEmail(Req r) {
        r.caller();
        JsonObject data = new JsonObject();
        data.addProperty("is_exist", r.store.findBy("users", "email", r.param("email")) != null);
        return StubServer.data(data);
    }

    /** POST users/reset-password: ResetPasswordRequest (email, code = guest token); mails the reset link. */
    static Object resetPassword(Req r) throws Exception {
        JsonObject body = r.json();
        if (r.store.token(text(body, "code"), "guest") == null) throw new Fail(403, "Guest token is invalid or expired", "code");
        JsonObject user = r.store.findBy("users", "email", required(body, "email"));
        if (user == null || deleted(user)) throw new Fail(422, "No account with this e-mail", "email");
        Store.Token link = r.store.issue("reset", user.get("id").getAsInt(), LINK_TTL);
        r.store.mail(user.get("email").getAsString(), r.base() + "/accounts/reset-password/confirm?token=" + link.value);
        return StubServer.ok();
    }

    /** PUT users/reset-password (Authorization: the reset link's token): NewPasswordRequest; DataResponse of SetNewPasswordResponse. */
    static Object setNewPassword(Req r) throws Exception {
        Store.Token link = r.store.token(r.token(), "reset");
        if (link == null) throw new Fail(401, "Reset link is invalid or expired", null);
        JsonObject user = r.store.find("users", link.userId);
        user.addProperty("password", password(r.json(), "password"));
        user.addProperty("password_at", Store.now());
        r.store.revoke(link.value);
        JsonObject data = new JsonObject();
        data.add("email", user.get("email"));
        return StubServer.data(data);
    }

    /** PATCH users/password: NewPasswordRequest (old_password, password); DataResponse of ChangeUserPasswordResponse. */
    static Object changePassword(Req r) throws Exception {
        JsonObject user = r.user();
        JsonObject body = r.json();
        if (!user.get("password").getAsString().equals(required(body, "old_password"))) throw new Fail(422, "Old password is wrong", "old_password");
        user.addProperty("password", password(body, "password"));
        user.addProperty("password_at", Store.now());
        JsonObject data = new JsonObject();
        data.add("password_at", user.get("password_at"));
        return StubServer.data(data);
    }

    /** PATCH users: UpdateProfileRequest; a field left out or null stays as it is, an empty avatar {} removes the avatar. */
    static Object updateProfile(Req r) throws Exception {
        JsonObject user = r.user();
        JsonObject body = r.json();
        JsonObject profile = user.getAsJsonObject("profile");
        for (String field : new String[] {"first_name", "last_name", "middle_name", "contacts", "website", "description", "birth_date", "is_birth_date_hidden"}) {
            if (given(body, field)) profile.add(field, body.get(field));
        }
        // terms_privacy arrives as a number here and is stored as true only when it equals 1.
        if (given(body, "terms_privacy")) profile.addProperty("terms_privacy", body.get("terms_privacy").getAsInt() == 1);
        if (given(body, "gender_id")) profile.add("gender_id", r.store.lookup("genders", body.get("gender_id").getAsInt()));
        for (String field : new String[] {"current_location_id", "residence_location_id"}) {
            if (given(body, field)) profile.add(field, r.store.lookup("locations", body.get(field).getAsInt()));
        }
        if (given(body, "preferences_id")) {
            JsonArray preferences = new JsonArray();
            for (JsonElement id : body.getAsJsonArray("preferences_id")) preferences.add(r.store.lookup("genres", id.getAsInt()));
            profile.add("preferences_id", preferences);
        }
        if (given(body, "professional_data")) user.add("professional_data", body.get("professional_data"));
        // The clash check runs only when the new address differs from the current one ignoring
        // case.
        if (given(body, "email") && !body.get("email").getAsString().equalsIgnoreCase(user.get("email").getAsString())) {
            if (r.store.findBy("users", "email", body.get("email").getAsString()) != null) throw new Fail(422, "E-mail is already registered", "email");
            user.add("email", body.get("email"));
        }
        if (given(body, "password")) {
            user.addProperty("password", password(body, "password"));
            user.addProperty("password_at", Store.now());
        }
        if (given(body, "avatar")) user.add("avatar", avatar(body.getAsJsonObject("avatar"), user.get("id").getAsInt()));
        profile.addProperty("updated_at", Store.now());
        return StubServer.ok();
    }

    /** The payment checkout page (https://<payment domain>/?mobile=1&type=...): the stand-in billing service never takes payment. */
    static Object checkout(Req r) {
        // Every character but letters, underscore and hyphen is dropped before type is put into
        // the page, so a<b becomes ab.
        String type = r.query("type") == null ? "" : r.query("type").replaceAll("[^A-Za-z_-]", "");
        return "<!DOCTYPE html><html><head><title>Checkout</title></head><body>"
                + "<h1>Checkout " + type + "</h1><p id=\"status\">unpaid</p>"
                + "<p>The billing service is not available here; nothing was charged.</p></body></html>";
    }

    /** The app's UserProfileResponse of a stored user (no password). */
    static JsonObject profile(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }

    /** AuthorizationResponse: a new access and refresh token for the user. */
    static JsonObject pair(Store store, Integer userId) {
        JsonObject data = new JsonObject();
        data.addProperty("access_token", store.issue("access", userId, ACCESS_TTL).value);
        data.addProperty("refresh_token", store.issue("refresh", userId, REFRESH_TTL).value);
        return StubServer.data(data);
    }

    /** The AvatarUpdateRequest as the app's AvatarResponse; {} gives none. */
    static JsonElement avatar(JsonObject request, int userId) {
        // A missing or null link gives null, which clears the avatar; when dimensions are absent,
        // width and height are left null.
        if (!request.has("link") || request.get("link").isJsonNull()) return null;
        JsonObject image = new JsonObject();
        image.add("data", request.get("link"));
        JsonObject dimensions = request.has("dimensions") && request.get("dimensions").isJsonObject() ? request.getAsJsonObject("dimensions") : new JsonObject();
        image.add("width", dimensions.get("width"));
        image.add("height", dimensions.get("height"));
        JsonObject avatar = new JsonObject();
        avatar.addProperty("id", userId);
        avatar.addProperty("user_id", userId);
        avatar.add("image", image);
        return avatar;
    }

    static boolean deleted(JsonObject user) {
        return given(user, "is_deleted") && user.get("is_deleted").getAsBoolean();
    }

    static boolean given(JsonObject body, String field) {
        return body.has(field) && !body.get(field).isJsonNull();
    }

    static String text(JsonObject body, String field) {
        return given(body, field) ? body.get(field).getAsString() : null;
    }

    static String required(JsonObject body, String field) {
        String value = text(body, field);
        if (value == null || value.isBlank()) throw new Fail(422, field + " is required", field);
        return value;
    }

    /** A new password: at least 8 characters, no space at either end (the app's own rule). */
    static String password(JsonObject body, String field) {
        String value = required(body, field);
        if (value.length() < 8 || !value.equals(value.trim())) throw new Fail(422, "Password must have at least 8 characters", field);
        return value;
    }
}
