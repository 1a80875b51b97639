/*
 * Describes the navigation action that opens the report-abuse dialog for one piece of content,
 * identified by its content type and integer id. getArguments packs both into a Bundle under the
 * keys contentType and contentId, and getActionId names the destination action. equals, hashCode
 * and toString use the same two values.
 */
package app.lifecycle;

import android.os.Bundle;
import android.os.Parcelable;

import builders.StringBuilders;
import format3.ListFormatter;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.ReportAbuseContentType;

import java.io.Serializable;

public final class ActionToReportAbuseDialogFragment implements NavDirections {
    public final ReportAbuseContentType contentType;
    public final int contentId;

    public ActionToReportAbuseDialogFragment(ReportAbuseContentType reportAbuseContentType, int contentId) {
        this.contentType = reportAbuseContentType;
        this.contentId = contentId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The test runs on the declared class, not on the value, so the same branch is taken on
        // every call; if the type implements neither interface, each call throws
        // UnsupportedOperationException before contentId is stored.
        Class<ReportAbuseContentType> cls = ReportAbuseContentType.class;
        if (Parcelable.class.isAssignableFrom(cls)) {
            bundle.putParcelable("contentType", (Parcelable) (Object) this.contentType);
        } else if (Serializable.class.isAssignableFrom(cls)) {
            bundle.putSerializable("contentType", (Serializable) this.contentType);
        } else {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(cls.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        bundle.putInt("contentId", this.contentId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_reportAbuseDialogFragment;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionToReportAbuseDialogFragment)) {
            return false;
        }
        ActionToReportAbuseDialogFragment other = (ActionToReportAbuseDialogFragment) obj;
        // Content types are compared by reference, so equal instances hold the very same type
        // object.
        if (this.contentType != other.contentType) {
            return false;
        }
        if (this.contentId != other.contentId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For a type hash h and contentId 7 the result is h * 31 + 7, wrapping on overflow.
        return (this.contentType.hashCode() * 31) + this.contentId;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = StringBuilders.create("ActionToReportAbuseDialogFragment(contentType=");
        stringBuilder.append(this.contentType);
        stringBuilder.append(", contentId=");
        return ListFormatter.appendAndBuild(stringBuilder, this.contentId, ')');
    }
}
