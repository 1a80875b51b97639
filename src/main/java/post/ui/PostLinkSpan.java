/*
 * Clickable text span that holds a link string; a click on the span hands that string to the post
 * view's openLink.
 */
package post.ui;

import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.torvevo.show4me.common.client.views.post.PostView;

public final class PostLinkSpan extends ClickableSpan {
    public final PostView postView;
    public final String text;

    public PostLinkSpan(PostView postView, String text) {
        this.postView = postView;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        // A null widget throws; the widget itself is not otherwise used.
        Intrinsics.checkNotNullParameter(view, "widget");
        this.postView.openLink(this.text);
    }
}
