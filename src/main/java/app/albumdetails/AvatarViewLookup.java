/*
 * Finds the avatar UserImageView inside a row view, and ArtistViewHolder wraps this in a lazy so
 * the search runs only on first access.
 */
package app.albumdetails;

import android.view.View;

import com.torvevo.show4me.common.client.views.UserImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AvatarViewLookup extends Lambda implements Function0 {
    public final View view;

    public AvatarViewLookup(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Object invoke() {
        return (UserImageView) view.findViewById(com.torvevo.show4me.R.id.avatarView);
    }
}
