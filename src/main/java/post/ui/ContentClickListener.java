/*
 * Click listener that captures a post view and a link content model, and on a click passes the
 * link's description string to the post view's openLink.
 */
package post.ui;

import android.view.View;

import com.torvevo.show4me.common.client.views.post.PostView;

import app.model.ContentModel;
import kotlin.jvm.internal.Intrinsics;

public final class ContentClickListener implements View.OnClickListener {
    // variant id; every variant opens the content's link
    public final int type;
    public final PostView postView;
    public final ContentModel.LinkContentModel content;

    public ContentClickListener(PostView postView, ContentModel.LinkContentModel content, int type) {
        this.type = type;
        this.postView = postView;
        this.content = content;
    }

    @Override
    public final void onClick(View view) {
        PostView postView = this.postView;
        ContentModel.LinkContentModel content = this.content;
        // Both captured references are checked on each click, so a null view or content throws
        // before openLink runs.
        Intrinsics.checkNotNullParameter(postView, "this$0");
        Intrinsics.checkNotNullParameter(content, "$content");
        postView.openLink(content.link.description);
    }
}
