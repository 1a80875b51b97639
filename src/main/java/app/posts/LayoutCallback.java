package app.posts;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.post.PostView;

import app.model.PostContent;
import app.ui2.ViewUtils;

/**
 * Posted by the description's layout listener: read-more shows while the description is cut
 * short and the reader has not expanded it yet.
 */
public final class LayoutCallback implements Runnable {
    public final PostView postView;
    public final boolean exceededLines;

    public LayoutCallback(PostView postView, boolean exceededLines) {
        this.postView = postView;
        this.exceededLines = exceededLines;
    }

    @Override
    public void run() {
        PostContent.PostModel post = this.postView.post;
        boolean expanded = post != null && post.isReadMoreShown;
        ViewUtils.setVisible(this.postView.findViewById(R.id.post_description_read_more), this.exceededLines && !expanded);
    }
}
