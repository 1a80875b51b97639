/*
 * Reacts to three live values of the concert screen, chosen by kind. Kind 0 binds a loaded
 * concert: it stores the stream link in the fragment's title field, feeds the content adapter,
 * fills the toolbar and status labels, loads the cover once, picks the cover overlay and wires the
 * back, menu and cover click handlers. Kind 1 takes a stream URL and navigates to the online
 * viewer. When that URL is null, it instead opens the access dialog using the stored title field.
 * The default kind takes a loading flag that swaps the skeleton for the content list and schedules
 * a refresh when loading ends.
 */
package app.concert3;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.navigation.NavController;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.UserImageView;
import com.torvevo.show4me.common.client.views.WebImageView;
import com.torvevo.show4me.crowdfunding.client.concert.details.ConcertFragment;

import app.album.MenuClickListener;
import app.concert2.ConcertModel;
import app.concert4.ConcertAdapter;
import app.image.ImageLoadHelper;
import app.refresh.SwipeRefreshHelper;
import app.ui2.ViewUtils;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class ConcertFragmentObserver implements Observer {
    public final int kind;

    public final ConcertFragment fragment;

    @Override
    public final void onChanged(Object value) {
        View view = null;
        // The value's type depends on kind: a ConcertModel for 0, a String for 1 and a Boolean
        // otherwise; each cast is unchecked.
        switch (this.kind) {
            case 0: {
                ConcertFragment concertFragment = this.fragment;
                ConcertModel concert = (ConcertModel) value;
                // A null concert skips all binding and leaves every view as it was.
                if (concert != null) {
                    // The stream link, not the concert title, is kept here; kind 1 later sends it
                    // as streamUrl to the access dialog.
                    concertFragment.title = concert.streamLink;
                    ((ConcertAdapter) concertFragment.adapter.getValue()).submitList(concert.containers);
                    View root = concertFragment.getView();
                    View toolbar;
                    if (root == null) {
                        toolbar = null;
                    } else {
                        toolbar = root.findViewById(R.id.toolbar);
                    }

                    ViewUtils.setVisible(toolbar, true);
                    // Every binding step looks its view up afresh through getView instead of
                    // holding a reference.
                    root = concertFragment.getView();
                    ((UserImageView) (root == null ? null : root.findViewById(R.id.toolbarConcertCover)))
                            .setImageAndSize(concert.cover, concert.title, UserImageView.ImageSize.M40);
                    // The toolbar title shows concert.type, while the toolbar cover above takes
                    // concert.cover and concert.title at size M40.
                    root = concertFragment.getView();
                    ((AppCompatTextView) (root == null ? null : root.findViewById(R.id.toolbarTitleTv))).setText(concert.type);
                    // The hot price label text comes from the fragment's settings strings and is
                    // set on every emission.
                    root = concertFragment.getView();
                    ((AppCompatTextView) (root == null ? null : root.findViewById(R.id.increasedState)))
                            .setText(concertFragment.getSettings().getStringValue(R.string.hot_price));
                    root = concertFragment.getView();
                    View increasedState;
                    if (root == null) {
                        increasedState = null;
                    } else {
                        increasedState = root.findViewById(R.id.increasedState);
                    }

                    // The label text is always written, but the label is shown only when
                    // isIncreased is true.
                    ViewUtils.setVisible(increasedState, concert.state.isIncreased);
                    // Each of the four status labels below is shown and filled only when its text
                    // is non-null; a null text does not hide a label that an earlier emission
                    // showed.
                    String newStateText = concert.state.newState;
                    if (newStateText != null) {
                        root = concertFragment.getView();
                        View newState;
                        if (root == null) {
                            newState = null;
                        } else {
                            newState = root.findViewById(R.id.concertNewState);
                        }

                        ViewUtils.setVisible(newState, true);
                        root = concertFragment.getView();
                        ((AppCompatTextView) (root == null ? null : root.findViewById(R.id.concertNewState))).setText(newStateText);
                    }

                    String cancelledText = concert.state.cancelledState;
                    if (cancelledText != null) {
                        root = concertFragment.getView();
                        View cancelledState;
                        if (root == null) {
                            cancelledState = null;
                        } else {
                            cancelledState = root.findViewById(R.id.concertCancelledState);
                        }

                        ViewUtils.setVisible(cancelledState, true);
                        root = concertFragment.getView();
                        ((AppCompatTextView) (root == null ? null : root.findViewById(R.id.concertCancelledState))).setText(cancelledText);
                    }

                    String heldText = concert.state.heldState;
                    if (heldText != null) {
                        root = concertFragment.getView();
                        View heldState;
                        if (root == null) {
                            heldState = null;
                        } else {
                            heldState = root.findViewById(R.id.concertHeldState);
                        }

                        ViewUtils.setVisible(heldState, true);
                        root = concertFragment.getView();
                        ((AppCompatTextView) (root == null ? null : root.findViewById(R.id.concertHeldState))).setText(heldText);
                    }

                    String soldOutText = concert.state.soldOutState;
                    if (soldOutText != null) {
                        root = concertFragment.getView();
                        View soldOutState;
                        if (root == null) {
                            soldOutState = null;
                        } else {
                            soldOutState = root.findViewById(R.id.concertSoldOutState);
                        }

                        ViewUtils.setVisible(soldOutState, true);
                        root = concertFragment.getView();
                        ((AppCompatTextView) (root == null ? null : root.findViewById(R.id.concertSoldOutState))).setText(soldOutText);
                    }

                    root = concertFragment.getView();
                    // The cover loads only while the image has no drawable. Later emissions leave
                    // the first image in place, even if concert.cover has changed.
                    if (((WebImageView) (root == null ? null : root.findViewById(R.id.concertCover))).getDrawable() == null) {
                        root = concertFragment.getView();
                        View cover;
                        if (root == null) {
                            cover = null;
                        } else {
                            cover = root.findViewById(R.id.concertCover);
                        }

                        WebImageView.loadImage((WebImageView) cover, concert.cover, ImageLoadHelper.ImageSize.S_512, 0, 0, null, null, null, 124);
                    }

                    root = concertFragment.getView();
                    View playIcon;
                    if (root == null) {
                        playIcon = null;
                    } else {
                        playIcon = root.findViewById(R.id.concertPlayIv);
                    }

                    // The play icon is shown only when a stream link is present
                    ViewUtils.setVisible(playIcon, !StringsKt.isBlank(concert.streamLink));
                    int overlayColor;
                    // isBlank treats an empty or whitespace-only link as absent, so " " counts as
                    // no stream. Example: a non-blank streamLink picks black_opacity_32, and a
                    // blank one picks black_opacity_08.
                    if (!StringsKt.isBlank(concert.streamLink)) {
                        overlayColor = R.color.black_opacity_32;
                    } else {
                        overlayColor = R.color.black_opacity_08;
                    }

                    // The SDK level is read once and reused for both API branches below.
                    int sdkInt = Build.VERSION.SDK_INT;
                    root = concertFragment.getView();
                    // View.setForeground needs API 23; older versions use the overlay FrameLayout
                    if (sdkInt >= 23) {
                        ((WebImageView) (root == null ? null : root.findViewById(R.id.concertCover)))
                                .setForeground(new ColorDrawable(ResourcesCompat.getColor(concertFragment.getResources(), overlayColor, null)));
                    } else {
                        View overlay;
                        if (root == null) {
                            overlay = null;
                        } else {
                            overlay = root.findViewById(R.id.concertCoverPlayOverlayFl);
                        }

                        // On older versions the overlay frame is made visible every time, whether
                        // or not a stream link exists.
                        ViewUtils.setVisible(overlay, true);
                        root = concertFragment.getView();
                        ((FrameLayout) (root == null ? null : root.findViewById(R.id.concertCoverPlayOverlayFl)))
                                .setForeground(new ColorDrawable(ResourcesCompat.getColor(concertFragment.getResources(), overlayColor, null)));
                    }

                    // These values are captured now, so the menu listener keeps the link and
                    // autoPostId of this emission.
                    String link = concert.link;
                    int autoPostId = concert.autoPostId;
                    String streamLink = concert.streamLink;
                    // Both toolbar listeners are replaced on every emission; the back button uses
                    // ConcertClickListener kind 0, which navigates up.
                    root = concertFragment.getView();
                    ((AppCompatImageButton) (root == null ? null : root.findViewById(R.id.toolbarBackBtn)))
                            .setOnClickListener(new ConcertClickListener(concertFragment, 0));
                    root = concertFragment.getView();
                    ((AppCompatImageView) (root == null ? null : root.findViewById(R.id.toolbarMenuBtn)))
                            .setOnClickListener(new MenuClickListener(concertFragment, link, autoPostId));
                    // Only a non-blank link makes the cover clickable, through
                    // ConcertClickListener kind 1, which opens the stream; a blank link sets no
                    // listener here.
                    if (!StringsKt.isBlank(streamLink)) {
                        root = concertFragment.getView();
                        ((WebImageView) (root == null ? null : root.findViewById(R.id.concertCover)))
                                .setOnClickListener(new ConcertClickListener(concertFragment, 1));
                        root = concertFragment.getView();
                        // On API 23 and up this replaces the foreground set just above, so with a
                        // stream link the cover ends with gray_opacity_16, not black_opacity_32.
                        if (sdkInt >= 23) {
                            ((WebImageView) (root == null ? null : root.findViewById(R.id.concertCover)))
                                    .setForeground(new ColorDrawable(ResourcesCompat.getColor(concertFragment.getResources(),
                                            R.color.gray_opacity_16, null)));
                        } else {
                            // Below API 23 the overlay frame is shown again, and its tint stays
                            // the one set above.
                            if (root != null) {
                                view = root.findViewById(R.id.concertCoverPlayOverlayFl);
                            }

                            ViewUtils.setVisible(view, true);
                        }
                    }
                }

                return;
            }
            case 1: {
                ConcertFragment concertFragment = this.fragment;
                // A non-null URL goes straight to the online viewer with the concert id, the
                // caption and that URL.
                String streamUrl = (String) value;
                Unit navigated;
                if (streamUrl == null) {
                    navigated = null;
                } else {
                    NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(concertFragment);
                    // The id and caption come from this fragment's own navigation arguments, not
                    // from the loaded concert.
                    int concertId = concertFragment.getArgs().concertId;
                    String concertCaption = concertFragment.getArgs().concertCaption;
                    Bundle bundle = new Bundle();
                    bundle.putInt("concertId", concertId);
                    bundle.putString("concertCaption", concertCaption);
                    bundle.putString("streamUrl", streamUrl);
                    controller.navigate(R.id.action_to_cfConcertOnlineViewerFragment, bundle, null);
                    // Unit marks that navigation happened, so the fallback below runs only for a
                    // null URL.
                    navigated = Unit.INSTANCE;
                }

                // Without a granted stream URL, ask for access to the stored stream link
                if (navigated == null) {
                    // title is set only by a kind 0 emission, so before any concert has loaded a
                    // null URL does nothing.
                    String title = concertFragment.title;
                    if (title != null) {
                        NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(concertFragment);
                        int concertId = concertFragment.getArgs().concertId;
                        String concertCaption = concertFragment.getArgs().concertCaption;
                        Bundle bundle = new Bundle();
                        // This destination receives the id under contentId, unlike the concertId
                        // key used for the viewer above.
                        bundle.putInt("contentId", concertId);
                        bundle.putString("concertCaption", concertCaption);
                        // The stored stream link from kind 0 is passed as streamUrl.
                        bundle.putString("streamUrl", title);
                        controller.navigate(R.id.action_concertFragment_to_accessToOnlineStreamDialogFragment, bundle, null);
                    }
                }

                return;
            }
            default: {
                ConcertFragment concertFragment = this.fragment;
                // A null flag is ignored.
                Boolean loading = (Boolean) value;
                if (loading != null) {
                    boolean isLoading = loading;
                    // A refresh is scheduled only when loading turns false, and only if the
                    // fragment has a refresh controller.
                    if (!isLoading) {
                        SwipeRefreshHelper refreshController = concertFragment.refreshController;
                        if (refreshController != null) {
                            refreshController.scheduleRefresh();
                        }
                    }

                    View root = concertFragment.getView();
                    View contentList;
                    if (root == null) {
                        contentList = null;
                    } else {
                        contentList = root.findViewById(R.id.concertContentRv);
                    }

                    // Content and skeleton always take opposite states: true shows the skeleton
                    // and hides the list, and false does the reverse.
                    ViewUtils.setVisible(contentList, !isLoading);
                    root = concertFragment.getView();
                    if (root != null) {
                        view = root.findViewById(R.id.skeletonContainer);
                    }

                    ViewUtils.setVisible(view, isLoading);
                }

                return;
            }
        }
    }

    /**
     * kind is fixed at creation; 0, 1 and any other value select the three branches of onChanged.
     */
    public ConcertFragmentObserver(ConcertFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
