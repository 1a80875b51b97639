/*
 * A zero-argument lookup of R.id.avatarIv in the given row view. PersonViewHolder wraps it in a
 * lazy, so the search runs once.
 */
package app.garvevex.ui;

import android.view.View;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.UserImageView;

import kotlin.jvm.internal.Lambda;

public final class PersonAdapter$PersonViewHolder$avatarIv$2 extends Lambda implements ep.a_2 {
    public final View view;

    public PersonAdapter$PersonViewHolder$avatarIv$2(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Object f() {
        return (UserImageView) view.findViewById(R.id.avatarIv);
    }
}
