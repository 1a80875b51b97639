/*
 * Called with the current comment text, it shows the send icon only while the text has a
 * non-whitespace character and hides it otherwise.
 */
package app.concert.online;

import android.view.View;

import app.ui2.ViewUtils;
import checks.Checks;
import com.torvevo.show4me.R;
import com.torvevo.show4me.crowdfunding.client.concert.details.online.CfConcertOnlineViewerFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class CommentInputChangedHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final CfConcertOnlineViewerFragment this$0;

    public CommentInputChangedHandler(CfConcertOnlineViewerFragment cfConcertOnlineViewerFragment) {
        super(1);
        this.this$0 = cfConcertOnlineViewerFragment;
    }

    @Override
    public Unit invoke(String str) {
        String str2 = str;
        Checks.checkNotNullParameter(str2, "it");
        View view = this.this$0.getView();
        // When the fragment's view is already gone the lookup yields null, and that null is what
        // the next check receives.
        View findViewById = view == null ? null : view.findViewById(R.id.createCommentSendIv);
        Checks.checkNotNullExpressionValue(findViewById, "createCommentSendIv");
        // isBlank is true for empty or whitespace-only text, so "  " hides the icon and "hi" shows
        // it.
        ViewUtils.setVisible(findViewById, !StringsKt.isBlank(str2));
        return Unit.INSTANCE;
    }
}
