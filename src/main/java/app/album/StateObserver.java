/*
 * Observes two LiveData-style values for the crowdfunding album details screen; kind picks the
 * handler. Kind 0 receives an album model and fills the screen: it sets the list contents, shows
 * the toolbar with a small cover and an optional purchased icon, sets the three state labels and
 * the large cover, and installs the back and menu buttons. Any other kind receives a loading
 * Boolean. While it is true, the skeleton is shown and the content list hidden; when it becomes
 * false, the fragment's refresh helper is also asked to schedule a refresh. Each view is looked up
 * fresh through the fragment's getView when a value arrives.
 */
package app.album;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import app.albumdetails.AlbumDetailsAdapter;
import app.click.ClickDispatcher;
import app.concert2.AlbumDetailsModel;
import app.refresh.SwipeRefreshHelper;
import app.ui2.ViewUtils;

import checks.Checks;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.UserImageView;
import com.torvevo.show4me.crowdfunding.client.album.details.CfAlbumDetailsFragment;

public final class StateObserver implements Observer {
    /**
     * 0 selects the album-model handler; any other value selects the loading-flag handler.
     */
    public final int kind;
    /**
     * The fragment whose views, view model and settings are read; every view lookup goes through
     * its getView.
     */
    public final CfAlbumDetailsFragment this$0;

    public StateObserver(CfAlbumDetailsFragment cfAlbumDetailsFragment, int kind) {
        this.kind = kind;
        this.this$0 = cfAlbumDetailsFragment;
    }

