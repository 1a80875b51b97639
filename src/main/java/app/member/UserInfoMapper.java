/*
 * Converts an AuthorizationResponse into TokenData holding its access and refresh tokens.
 */
package app.member;

import api.model.AuthorizationResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import app.model.TokenData;
import kotlin.jvm.internal.Lambda;

public final class UserInfoMapper extends Lambda implements Function1 {

	public static final UserInfoMapper INSTANCE = new UserInfoMapper();

	public UserInfoMapper() {
		super(1);
	}

	@Override
	public Object invoke(Object obj) {
		AuthorizationResponse authorizationResponse = (AuthorizationResponse) obj;
		Intrinsics.checkNotNullParameter(authorizationResponse, "it");
		// Dereferences getData() twice without a check, so a response with null data throws
		// NullPointerException here.
		return new TokenData(authorizationResponse.getData().getAccessToken(), authorizationResponse.getData().getRefreshToken());
	}
}
