/*
 * One-argument handler for a choice dialog of album menu items. It closes the dialog, then
 * compares the picked item's title with five titles given at construction and runs the matching
 * action: refresh the album, share the link, open the download screen, copy the link with a
 * confirmation message, or open the report-abuse dialog. The titles, link and ids are fixed when
 * the handler is built, so a changed menu needs a new instance. A title matching none of the five
 * only dismisses the dialog.
 */
package app.album2;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.ReportAbuseContentType;
import com.torvevo.show4me.music.client.album.AlbumFragment;

import java.io.Serializable;

import app.dialog.ChoiceDialog;

import app.model.ViewExtensionsKt;

import app.refresh.InfoView;

import app.ui.BaseFragment2;

import app.ui2.MenuItemModel;

import app.functions2.l_2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumMenuItemLambda extends Lambda implements l_2 {

    /**
     * Dialog that shows the menu; it is dismissed before any action runs, so it never stays open
     * after a pick.
     */
    public final ChoiceDialog<MenuItemModel> actions;

    public final String titleNavigate;

    public final AlbumFragment fragment;

    public final String titleShare;

    /**
     * Single link used both for sharing and for the clipboard copy.
     */
    public final String shareUrl;

    public final String titleDownload;

    /**
     * Passed only to the download navigation; the report dialog gets contentId instead.
     */
    public final int albumId;

    public final String titleCopyLink;

    public final String titleReport;

    /**
     * Id sent as the report dialog's contentId bundle entry.
     */
    public final int contentId;

    @Override
    public Object d(Object instance) {
        invoke((MenuItemModel) instance);

        return Unit.INSTANCE;
    }

    final void invoke(MenuItemModel menuItemModel) {
        // A null item throws here, before the dialog is dismissed.
        Intrinsics.checkNotNullParameter(menuItemModel, "it");
        actions.dismiss();

        final String title = menuItemModel.getTitle();
        String navigateTo = this.titleNavigate;
        // Titles are tested in a fixed order and the first equal one wins, so if two configured
        // titles were identical the later action could never run.
        if (Intrinsics.areEqual(title, navigateTo)) {
            AlbumFragment f2 = fragment;
            f2.refreshAlbum();
        } else {
            navigateTo = titleShare;

            if (Intrinsics.areEqual(title, navigateTo)) {
                ViewExtensionsKt.shareLinkFromFragment(fragment, shareUrl);
            } else {
                // A match on titleDownload calls navigateToAlraLio with albumId.
                if (Intrinsics.areEqual(title, titleDownload)) {
                    AlbumFragment.navigateToAlraLio(fragment, albumId);
                } else {
                    String str3 = titleCopyLink;
                    if (Intrinsics.areEqual(title, str3)) {
                        Context requireContext = this.fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        // The clipboard receives the same shareUrl that the share branch sends.
                        ViewExtensionsKt.copyToClipboard(requireContext, shareUrl);

                        InfoView infoView = InfoView.instance;
                        BaseFragment2 baseFragment = fragment;
                        // The confirmation text is looked up from the fragment's settings string
                        // resources at the moment of the copy.
                        InfoView.showMessageWithDefaults$default(infoView,
                                baseFragment.getSettings().getString(R.string.interaction_link_copied),
                                InfoView.DefaultInfoType.instance, 0, 4);
                    } else {
                        if (Intrinsics.areEqual(title, titleReport)) {
                            NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                            ReportAbuseContentType reportAbuseContentType = ReportAbuseContentType.AUTOPOST;
                            int autoPostId = this.contentId;
                            Intrinsics.checkNotNullParameter(reportAbuseContentType, "contentType");
                            Intrinsics.checkNotNullParameter(reportAbuseContentType, "contentType");
                            Bundle bundle = new Bundle();
                            // The content type is stored as Parcelable if its class implements
                            // that interface, otherwise as Serializable. A class with neither
                            // makes this throw UnsupportedOperationException before any navigation
                            // happens.
                            if (Parcelable.class.isAssignableFrom(ReportAbuseContentType.class)) {
                                bundle.putParcelable("contentType", (Parcelable) (Object) reportAbuseContentType);
                            } else {
                                if (Serializable.class.isAssignableFrom(ReportAbuseContentType.class)) {
                                    bundle.putSerializable("contentType", reportAbuseContentType);
                                } else {
                                    throw new UnsupportedOperationException(Intrinsics.stringPlus(ReportAbuseContentType.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
                                }
                            }
                            bundle.putInt("contentId", autoPostId);
                            // The bundle carries exactly two entries, contentType and contentId,
                            // and no navigation options are passed.
                            navController.navigate(R.id.action_to_reportAbuseDialogFragment, bundle, null);
                        }
                    }
                }
            }
        }
    }

    public AlbumMenuItemLambda(ChoiceDialog<MenuItemModel> choiceDialog, String titleNavigate, AlbumFragment albumFragment,
            String titleShare, String shareUrl, String titleDownload, int albumId, String titleCopyLink,
            String titleReport, int contentId) {
        // Arity 1 tells the Lambda base class that this handler takes one argument.
        super(1);
        this.actions = choiceDialog;
        this.titleNavigate = titleNavigate;
        this.fragment = albumFragment;
        this.titleShare = titleShare;
        this.shareUrl = shareUrl;
        this.titleDownload = titleDownload;
        this.albumId = albumId;
        this.titleCopyLink = titleCopyLink;
        this.titleReport = titleReport;
        this.contentId = contentId;
    }
}
