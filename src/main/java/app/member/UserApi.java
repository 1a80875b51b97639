/*
 * Retrofit endpoints on the SSO service for issuing tokens, confirming email changes and
 * downloading files. Relative paths resolve against the SSO base URL plus "v1/".
 */
package app.member;

import api.model.AuthorizationResponse;
import auth.RefreshTokenRequest;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface UserApi {

	@POST("tokens")
	Call<AuthorizationResponse> createToken(@Body RefreshTokenRequest body);

	@PUT(value = "users/new-email-confirm")
	Call<AuthorizationResponse> newEmailConfirm(@Header("Authorization") String authorization);

	@PUT(value = "users/email-confirm")
	Call<AuthorizationResponse> confirmEmail(@Header("Authorization") String authorization);

	@GET
	@Streaming
	Call<ResponseBody> downloadFile(@Url String str);

}
