/*
 * Gson wrapper for a search reply that holds the list of community authors under the key
 * community. The list stays null when the key is absent, and equals, hashCode and toString all
 * delegate to it.
 */
package app.inbox;

import api.response.AuthorResponse;

import builders.StringBuilders;

import com.google.gson.annotations.SerializedName;

import format3.ListFormatter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResultResponse {
    @SerializedName("community")
    private List<AuthorResponse> community;

    public final List<AuthorResponse> getCommunity() {
        return this.community;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof SearchResultResponse)) {
            return false;
        } else {
            // areEqual makes two replies that both lack the list compare equal.
            return Intrinsics.areEqual(this.community, ((SearchResultResponse) object).community);
        }
    }

    public int hashCode() {
        List<AuthorResponse> list = this.community;
        // A null list hashes to 0, while an empty list hashes to 1 under the List contract, so the
        // two cases hash differently.
        if (list == null) {
            return 0;
        } else {
            return list.hashCode();
        }
    }

    public String toString() {
        StringBuilder a = StringBuilders.newBuilder("SearchResultResponse(community=");
        return ListFormatter.finish(a, this.community, ')');
    }
}
