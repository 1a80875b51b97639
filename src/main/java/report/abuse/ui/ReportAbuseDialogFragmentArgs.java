/*
 * Holds the typed navigation arguments of the report-abuse dialog: a content type and an integer
 * content id. fromBundle reads both from a Bundle and throws when either is missing or when
 * contentType is null. equals, hashCode and toString treat the pair as a value.
 */
package report.abuse.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import builders.StringBuilders;

import app.valrivo.BundleUtilsKt;

import com.torvevo.show4me.common.client.ReportAbuseContentType;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import strings.ToStringHelper;

public final class ReportAbuseDialogFragmentArgs implements NavArgs {
    public final ReportAbuseContentType contentType;
    public final int contentId;

    public static final ReportAbuseDialogFragmentArgs fromBundle(Bundle bundle) {
        // The checks run in this order: contentType is present, its class can be stored in a
        // Bundle, its value is not null, and contentId is present.
        if (!BundleUtilsKt.containsArgument(bundle, "bundle", ReportAbuseDialogFragmentArgs.class, "contentType")) {
            throw new IllegalArgumentException("Required argument \"contentType\" is missing and does not have an android:defaultValue");
        }
        // This tests classes, not bundle contents, so for a given ReportAbuseContentType it passes
        // on every call or fails on every call.
        if (!Parcelable.class.isAssignableFrom(ReportAbuseContentType.class)) {
            if (!Serializable.class.isAssignableFrom(ReportAbuseContentType.class)) {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(ReportAbuseContentType.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        // A key that is present but holds null is rejected below rather than producing arguments
        // with a null contentType.
        ReportAbuseContentType reportAbuseContentType = (ReportAbuseContentType) bundle.get("contentType");
        if (reportAbuseContentType == null) {
            throw new IllegalArgumentException("Argument \"contentType\" is marked as non-null but was passed a null value.");
        }
        // contentId has no default, so a missing key throws; any int value, including 0 or a
        // negative one, is accepted.
        if (bundle.containsKey("contentId")) {
            return new ReportAbuseDialogFragmentArgs(reportAbuseContentType, bundle.getInt("contentId"));
        }
        throw new IllegalArgumentException("Required argument \"contentId\" is missing and does not have an android:defaultValue");
    }

    public ReportAbuseDialogFragmentArgs(ReportAbuseContentType reportAbuseContentType, int i) {
        this.contentType = reportAbuseContentType;
        this.contentId = i;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportAbuseDialogFragmentArgs)) {
            return false;
        }
        ReportAbuseDialogFragmentArgs reportAbuseDialogFragmentArgs = (ReportAbuseDialogFragmentArgs) obj;
        // contentType is compared by reference and contentId by value.
        return this.contentType == reportAbuseDialogFragmentArgs.contentType && this.contentId == reportAbuseDialogFragmentArgs.contentId;
    }

    public int hashCode() {
        // This combines the two fields with factor 31; for example, a contentType hash of 2 and an
        // id of 7 give 2 * 31 + 7 = 69, and large values wrap around in int arithmetic.
        return (this.contentType.hashCode() * 31) + this.contentId;
    }

    public String toString() {
        return ToStringHelper.append(StringBuilders.create("ReportAbuseDialogFragmentArgs(contentType=").append(this.contentType).append(", contentId="), this.contentId, ')');
    }
}
