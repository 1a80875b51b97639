package app.member;

import api.model.AuthorizationResponse;
import auth.RefreshTokenRequest;
import net.ResponseBody;
import rest.Call;
import http.Body;
import http.GET;
import http.Header;
import http.POST;
import http.PUT;
import http.Streaming;
import http.Url;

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
