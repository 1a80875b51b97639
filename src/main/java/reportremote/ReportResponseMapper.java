package reportremote;

import api.response.BaseResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The report response carries nothing the app keeps: a successful send maps to Unit.
 */
public final class ReportResponseMapper implements Function1<BaseResponse, Unit> {
    public static final ReportResponseMapper INSTANCE = new ReportResponseMapper();

    @Override
    public Unit invoke(BaseResponse response) {
        return Unit.INSTANCE;
    }
}
