/*
 * Turns a Location into its display text through AddressFormatter.formatAddress. The mapper holds
 * no state, so the single shared INSTANCE can serve every caller.
 */
package profile.edit.listeners;

import app.catalog.Location;
import app.ui.util.AddressFormatter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileEditItemMapper extends Lambda<String> implements Function1<Location, String> {
    public static final ProfileEditItemMapper INSTANCE = new ProfileEditItemMapper();
    public ProfileEditItemMapper() {
        super(1);
    }

    @Override
    public String invoke(Location location) {
        // A null location throws here instead of reaching the formatter.
        Intrinsics.checkNotNullParameter(location, "it");
        return AddressFormatter.formatAddress(location);
    }
}
