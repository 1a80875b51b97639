/*
 * Finds the R.id.coverView child of the stored view as a UserImageView; the track holder wraps it
 * in a lazy delegate, so the lookup runs on first use.
 */
package app.discovery.popular;

import android.view.View;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.UserImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CoverFinder extends Lambda<UserImageView> implements Function0<UserImageView> {
    public final View $view;

    public CoverFinder(View view) {
        super(0);
        this.$view = view;
    }

    @Override
    public final UserImageView invoke() {
        return (UserImageView) this.$view.findViewById(R.id.coverView);
    }
}
