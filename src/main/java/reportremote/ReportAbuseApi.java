package reportremote;

import api.response.BaseResponse;
import api.response.ListResponse;
import reportrequest.ReportAbuseRequest;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Retrofit endpoints of report abuse, relative to the versioned base URL built in RemoteStorage.
 */
public interface ReportAbuseApi {

    @GET("abuse/reasons")
    Call<ListResponse<AbuseReasonResponse>> getAbuseReasons();

    @POST("abuse/report")
    Call<BaseResponse> reportAbuse(@Body ReportAbuseRequest request);
}
