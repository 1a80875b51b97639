/*
 * Retrofit endpoints on the localise service that report the translation version and fetch the
 * translation map for a language.
 */
package app.member;

import api.response.DataResponse;
import api.response.LocaliseHashResponse;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

import java.util.Map;

public interface TranslationApi {

	/**
	 * The lang argument fills the path, so "en" requests translations/version/android.en. The
	 * .json variant below returns key-to-text pairs instead.
	 */
	@GET(value = "translations/version/android.{lang}")
	Call<DataResponse<LocaliseHashResponse>> fetchTranslations(@Path(value = "lang") String lang);

	@GET(value = "translations/version/android.{lang}.json")
	Call<DataResponse<Map<String, String>>> fetchTranslationsMap(@Path(value = "lang") String lang);
}
