/*
 * Turns a translation version response into its md5 string. When the response has no data or no
 * md5, it returns "" instead of null, so callers always get a string. It reads the mapper from the
 * PaymentManager passed in at construction.
 */
package app.member;

import java.util.Objects;

import api.response.ApiClient;
import api.response.DataResponse;
import api.response.LocaliseHashResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResponseMessageMapper extends Lambda implements Function1 {

	public final PaymentManager manager;

	public ResponseMessageMapper(PaymentManager manager) {
		super(1);
		this.manager = manager;
	}

	@Override
	public Object invoke(Object obj) {
		DataResponse dataResponse = (DataResponse) obj;
		Intrinsics.checkNotNullParameter(dataResponse, "it");
		ApiClient mapper = this.manager.mapper;
		LocaliseHashResponse localiseHashResponse = (LocaliseHashResponse) dataResponse.getData();
		// Throws NullPointerException when the manager holds no mapper, even if an md5 is present.
		Objects.requireNonNull(mapper);
		if (localiseHashResponse != null) {
			String md5 = localiseHashResponse.getMd5();
			if (md5 != null) {
				return md5;
			}
		}
		return "";
	}
}
