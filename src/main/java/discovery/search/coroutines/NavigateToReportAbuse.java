/*
 * Callback that opens the report-abuse dialog for one piece of content, given its type and its
 * integer id. The content type goes into the Bundle as a Parcelable or a Serializable, whichever
 * ReportAbuseContentType implements. The id goes in as an int under contentId. Navigation then
 * follows R.id.action_to_reportAbuseDialogFragment.
 */
package discovery.search.coroutines;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;

import androidx.navigation.fragment.NavHostFragment;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.ReportAbuseContentType;
import com.torvevo.show4me.discovery.client.search.type.SybeVoResultsFragment;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToReportAbuse extends Lambda<Unit> implements Function2<ReportAbuseContentType, Integer, Unit> {
    public final SybeVoResultsFragment fragment;

    public NavigateToReportAbuse(SybeVoResultsFragment sybeVoResultsFragment) {
        super(2);
        this.fragment = sybeVoResultsFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(ReportAbuseContentType reportAbuseContentType, Integer num) {
        ReportAbuseContentType reportAbuseContentType2 = reportAbuseContentType;
        // Unboxing throws NullPointerException for a null id.
        int intValue = num.intValue();
        // A null content type fails here, before the NavController is looked up.
        Intrinsics.checkNotNullParameter(reportAbuseContentType2, "contentType");
        // Throws IllegalStateException if the fragment has no reachable NavController.
        NavController findNavController = NavHostFragment.findNavController(this.fragment);
        Intrinsics.checkNotNullParameter(reportAbuseContentType2, "contentType");
        Intrinsics.checkNotNullParameter(reportAbuseContentType2, "contentType");
        Bundle bundle = new Bundle();
        // The test is on the class, not on the passed value, so every call takes the same branch.
        // Parcelable wins when a type implements both interfaces.
        if (Parcelable.class.isAssignableFrom(ReportAbuseContentType.class)) {
            bundle.putParcelable("contentType", (Parcelable) (Object) reportAbuseContentType2);
        } else if (Serializable.class.isAssignableFrom(ReportAbuseContentType.class)) {
            bundle.putSerializable("contentType", reportAbuseContentType2);
        } else {
            // Reached only when the class implements neither interface. The exception is thrown
            // before navigate, so no navigation happens.
            throw new UnsupportedOperationException(Intrinsics.stringPlus(ReportAbuseContentType.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        // For example, invoke(type, 31) adds contentId=31 next to the contentType entry.
        bundle.putInt("contentId", intValue);
        findNavController.navigate(R.id.action_to_reportAbuseDialogFragment, bundle, null);
        return Unit.INSTANCE;
    }
}
