/*
 * Carries the ticket viewer's navigation arguments: a ticket id and a non-null ticket name,
 * compared by value across both fields. fromBundle reads them from a Bundle and throws
 * IllegalArgumentException when either key is missing or the name is null.
 */
package app.ticket;

import android.os.Bundle;

import app.valrivo.BundleUtilsKt;
import text.TextFormatter;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class TicketViewerArgs implements NavArgs {

    public final long ticketId;
    public final String ticketName;

    public TicketViewerArgs(long ticketId, String ticketName) {

        this.ticketId = ticketId;
        this.ticketName = ticketName;
    }

    @Override
    public boolean equals(Object object) {
        // The same reference returns true at once; otherwise the type, the id and the name must
        // all match.
        if (this != object) {
            if (!(object instanceof TicketViewerArgs)) {
                return false;
            }
            TicketViewerArgs ticketViewerDialogFragmentArgs = (TicketViewerArgs) object;
            if (this.ticketId != ticketViewerDialogFragmentArgs.ticketId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.ticketName, ticketViewerDialogFragmentArgs.ticketName)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        long tmp = this.ticketId;
        // Folds the high 32 bits into the low ones, like Long.hashCode. For example, ticketId 5
        // stays 5, and the result is 5 * 31 + ticketName.hashCode().
        tmp = tmp ^ ( tmp >>> 32);
        return (int) tmp * 31 + this.ticketName.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder buff = new StringBuilder("TicketViewerDialogFragmentArgs(ticketId=");
        buff.append(this.ticketId);
        buff.append(", ticketName=");
        return TextFormatter.appendAndClose(buff, this.ticketName, ')');
    }


    public static final TicketViewerArgs fromBundle(Bundle bundle) {
        // The id's presence is checked first because Bundle.getLong returns 0 for a missing key,
        // which could not be told apart from a real id of 0.
        if (!BundleUtilsKt.containsArgument(bundle, "bundle", TicketViewerArgs.class, "ticketId")) {
            throw new IllegalArgumentException("Required argument \"ticketId\" is missing and does not have an android:defaultValue");
        }
        long ticketId = bundle.getLong("ticketId");
        if (!bundle.containsKey("ticketName")) {
            throw new IllegalArgumentException("Required argument \"ticketName\" is missing and does not have an android:defaultValue");
        }
        // containsKey is true even when a null was stored, so the null check below is still
        // needed.
        String ticketName = bundle.getString("ticketName");
        if (ticketName != null) {
            return new TicketViewerArgs(ticketId, ticketName);
        }
        throw new IllegalArgumentException("Argument \"ticketName\" is marked as non-null but was passed a null value.");
    }
}
