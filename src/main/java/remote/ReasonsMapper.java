package remote;

import api.response.ListResponse;
import app.abuse.AbuseReason;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import reportremote.AbuseReasonResponse;

/**
 * Maps the abuse-reasons response of the given remote source to AbuseReason values; a missing
 * name becomes "" and a missing with_description false.
 */
public final class ReasonsMapper implements Function1<ListResponse<AbuseReasonResponse>, List<AbuseReason>> {
    public final RemoteStorage this$0;

    public ReasonsMapper(RemoteStorage remoteStorage) {
        this.this$0 = remoteStorage;
    }

    @Override
    public List<AbuseReason> invoke(ListResponse<AbuseReasonResponse> response) {
        List<AbuseReasonResponse> data = response.getData();
        List<AbuseReason> reasons = new ArrayList<>();
        if (data != null) {
            for (AbuseReasonResponse item : data) {
                reasons.add(new AbuseReason(item.id == null ? 0 : item.id, item.name == null ? "" : item.name,
                        Boolean.TRUE.equals(item.withDescription)));
            }
        }
        return reasons;
    }
}
