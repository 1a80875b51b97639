/*
 * Runs the choice made in the post's report menu, using the fragment and post given at
 * construction. A report choice navigates to the report-abuse dialog with the post's id and a POST
 * content type packed into a Bundle. A copy-link choice puts the post URL on the clipboard. Any
 * other action does nothing, and Unit is always returned.
 */
package app.interaction.viewer;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.ReportAbuseContentType;
import com.torvevo.show4me.interaction.client.viewer.MediaViewerFragment;

import feed.ReportAction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import androidx.navigation.fragment.FragmentKt;
import kotlin.jvm.internal.Lambda;
import app.model.PostContent;
import app.model.ViewExtensionsKt;
import kotlin.Unit;

/**
 * Handles user actions from the post context menu in MediaViewerFragment.
 * Processes copy link and report functionality based on user selection.
 */
public final class ReportAbuseActionHandler extends Lambda implements Function1 {
    public final MediaViewerFragment fragment;
    public final PostContent.PostModel state;

    /**
     * Creates a new ReportAbuseActionHandler with the specified fragment and post state.
     *
     * @param fragment The MediaViewerFragment context
     * @param state The current post model
     */
    public ReportAbuseActionHandler(MediaViewerFragment fragment, PostContent.PostModel state) {
        // Arity 1 marks this as a one-argument Kotlin function, matching invoke(Object).
        super(1);
        this.fragment = fragment;
        this.state = state;
    }

    /**
     * Runs the selected menu action; reporting opens the report abuse dialog for the post.
     */
    @Override
    public Unit invoke(Object obj) {
        ReportAction userAction = (ReportAction) obj;
        // A null action throws here, before the switch is reached.
        Intrinsics.checkNotNullParameter(userAction, "userAction");
        switch (userAction) {
            case ACTION_REPORT:
                NavController navController = FragmentKt.findNavController(this.fragment);
                int contentId = this.state.id;
                ReportAbuseContentType contentType = ReportAbuseContentType.POST;
                Intrinsics.checkNotNullParameter(contentType, "contentType");
                Bundle bundle = new Bundle();
                // The content type goes into the bundle as Parcelable when its class implements
                // Parcelable, else as Serializable. A class that is neither throws
                // UnsupportedOperationException, and no navigation happens.
                if (Parcelable.class.isAssignableFrom(ReportAbuseContentType.class)) {
                    bundle.putParcelable("contentType", (Parcelable) (Object) contentType);
                } else {
                    if (!Serializable.class.isAssignableFrom(ReportAbuseContentType.class)) {
                        throw new UnsupportedOperationException(Intrinsics.stringPlus(ReportAbuseContentType.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
                    }
                    bundle.putSerializable("contentType", contentType);
                }
                // Both arguments travel in the one bundle passed with the navigation action; the
                // null third argument means no NavOptions.
                bundle.putInt("contentId", contentId);
                navController.navigate(R.id.action_to_reportAbuseDialogFragment, bundle, null);
                break;
            case ACTION_COPY_LINK:
                Context requireContext = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // Unlike the copy in the delete menu handler, this one shows no confirmation
                // message and leaves the viewer open.
                ViewExtensionsKt.copyToClipboard(requireContext, this.state.postUrl);
                break;
        }
        return Unit.INSTANCE;
    }
}
