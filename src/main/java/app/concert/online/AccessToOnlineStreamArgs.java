/*
 * Navigation arguments for the stream-access dialog: a content id, a caption and a stream URL.
 * fromBundle reads them from a Bundle, and the class compares them by value. equals and hashCode
 * both use all three fields, so two instances built from the same bundle values are equal and hash
 * alike. toString prints the three fields in a fixed readable form.
 */
package app.concert.online;

import android.os.Bundle;

import app.valrivo.BundleUtilsKt;
import builders.StringBuilders;
import format3.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;
import text.TextFormatter;

public final class AccessToOnlineStreamArgs implements NavArgs {
    public final int contentId;
    public final String concertCaption;
    public final String streamUrl;

    public AccessToOnlineStreamArgs(int contentId, String concertCaption, String streamUrl) {
        this.contentId = contentId;
        this.concertCaption = concertCaption;
        this.streamUrl = streamUrl;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof AccessToOnlineStreamArgs)) {
            return false;
        }

        AccessToOnlineStreamArgs args = (AccessToOnlineStreamArgs) other;
        if(this.contentId != args.contentId) {
            return false;
        }

        if(!Intrinsics.areEqual(this.concertCaption, args.concertCaption)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.streamUrl, args.streamUrl)) {
            return false;
        }

        return true;
    }

    /**
     * Checks the bundle in order. contentId and streamUrl must be present, and concertCaption may
     * be absent, in which case an empty caption is used. A key that is present but holds a null
     * string throws IllegalArgumentException. For example, a bundle with contentId 7 and a stream
     * URL but no caption yields (7, "", url).
     */
    public static final AccessToOnlineStreamArgs fromBundle(Bundle bundle) {
        if(!BundleUtilsKt.containsArgument(bundle, "bundle", AccessToOnlineStreamArgs.class, "contentId")) {
            throw new IllegalArgumentException("Required argument \"contentId\" is missing and does not have an android:defaultValue");
        }

        int contentId = bundle.getInt("contentId");
        String caption;
        if(bundle.containsKey("concertCaption")) {
            caption = bundle.getString("concertCaption");
            if(caption == null) {
                throw new IllegalArgumentException("Argument \"concertCaption\" is marked as non-null but was passed a null value.");
            }
        }
        else {
            caption = "";
        }

        if(!bundle.containsKey("streamUrl")) {
            throw new IllegalArgumentException("Required argument \"streamUrl\" is missing and does not have an android:defaultValue");
        }

        // Presence was checked just above, so a null here means the key was stored with a null
        // value, which is rejected next.
        String streamUrl = bundle.getString("streamUrl");
        if(streamUrl == null) {
            throw new IllegalArgumentException("Argument \"streamUrl\" is marked as non-null but was passed a null value.");
        }

        return new AccessToOnlineStreamArgs(contentId, caption, streamUrl);
    }

    @Override
    public int hashCode() {
        // contentId times 31 goes, with the caption and 31, into HashHelper.combine. The stream
        // URL's hash is then added to that result, so streamUrl must not be null.
        int hash = this.contentId * 31;
        int combined = HashHelper.combine(this.concertCaption, hash, 31);
        return this.streamUrl.hashCode() + combined;
    }

    @Override
    public String toString() {
        return TextFormatter.format(StringBuilders.startBuilder("AccessToOnlineStreamDialogFragmentArgs(contentId=").append(this.contentId)
                .append(", concertCaption=").append(this.concertCaption).append(", streamUrl="), this.streamUrl, ')');
    }
}
