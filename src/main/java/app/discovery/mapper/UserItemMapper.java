/*
 * Maps a user from a search response to a user result with avatar data, full name, a localized
 * type label and a verified flag.
 */
package app.discovery.mapper;

import com.torvevo.show4me.R;

import kotlin.NoWhenBranchMatchedException;
import app.feed3.Image;
import app.model.ClientType;
import app.model2.User;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserItemMapper extends Lambda<SearchResult> implements Function1<User, SearchResult> {
    public final SearchResultsBuilder builder;

    @Override
    public final SearchResult invoke(User user) {
        Intrinsics.checkNotNullParameter(user, "user");
        int id = user.id;
        Image image = user.avatar;
        String data;
        // A missing avatar, or one whose data is null, becomes an empty string.
        if (image == null || (data = image.data) == null) {
            data = "";
        }
        String str = user.firstName + ' ' + user.lastName;
        ClientType clientType = user.type;
        boolean z;
        // Fans are never shown as verified; for any other type, the user's own isVerified value is
        // used.
        if (clientType == ClientType.FAN) {
            z = false;
        } else {
            z = user.isVerified;
        }
        String typeName;
        // Only FAN and PRO have labels; any other ClientType value throws
        // NoWhenBranchMatchedException, which propagates out of the buildResults call that is
        // mapping this user.
        switch (clientType) {
            case FAN:
                typeName = this.builder.stringProvider.getStringValue(R.string.fan);
                break;
            case PRO:
                typeName = this.builder.stringProvider.getStringValue(R.string.professional);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        ClientType clientType2 = user.type;
        return new SearchResult.UserResult(id, data, str, typeName, clientType2, z);
    }

    public UserItemMapper(SearchResultsBuilder searchResultsBuilder) {
        super(1);
        this.builder = searchResultsBuilder;
    }
}
