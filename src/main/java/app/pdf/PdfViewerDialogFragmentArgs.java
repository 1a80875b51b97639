/*
 * Holds the two navigation arguments of the PDF viewer dialog, a link and a name, and rebuilds
 * them from a Bundle. fromBundle requires both keys to be present with non-null values and throws
 * IllegalArgumentException otherwise. equals, hashCode and toString give value semantics over both
 * fields.
 */
package app.pdf;

import android.os.Bundle;

import app.valrivo.BundleUtilsKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class PdfViewerDialogFragmentArgs implements NavArgs {

    public static final PdfViewerDialogFragmentArgs fromBundle(final Bundle bundle) {
        java.lang.String pdfLink;
        // pdfLink presence is checked through a helper that also receives the "bundle" label and
        // the class, while pdfName uses containsKey directly.
        if (BundleUtilsKt.containsArgument(bundle, "bundle", PdfViewerDialogFragmentArgs.class, "pdfLink")) {
            pdfLink = bundle.getString("pdfLink");
            // A key that is present with a null value is rejected just like a missing key, with a
            // different message.
            if (pdfLink == null) {
                throw new IllegalArgumentException("Argument \"pdfLink\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"pdfLink\" is missing and does not have an android:defaultValue");
        }

        java.lang.String pdfName;
        if (bundle.containsKey("pdfName")) {
            pdfName = bundle.getString("pdfName");
            if (pdfName == null) {
                throw new IllegalArgumentException("Argument \"pdfName\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"pdfName\" is missing and does not have an android:defaultValue");
        }

        return new PdfViewerDialogFragmentArgs(pdfLink, pdfName);
    }

    public PdfViewerDialogFragmentArgs(java.lang.String pdfLink, java.lang.String pdfName) {
        this.pdfLink = pdfLink;
        this.pdfName = pdfName;
    }

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PdfViewerDialogFragmentArgs)) {
            return false;
        } else {
            PdfViewerDialogFragmentArgs args = (PdfViewerDialogFragmentArgs)other;
            if (!Intrinsics.areEqual(pdfLink, args.pdfLink)) {
                return false;
            } else {
                // Two instances are equal only when both strings match; areEqual also treats two
                // nulls as equal.
                return Intrinsics.areEqual(pdfName, args.pdfName);
            }
        }
    }

    public int hashCode() {
        // Combines the two hashes as 31 * hash(pdfLink) + hash(pdfName); both fields must be
        // non-null here, which fromBundle guarantees.
        int result = pdfLink.hashCode();
        return 31 * result + pdfName.hashCode();
    }

    public java.lang.String toString() {
        return "PdfViewerDialogFragmentArgs(pdfLink=" + pdfLink + ", pdfName=" + pdfName + ')';
    }

    public final java.lang.String pdfLink;
    public final java.lang.String pdfName;
}
