/*
 * Describes one navigation action to the album screen, carrying an album id and caption that
 * getArguments packs into a Bundle; equals, hashCode and toString all use both values.
 */
package app.lifecycle;

import android.os.Bundle;

import builders.StringBuilders;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;
import text.TextFormatter;

import com.torvevo.show4me.R;

public final class ActionToAlbumFragment implements NavDirections {
    public final int albumId;
    public final String albumCaption;

    /**
     * Yields albumId 0 and an empty caption.
     */
    public ActionToAlbumFragment() {
        this(0, "");
        Intrinsics.checkNotNullParameter("", "albumCaption");
    }

    public ActionToAlbumFragment(int albumId, String albumCaption) {
        this.albumId = albumId;
        this.albumCaption = albumCaption;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on every call and keyed by the field names, so the receiving
        // screen has to read those same keys.
        Bundle bundle = new Bundle();
        bundle.putInt("albumId", this.albumId);
        bundle.putString("albumCaption", this.albumCaption);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_albumFragment;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionToAlbumFragment)) {
            return false;
        }
        ActionToAlbumFragment other = (ActionToAlbumFragment) obj;
        if (this.albumId != other.albumId) {
            return false;
        }
        // areEqual treats two null captions as equal instead of throwing.
        if (!Intrinsics.areEqual(this.albumCaption, other.albumCaption)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The multiplication can wrap around int; for albumId 2 and caption "a" the hash is 62 +
        // 97 = 159.
        int idHash = this.albumId * 31;
        return this.albumCaption.hashCode() + idHash;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = StringBuilders.create("ActionToAlbumFragment(albumId=");
        stringBuilder.append(this.albumId);
        stringBuilder.append(", albumCaption=");
        return TextFormatter.appendAndBuild(stringBuilder, this.albumCaption, ')');
    }
}
