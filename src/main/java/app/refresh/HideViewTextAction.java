/*
 * Zero-argument function that looks up the viewText child inside a UserImageView and passes it to
 * ViewUtils.setVisible with false, returning Unit; ShowViewTextAction does the same with true.
 */
package app.refresh;

import androidx.appcompat.widget.AppCompatTextView;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.UserImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui2.ViewUtils;
import kotlin.Unit;

public final class HideViewTextAction extends Lambda implements Function0 {
    public final UserImageView imageView;

    public HideViewTextAction(UserImageView userImageView) {
        super(0);
        this.imageView = userImageView;
    }

    @Override
    public Object invoke() {
        AppCompatTextView appCompatTextView = (AppCompatTextView) this.imageView.findViewById(R.id.viewText);
        // The lookup is repeated on every call, and this check throws if the view holds no child
        // with that id.
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "viewText");
        ViewUtils.setVisible(appCompatTextView, false);

        return Unit.INSTANCE;
    }
}
