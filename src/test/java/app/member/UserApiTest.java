/*
 * Exercises the token endpoints of UserApi against the server from AppHarness.backend(), addressed
 * through UrlsHolder.defaultSsoUrl plus "/v1/". userApi() starts that server on first use, so it
 * must run before post() or logIn(), which send raw OkHttp requests to the same base. logIn()
 * first takes a guest token, then trades the fan's e-mail and password, with the guest token as
 * "code", for a token pair, and keeps only its refresh token. The first test rotates that refresh
 * token through createToken; the second sends a bearer value the server never issued.
 */
package app.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import api.model.AuthData;
import auth.RefreshTokenRequest;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import com.torvevo.show4me.AppHarness;
import stubserver.StubServer;

/** The token calls of the app's UserApi, on the SSO host that UrlsHolder gives, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // Show4MeApplication is not in the build yet
public class UserApiTest {
    /**
     * Static, so only the first userApi() call in the class starts a server.
     */
    private static StubServer server;

    private static UserApi userApi() throws Exception {
        if (server == null) {
            server = AppHarness.backend();
        }
        return new Retrofit.Builder().baseUrl(UrlsHolder.defaultSsoUrl + "/v1/")
                .addConverterFactory(GsonConverterFactory.create()).build().create(UserApi.class);
    }

    private static String post(String path, String json) throws Exception {
        Request request = new Request.Builder().url(UrlsHolder.defaultSsoUrl + "/v1/" + path)
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        // Returns the raw response body whatever the status; OkHttp does not throw on an error
        // code, so logIn() parses whatever came back as JSON.
        return new OkHttpClient().newCall(request).execute().body().string();
    }

    private static String logIn() throws Exception {
        String guest = JsonParser.parseString(post("tokens/guest", "{}")).getAsJsonObject()
                .getAsJsonObject("data").get("guest_token").getAsString();
        JsonObject data = JsonParser.parseString(post("tokens",
                "{\"email\":\"anna.berg@example.com\",\"password\":\"anna-secret\",\"code\":\"" + guest + "\"}"))
                .getAsJsonObject().getAsJsonObject("data");
        return data.get("refresh_token").getAsString();
    }

    @Test
    public void refreshTokenGivesNewPairAndRetiresTheOldOne() throws Exception {
        UserApi api = userApi();
        // logIn() runs after userApi(), whose first call has started the server these requests
        // reach.
        String refresh = logIn();
        AuthData pair = api.createToken(new RefreshTokenRequest(refresh)).execute().body().getData();
        assertNotNull(pair.getAccessToken());
        assertNotEquals(refresh, pair.getRefreshToken());
        // Sending the refresh token that was already exchanged must now get 401, so each refresh
        // token serves once.
        assertEquals(401, api.createToken(new RefreshTokenRequest(refresh)).execute().code());
    }

    @Test
    public void confirmEmailRefusesAnUnknownToken() throws Exception {
        Response<?> response = userApi().confirmEmail("Bearer not-a-token").execute();
        assertEquals(401, response.code());
    }
}
