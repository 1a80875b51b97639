/*
 * Same mapping as ProfileEditItemMapper: a Location becomes its display text through
 * AddressFormatter.formatAddress. One stateless shared INSTANCE serves all callers.
 */
package profile.edit.listeners;

import app.catalog.Location;
import app.ui.util.AddressFormatter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileEditItemMapperAlt extends Lambda<String> implements Function1<Location, String> {
    public static final ProfileEditItemMapperAlt INSTANCE = new ProfileEditItemMapperAlt();
    public ProfileEditItemMapperAlt() {
        super(1);
    }

    @Override
    public String invoke(Location location) {
        // A null location throws here, and formatAddress is never called.
        Intrinsics.checkNotNullParameter(location, "it");
        return AddressFormatter.formatAddress(location);
    }
}