    @Override
    public final void onChanged(Object t) {
        // Starts as null so that, when the fragment has no view, both the albumContentRv lookup
        // and the menu button lookup below fall back to null.
        View view = null;
        switch (kind) {
            case 0: {
                CfAlbumDetailsFragment cfAlbumDetailsFragment = this.this$0;
                AlbumDetailsModel album = (AlbumDetailsModel) t;
                // A null model is ignored, so the screen keeps whatever it last showed.
                if (album != null) {
                    ((AlbumDetailsAdapter) cfAlbumDetailsFragment.adapter.getValue()).submitList(album.containers);
                    View view1 = cfAlbumDetailsFragment.getView();
                    View toolbar = view1 == null ? null : view1.findViewById(R.id.toolbar);
                    Checks.checkExpression(toolbar, "toolbar");
                    // The toolbar becomes visible only once a non-null album model has arrived.
                    ViewUtils.setVisible(toolbar, true);
                    View view2 = cfAlbumDetailsFragment.getView();
                    ((UserImageView) (view2 == null ? null : view2.findViewById(R.id.toolbarAlbumCover)))
                            .setImageAndSize(album.cover, "", UserImageView.ImageSize.M40);
                    // A purchased album adds a start drawable to the title. A later model with
                    // isPurchased false does not remove it.
                    if (album.isPurchased) {
                        View view3 = cfAlbumDetailsFragment.getView();
                        View toolbarTitleTv = view3 == null ? null : view3.findViewById(R.id.toolbarTitleTv);
                        Checks.checkExpression(toolbarTitleTv, "toolbarTitleTv");
                        ViewUtils.setCompoundDrawablesWithBounds((TextView) toolbarTitleTv, R.drawable.ic_purchased, null, null, null);
                    }
                    // Each state label is made visible only when its text is non-null. A null text
                    // hides the label.
                    String newState = album.state.newState;
                    if (newState != null) {
                        View view3 = cfAlbumDetailsFragment.getView();
                        View albumNewState = view3 == null ? null : view3.findViewById(R.id.albumNewState);
                        Checks.checkExpression(albumNewState, "albumNewState");
                        ViewUtils.setVisible(albumNewState, true);
                        View view4 = cfAlbumDetailsFragment.getView();
                        ((AppCompatTextView) (view4 == null ? null : view4.findViewById(R.id.albumNewState)))
                                .setText(newState);
                    } else {
                        View view3 = cfAlbumDetailsFragment.getView();
                        ViewUtils.setVisible(view3 == null ? null : view3.findViewById(R.id.albumNewState), false);
                    }
                    String cancelledState = album.state.cancelledState;
                    if (cancelledState != null) {
                        View view3 = cfAlbumDetailsFragment.getView();
                        View albumCancelledState = view3 == null ? null : view3.findViewById(R.id.albumCancelledState);
                        Checks.checkExpression(albumCancelledState, "albumCancelledState");
                        ViewUtils.setVisible(albumCancelledState, true);
                        View view4 = cfAlbumDetailsFragment.getView();
                        ((AppCompatTextView) (view4 == null ? null : view4.findViewById(R.id.albumCancelledState)))
                                .setText(cancelledState);
                    } else {
                        View view3 = cfAlbumDetailsFragment.getView();
                        ViewUtils.setVisible(view3 == null ? null : view3.findViewById(R.id.albumCancelledState), false);
                    }
                    String heldState = album.state.heldState;
                    if (heldState != null) {
                        View view3 = cfAlbumDetailsFragment.getView();
                        View albumHeldState = view3 == null ? null : view3.findViewById(R.id.albumHeldState);
                        Checks.checkExpression(albumHeldState, "albumHeldState");
                        ViewUtils.setVisible(albumHeldState, true);
                        View view4 = cfAlbumDetailsFragment.getView();
                        ((AppCompatTextView) (view4 == null ? null : view4.findViewById(R.id.albumHeldState)))
                                .setText(heldState);
                    } else {
                        View view3 = cfAlbumDetailsFragment.getView();
                        ViewUtils.setVisible(view3 == null ? null : view3.findViewById(R.id.albumHeldState), false);
                    }
                    View view3 = cfAlbumDetailsFragment.getView();
                    ((UserImageView) (view3 == null ? null : view3.findViewById(R.id.albumCover)))
                            .setImageAndSize(album.cover, "", UserImageView.ImageSize.X375);
                    // These values come from this model. Each new model installs a new menu
                    // listener, which replaces the old one, so a click always uses the values from
                    // the latest model.
                    String link = album.link;
                    int albumId = album.albumId;
                    View view4 = cfAlbumDetailsFragment.getView();
                    ((AppCompatImageButton) (view4 == null ? null : view4.findViewById(R.id.toolbarBackBtn)))
                            .setOnClickListener(new ClickDispatcher(cfAlbumDetailsFragment));
                    View view5 = cfAlbumDetailsFragment.getView();
                    ((AppCompatImageView) (view5 != null ? view5.findViewById(R.id.toolbarMenuBtn) : view))
                            .setOnClickListener(v -> {
                                String copyLink = cfAlbumDetailsFragment.getSettings().getStringValue(R.string.profile_copy_link);
                                String reportAbuse = cfAlbumDetailsFragment.getSettings().getStringValue(R.string.profile_report_abuse);
                                // Owners get only "copy link"; others also get "report abuse".
                                java.util.List<String> options = cfAlbumDetailsFragment.getViewModel().isOwner()
                                        ? java.util.Collections.singletonList(copyLink) : java.util.Arrays.asList(copyLink, reportAbuse);
                                // Builds the same dialog as MenuClickListener's album branch, but
                                // passes the model's albumId as the number.
                                app.membership.ChoiceDialog choiceDialog = new app.membership.ChoiceDialog(cfAlbumDetailsFragment.requireContext(), cfAlbumDetailsFragment.getSettings(), null, 4);
                                choiceDialog.onItemSelected = new AlbumLinkActionHandler(choiceDialog, copyLink, cfAlbumDetailsFragment, link, reportAbuse, albumId);
                                choiceDialog.show(options);
                            });
                }
                return;
            }
            default: {
                // A null flag is ignored, so the skeleton and the content list keep their current
                // visibility.
                if (t == null) {
                    return;
                }
                boolean booleanValue = ((Boolean) t).booleanValue();
                // A refresh is scheduled only when loading has finished (false). If the helper is
                // null, nothing is scheduled.
                if (!booleanValue) {
                    SwipeRefreshHelper swipeRefreshHelper = this.this$0.albumRefreshController;
                    if (swipeRefreshHelper != null) {
                        swipeRefreshHelper.scheduleRefresh();
                    }
                }
                CfAlbumDetailsFragment cfAlbumDetailsFragment = this.this$0;
                View view2 = cfAlbumDetailsFragment.getView();
                View skeletonContainer = view2 == null ? null : view2.findViewById(R.id.skeletonContainer);
                Checks.checkExpression(skeletonContainer, "skeletonContainer");
                // The skeleton and the content list always get opposite visibility: true shows the
                // skeleton and hides albumContentRv, and false does the reverse.
                ViewUtils.setVisible(skeletonContainer, booleanValue);
                View view3 = cfAlbumDetailsFragment.getView();
                if (view3 != null) {
                    view = view3.findViewById(R.id.albumContentRv);
                }
                Checks.checkExpression(view, "albumContentRv");
                ViewUtils.setVisible(view, !booleanValue);
                return;
            }
        }
    }
}
